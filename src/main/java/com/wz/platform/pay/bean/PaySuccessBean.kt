package com.wz.platform.pay.bean

/**
 * 支付成功页顶部标题行
 */
data class PaySuccessBean(
    val title: String,
    val isFirstOrder: Boolean = false,
    val isVipOrder: Boolean = false
)
