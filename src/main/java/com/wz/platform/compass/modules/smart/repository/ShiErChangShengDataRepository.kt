/*
 * Places the twelve growth stages on the twelve double mountains. The facing mountain's position
 * picks one of four element patterns. The flow direction picks the start table and the counting
 * direction. Each stage then writes into its own slot of a twelve-entry list.
 */
package com.wz.platform.compass.modules.smart.repository

import com.wz.platform.compass.R
import com.wz.platform.compass.modules.smart.entity.CompassDataModel
import com.wz.platform.compass.modules.smart.repository.XingGuaPanHelper.DOUBLE_MOUNTAINS
import com.wz.platform.compass.modules.smart.repository.XingGuaPanHelper.DOUBLE_MOUNTAIN_START_ANGEL
import oms.mmc.fast.base.ext.getStringArrayById

/**
 * 十二长生水法：以向定局（向山所在双山的五行），左水倒右为阳局，自阳长生顺排；
 * 右水倒左为阴局，自阴长生逆排，十二长生落在十二双山上。
 */
object ShiErChangShengDataRepository {

    /**
     * Order matters: position s in this list is the step count from the start palace.
     */
    private val STAGES = listOf("长生", "沐浴", "冠带", "临官", "帝旺", "衰", "病", "死", "墓", "绝", "胎", "养")

    /** 双山五行依次为水、金、火、木（壬子水、癸丑金、艮寅火、甲卯木……） */
    private val JU = listOf("水", "金", "火", "木")
    /** 各局长生所在双山：阳局 水申、金巳、火寅、木亥；阴局 水卯、金子、火酉、木午 */
    private val YANG_START = listOf(8, 5, 2, 11)
    private val YIN_START = listOf(3, 0, 9, 6)

    /** 坐向（自壬山丙向起），与 getDataModel 的下标一致 */
    fun getSpinnerItems(): Array<String> = getStringArrayById(R.array.changsheng_zuo_xiang)

    fun getDataModel(leftIn: Boolean, selectedIndex: Int): CompassDataModel {
        val facing = XingGuaPanHelper.facing(selectedIndex)
        // Each double mountain spans two mountains, and the four elements cycle over them. Index 0
        // faces 丙 at position 12: 12 / 2 = 6 and 6 % 4 = 2, so 火局.
        val ju = XingGuaPanHelper.MOUNTAINS.indexOf(facing) / 2 % 4
        val stages = MutableList(12) { "" }
        for (s in STAGES.indices) {
            // In 火局 the left branch starts at palace 2 (艮寅) and moves forward, putting 沐浴 at 3.
            // The right branch starts at 9 (庚酉) and moves back, putting 沐浴 at 8 (坤申). Adding 12
            // keeps the value non-negative, since s never exceeds 11.
            val palace = if (leftIn) (YANG_START[ju] + s) % 12 else (YIN_START[ju] - s + 12) % 12
            // Stepping by one through twelve stages visits each of the twelve palaces once, so
            // every placeholder is overwritten.
            stages[palace] = STAGES[s]
        }
        return CompassDataModel(
            levelList = listOf(
                XingGuaPanHelper.centerCircle(),
                XingGuaPanHelper.textLevel(DOUBLE_MOUNTAINS, DOUBLE_MOUNTAIN_START_ANGEL, 0, isBold = true),
                XingGuaPanHelper.textLevel(stages, DOUBLE_MOUNTAIN_START_ANGEL, 1)
            ),
            centerStr = JU[ju] + "局"
        )
    }
}
