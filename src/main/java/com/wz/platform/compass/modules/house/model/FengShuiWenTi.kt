package com.wz.platform.compass.modules.house.model

/**
 * 风水问题：住宅四个凶位各自的问题。
 */
class FengShuiWenTi(val list: List<FengShuiWenTiDec>)
