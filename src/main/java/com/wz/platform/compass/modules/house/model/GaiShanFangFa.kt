package com.wz.platform.compass.modules.house.model

/**
 * 改善风水的方法（大门、卧室、厨房、卫生间的布局）。
 */
class GaiShanFangFa(val list: List<GaiShanFangFaDesc>)
