/*
 * Offers one entry per trigram and builds the chart for the chosen one. All eight trigrams are
 * graded against it through XingGuaPanHelper.youNian and isLucky. The rings alternate shading and
 * end with the 24 mountains.
 */
package com.wz.platform.compass.modules.smart.repository

import com.wz.platform.compass.modules.smart.entity.CompassDataModel
import com.wz.platform.compass.modules.smart.repository.XingGuaPanHelper.GUA_START_ANGEL
import com.wz.platform.compass.modules.smart.repository.XingGuaPanHelper.HOU_TIAN_GUA
import com.wz.platform.compass.modules.smart.repository.XingGuaPanHelper.MOUNTAINS
import com.wz.platform.compass.modules.smart.repository.XingGuaPanHelper.MOUNTAIN_START_ANGEL

/**
 * 寻龙诀：按来龙所在的后天八卦宫，翻卦得八方与来龙的游年关系（生气、天医、延年、伏位为吉）。
 * position 为 getSpinnerItems 的下标（自坎龙起顺时针）。
 */
object XunLongDataRepository {

    /**
     * Each label joins three consecutive mountains starting at i * 3: i = 0 gives 坎龙（壬子癸） and i =
     * 1 gives 艮龙（丑艮寅）.
     */
    fun getSpinnerItems(): List<String> = HOU_TIAN_GUA.indices.map { i ->
        HOU_TIAN_GUA[i] + "龙（" + (0 until 3).joinToString("") { MOUNTAINS[i * 3 + it] } + "）"
    }

    fun getModel(position: Int): CompassDataModel {
        // mod(8) wraps any position into range. With 坎 (GUA_LINES 2) as the dragon, 巽 (6) gives 2
        // xor 6 = 4, which is 生气 and 吉.
        val dragon = HOU_TIAN_GUA[position.mod(8)]
        return CompassDataModel(
            levelList = listOf(
                XingGuaPanHelper.centerCircle(),
                XingGuaPanHelper.textLevel(HOU_TIAN_GUA, GUA_START_ANGEL, 0, isBold = true),
                XingGuaPanHelper.textLevel(HOU_TIAN_GUA.map { XingGuaPanHelper.youNian(dragon, it) }, GUA_START_ANGEL, 1),
                XingGuaPanHelper.textLevel(HOU_TIAN_GUA.map { if (XingGuaPanHelper.isLucky(dragon, it)) "吉" else "凶" }, GUA_START_ANGEL, 0),
                XingGuaPanHelper.textLevel(MOUNTAINS, MOUNTAIN_START_ANGEL, 1)
            ),
            centerStr = dragon + "龙"
        )
    }
}
