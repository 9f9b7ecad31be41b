package com.base.data

import app.network.RequestState

/**
 * One state of a page's load layout: the state, its text and image (null keeps the default text or
 * image) and whether the empty page offers a reload.
 */
data class LoadPageDao(
    val state: RequestState,
    val msg: String? = null,
    val imgId: Int? = null,
    val isShowReload: Boolean = true
)
