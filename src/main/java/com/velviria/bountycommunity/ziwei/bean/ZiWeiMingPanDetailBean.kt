/*
 * Mutable holder of one palace's position and its titled text parts, where null parts means none
 * were set.
 */
package com.velviria.bountycommunity.ziwei.bean

/**
 * 紫微命盘中一个宫的详解：gong_position 为宫位（0命宫、2夫妻宫），part_tops 为该宫的各段要点
 */
class ZiWeiMingPanDetailBean {
    var gong_position: Int = 0
    var part_tops: List<PartTopsBean>? = null

    /**
     * 一段要点：标题和内容
     */
    class PartTopsBean {
        var title: String? = null
        var content: String? = null
    }
}
