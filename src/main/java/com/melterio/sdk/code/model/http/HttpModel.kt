/*
 * code defaults to 0, so a response without a code never counts as success.
 */
package com.melterio.sdk.code.model.http

/**
 * 接口通用返回：code为200表示成功
 */
class HttpModel<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null

    fun success(): Boolean = code == 200
}
