package com.wz.platform.compass.settlement.bean

/**
 * 支付完成页的导流项：点击打开小程序，contentType 为小程序 id，url 为小程序内的页面路径；img 为展示图。
 */
class PayFinishDaoLiu(val img: String, val contentType: String, val url: String)
