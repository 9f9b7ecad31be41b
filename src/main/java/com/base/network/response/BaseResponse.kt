/*
 * Generic reply envelope in which every field is nullable and starts as null.
 */
package com.base.network.response

/**
 * @Description: 接口返回参数封装Model
 */
open class BaseResponse<T> {
    var code: Int? = null
    var type: String? = null
    var message: String? = null
    var data: T? = null
    var page: T? = null
    var success: Boolean? = null
    var totalElements: Int? = null
}
