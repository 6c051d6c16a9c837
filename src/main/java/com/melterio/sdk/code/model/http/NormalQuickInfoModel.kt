/*
 * Data holder carrying only a nullable id, null until set.
 */
package com.melterio.sdk.code.model.http

/**
 * 闪测记录
 */
class NormalQuickInfoModel {
    var id: String? = null
}
