/*
 * Uses the same ring recipe as the 地母 chart, without the trigram ring. The seat mountain's na jia
 * trigram is the base, and every mountain's trigram is graded against it for star and luck. The
 * centre text names seat and facing from the same index.
 */
package com.wz.platform.compass.modules.smart.repository

import com.wz.platform.compass.modules.smart.entity.CompassDataModel
import com.wz.platform.compass.modules.smart.repository.XingGuaPanHelper.MOUNTAINS
import com.wz.platform.compass.modules.smart.repository.XingGuaPanHelper.MOUNTAIN_START_ANGEL

/**
 * 辅星翻卦（辅星水法）：以坐山纳甲之卦起辅弼，翻卦得二十四山所值的星，看来去水的吉凶。
 * index 为坐向列表（changsheng_zuo_xiang，自壬山丙向起）的下标。
 */
object FuXingFanGuaDataRepository {

    fun getCompassModel(index: Int): CompassDataModel {
        val seat = XingGuaPanHelper.seat(index)
        val facing = XingGuaPanHelper.facing(index)
        // Index 0 has seat 壬, which maps to 离 (GUA_LINES 5). 子 maps to 坎 (2), and 5 xor 2 = 7, so
        // 子 reads 武曲 and 吉.
        val baseGua = XingGuaPanHelper.naJiaGua(seat)
        val gua = MOUNTAINS.map { XingGuaPanHelper.naJiaGua(it) }
        return CompassDataModel(
            levelList = listOf(
                XingGuaPanHelper.centerCircle(),
                XingGuaPanHelper.textLevel(MOUNTAINS, MOUNTAIN_START_ANGEL, 0, isBold = true),
                XingGuaPanHelper.textLevel(gua.map { XingGuaPanHelper.starName(baseGua, it) }, MOUNTAIN_START_ANGEL, 1, textSize = 22f),
                XingGuaPanHelper.textLevel(gua.map { if (XingGuaPanHelper.isLucky(baseGua, it)) "吉" else "凶" }, MOUNTAIN_START_ANGEL, 0)
            ),
            centerStr = seat + "山" + facing + "向"
        )
    }
}
