package com.wz.platform.compass.modules.house.model

/**
 * 一个凶位的问题：方位、凶星与说明。
 */
class FengShuiWenTiDec(val direction: String, val star: String, val content: String)
