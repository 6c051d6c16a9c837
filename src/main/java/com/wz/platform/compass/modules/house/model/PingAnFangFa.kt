package com.wz.platform.compass.modules.house.model

/**
 * 平安风水：各凶位的化解。
 */
class PingAnFangFa(val list: List<XiongWeiHuaJieFenXi>)
