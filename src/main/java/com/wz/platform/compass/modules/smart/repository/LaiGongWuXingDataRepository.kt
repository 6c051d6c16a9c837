/*
 * Builds one fixed chart with no input. It holds the trigram ring, the twelve double mountains
 * labelled by cycling four elements, and the 24 mountains. The last ring gives each mountain's
 * element from ZHENG_WU_XING plus 星. Ring indexes alternate 0 and 1, so neighbouring rings get
 * alternating backgrounds.
 */
package com.wz.platform.compass.modules.smart.repository

import com.wz.platform.compass.modules.smart.entity.CompassDataModel
import com.wz.platform.compass.modules.smart.repository.XingGuaPanHelper.DOUBLE_MOUNTAINS
import com.wz.platform.compass.modules.smart.repository.XingGuaPanHelper.DOUBLE_MOUNTAIN_START_ANGEL
import com.wz.platform.compass.modules.smart.repository.XingGuaPanHelper.GUA_START_ANGEL
import com.wz.platform.compass.modules.smart.repository.XingGuaPanHelper.HOU_TIAN_GUA
import com.wz.platform.compass.modules.smart.repository.XingGuaPanHelper.MOUNTAINS
import com.wz.platform.compass.modules.smart.repository.XingGuaPanHelper.MOUNTAIN_START_ANGEL

/**
 * 赖公五星盘：二十四山的正五行星（金木水火土），外加十二双山的三合五行与后天八卦。只有一盘。
 */
object LaiGongWuXingDataRepository {

    /** 正五行：壬子癸亥水，寅甲卯乙巽木，巳丙午丁火，申庚酉辛乾金，辰戌丑未艮坤土 */
    private val ZHENG_WU_XING = mapOf(
        "壬" to "水", "子" to "水", "癸" to "水", "亥" to "水",
        "寅" to "木", "甲" to "木", "卯" to "木", "乙" to "木", "巽" to "木",
        "巳" to "火", "丙" to "火", "午" to "火", "丁" to "火",
        "申" to "金", "庚" to "金", "酉" to "金", "辛" to "金", "乾" to "金",
        "辰" to "土", "戌" to "土", "丑" to "土", "未" to "土", "艮" to "土", "坤" to "土"
    )
    /** 双山五行依次为水、金、火、木 */
    private val SHUANG_SHAN = listOf("水", "金", "火", "木")

    /**
     * The double-mountain ring reads SHUANG_SHAN at position mod 4: 壬子, 癸丑, 艮寅 and 甲卯 give 水, 金,
     * 火, 木, and position 4 (乙辰) wraps back to 水. getValue throws NoSuchElementException for a
     * mountain absent from ZHENG_WU_XING, but the map holds all 24 entries of MOUNTAINS. A new
     * chart object is built on every call.
     */
    fun getCompassModel(): CompassDataModel = CompassDataModel(
        levelList = listOf(
            XingGuaPanHelper.centerCircle(),
            XingGuaPanHelper.textLevel(HOU_TIAN_GUA, GUA_START_ANGEL, 0, isBold = true),
            XingGuaPanHelper.textLevel(DOUBLE_MOUNTAINS.indices.map { SHUANG_SHAN[it % 4] }, DOUBLE_MOUNTAIN_START_ANGEL, 1),
            XingGuaPanHelper.textLevel(MOUNTAINS, MOUNTAIN_START_ANGEL, 0, isBold = true),
            XingGuaPanHelper.textLevel(MOUNTAINS.map { ZHENG_WU_XING.getValue(it) + "星" }, MOUNTAIN_START_ANGEL, 1, textSize = 22f)
        ),
        centerStr = "五星"
    )
}
