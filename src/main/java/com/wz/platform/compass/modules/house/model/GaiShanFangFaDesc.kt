package com.wz.platform.compass.modules.house.model

/**
 * 一条改善方法：所在的房间与做法。
 */
class GaiShanFangFaDesc(val title: String, val content: String)
