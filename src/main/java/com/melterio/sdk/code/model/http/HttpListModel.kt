/*
 * One page of items; list starts empty and total starts at zero.
 */
package com.melterio.sdk.code.model.http

/**
 * 分页列表数据
 */
class HttpListModel<T> {
    var list: MutableList<T> = mutableListOf()
    var total: Int = 0
}
