/*
 * Order payload holding the trade number, null until the server supplies it.
 */
package com.melterio.sdk.code.model.http

/**
 * 创建订单的结果
 */
class CreateOrderResult {
    var outTradeNo: String? = null
}
