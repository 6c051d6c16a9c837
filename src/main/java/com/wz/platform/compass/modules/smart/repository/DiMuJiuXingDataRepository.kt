/*
 * Builds the five-ring chart for one seat-facing choice. The facing mountain's na jia trigram
 * becomes the base, and each of the 24 mountains is mapped to its own trigram. Each trigram's star
 * and luck are then looked up against that base through XingGuaPanHelper. The rings run centre,
 * mountains, trigrams, stars, then luck, all sharing the mountain start angle.
 */
package com.wz.platform.compass.modules.smart.repository

import com.wz.platform.compass.modules.smart.entity.CompassDataModel
import com.wz.platform.compass.modules.smart.repository.XingGuaPanHelper.MOUNTAINS
import com.wz.platform.compass.modules.smart.repository.XingGuaPanHelper.MOUNTAIN_START_ANGEL

/**
 * 地母九星（地母翻卦）：以向山纳甲之卦为伏位（辅弼），翻卦得二十四山各山纳甲之卦所值的星与吉凶。
 * index 为坐向列表（dimu_zuo_xiang，自壬山丙向起）的下标。
 */
object DiMuJiuXingDataRepository {

    fun getCompassModel(index: Int): CompassDataModel {
        val seat = XingGuaPanHelper.seat(index)
        val facing = XingGuaPanHelper.facing(index)
        // Here the facing, not the seat, gives the base. Index 0 has seat 壬 and facing 丙, whose na
        // jia is 艮 (GUA_LINES 4); mountain 子 maps to 坎 (2), and 4 xor 2 = 6, so 子 reads 廉贞 and 凶.
        val baseGua = XingGuaPanHelper.naJiaGua(facing)
        val gua = MOUNTAINS.map { XingGuaPanHelper.naJiaGua(it) }
        return CompassDataModel(
            levelList = listOf(
                XingGuaPanHelper.centerCircle(),
                XingGuaPanHelper.textLevel(MOUNTAINS, MOUNTAIN_START_ANGEL, 0, isBold = true),
                XingGuaPanHelper.textLevel(gua, MOUNTAIN_START_ANGEL, 1),
                XingGuaPanHelper.textLevel(gua.map { XingGuaPanHelper.starName(baseGua, it) }, MOUNTAIN_START_ANGEL, 0, textSize = 22f),
                XingGuaPanHelper.textLevel(gua.map { if (XingGuaPanHelper.isLucky(baseGua, it)) "吉" else "凶" }, MOUNTAIN_START_ANGEL, 1)
            ),
            centerStr = seat + "山" + facing + "向"
        )
    }
}
