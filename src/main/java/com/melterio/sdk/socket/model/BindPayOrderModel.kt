/*
 * Order number and type; RewardActivity posts one with orderId set and type left 0.
 */
package com.melterio.sdk.socket.model

/**
 * 打赏订单：订单号与类型
 */
class BindPayOrderModel {
    var orderId: String = ""
    var type: Int = 0
}
