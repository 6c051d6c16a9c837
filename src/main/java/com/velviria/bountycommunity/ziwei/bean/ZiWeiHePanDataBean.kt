/*
 * Pairs two people's ming gong values for a combined chart, with the per-palace pairs kept in
 * mingGongData.
 */
package com.velviria.bountycommunity.ziwei.bean

/**
 * 合盘两人的紫微命宫
 */
class ZiWeiHePanDataBean() {
    /**
     * Either side may be null, which leaves that person's value null.
     */
    constructor(ziWeiDataA: ZiWeiDataBean?, ziWeiDataB: ZiWeiDataBean?) : this() {
        mingGongA = ziWeiDataA?.mingGong
        mingGongB = ziWeiDataB?.mingGong
    }

    var mingGongA: String? = null
    var mingGongB: String? = null
    var mingGongData: List<MingGongHePanDataBean> = emptyList()
}
