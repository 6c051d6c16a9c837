/*
 * Holds the two charts that Gson fills from the combined-chart response data.
 */
package com.velviria.bountycommunity.bazi.bean

/**
 * 合盘两人的八字命盘
 */
class HePanPanInfoBean {
    var panA: MingPanDataBean? = null
    var panB: MingPanDataBean? = null
}
