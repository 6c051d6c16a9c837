/*
 * Keeps both amounts as strings, not numbers; ChatViewModel publishes it through
 * serverPriceResult.
 */
package com.melterio.sdk.code.model.http

/**
 * 服务价格
 */
class ServerPriceResult {
    var finalPrice: String? = null
    var orderAmount: String? = null
}
