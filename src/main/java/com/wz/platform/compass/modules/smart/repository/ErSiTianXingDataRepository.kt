/*
 * Builds the nine-period chart. The period comes from the index, and each of the eight trigram
 * palaces gets a flying star shifted from its Luo Shu number. state() grades that star against the
 * period. Star text and state are indexed in step with HOU_TIAN_GUA, and the 24 mountains form the
 * outer reference ring.
 */
package com.wz.platform.compass.modules.smart.repository

import com.wz.platform.compass.modules.smart.entity.CompassDataModel
import com.wz.platform.compass.modules.smart.repository.XingGuaPanHelper.GUA_START_ANGEL
import com.wz.platform.compass.modules.smart.repository.XingGuaPanHelper.HOU_TIAN_GUA
import com.wz.platform.compass.modules.smart.repository.XingGuaPanHelper.MOUNTAINS
import com.wz.platform.compass.modules.smart.repository.XingGuaPanHelper.MOUNTAIN_START_ANGEL

/**
 * 二十四天星（开运天星）：三元九运的运盘。index 为运的下标（0 为一运，见 ersi_tianxing_yun_items），
 * 当运之星入中，按洛书顺飞（中、乾、兑、艮、离、坎、坤、震、巽），八宫各得一星；
 * 当运为旺，将来一二运为生，刚过之运为退，其余为死。
 */
object ErSiTianXingDataRepository {

    /**
     * STARS and STAR_NAMES are read in parallel at star minus 1, so both must keep nine entries in
     * the same order.
     */
    private val STARS = listOf("一白", "二黑", "三碧", "四绿", "五黄", "六白", "七赤", "八白", "九紫")
    private val STAR_NAMES = listOf("贪狼", "巨门", "禄存", "文曲", "廉贞", "武曲", "破军", "左辅", "右弼")
    /** 洛书元旦盘（五入中）八宫之数，顺序同 HOU_TIAN_GUA */
    private val LUO_SHU = listOf(1, 8, 3, 4, 9, 2, 7, 6)

    fun getCompassModel(index: Int): CompassDataModel {
        // mod(9) keeps any index, negative included, in 1..9: index 0 gives period 1 and index -1
        // gives period 9.
        val yun = index.mod(9) + 1
        // Shifts each base palace number by period minus 5 and wraps into 1..9. In period 1 the 坎
        // palace (base 1) gets (1 - 5 + 0).mod(9) + 1 = 6.
        val palaceStars = LUO_SHU.map { (it - 5 + yun - 1).mod(9) + 1 }
        return CompassDataModel(
            levelList = listOf(
                XingGuaPanHelper.centerCircle(),
                XingGuaPanHelper.textLevel(HOU_TIAN_GUA, GUA_START_ANGEL, 0, isBold = true),
                XingGuaPanHelper.textLevel(palaceStars.map { STARS[it - 1] + STAR_NAMES[it - 1] }, GUA_START_ANGEL, 1, textSize = 22f),
                XingGuaPanHelper.textLevel(palaceStars.map { state(yun, it) }, GUA_START_ANGEL, 0),
                XingGuaPanHelper.textLevel(MOUNTAINS, MOUNTAIN_START_ANGEL, 1)
            ),
            centerStr = STARS[yun - 1].substring(0, 1) + "运"
        )
    }

    /**
     * Distance from the period star, wrapped mod 9. In period 8, star 8 gives 0 (旺). Star 9 gives
     * 1 and star 1 gives 2, both 生. Star 7 gives 8 (退) and star 2 gives 3 (死).
     */
    private fun state(yun: Int, star: Int): String = when ((star - yun).mod(9)) {
        0 -> "旺"
        1, 2 -> "生"
        8 -> "退"
        else -> "死"
    }
}
