package com.base.data

/**
 * A label and the text shown beside it.
 */
data class KeyValueData(val key: String, var value: String)
