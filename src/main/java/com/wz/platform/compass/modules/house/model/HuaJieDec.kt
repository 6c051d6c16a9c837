package com.wz.platform.compass.modules.house.model

/**
 * 一条化解做法。
 */
class HuaJieDec(val content: String)
