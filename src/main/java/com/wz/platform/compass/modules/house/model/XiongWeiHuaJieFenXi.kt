package com.wz.platform.compass.modules.house.model

/**
 * 一个凶位的化解：方位、凶星与化解做法。
 */
class XiongWeiHuaJieFenXi(val direction: String, val star: String, val list: List<HuaJieDec>)
