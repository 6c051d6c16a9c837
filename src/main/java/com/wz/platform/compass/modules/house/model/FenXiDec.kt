package com.wz.platform.compass.modules.house.model

/**
 * 一个吉位的分析：方位、吉星与用法。
 */
class FenXiDec(val direction: String, val star: String, val content: String)
