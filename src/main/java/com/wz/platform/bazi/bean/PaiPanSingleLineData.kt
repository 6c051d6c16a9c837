/*
 * Base row model for the Compose chart: the row kind in typeEnum plus shared display options, with
 * subclasses adding the per-column values. Each option is a mutable property with a default, so
 * callers change only what differs after construction.
 */
package com.wz.platform.bazi.bean

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.bazi.bazipan.constant.enum_.PanSettingLiuNianSortEnum
import com.velviria.bazi.bazipan.constant.enum_.PanSettingPanMianSortEnum
import com.velviria.bazi.bazipan.constant.enum_.PanSettingSiZhuSortEnum
import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum

/**
 * 盘面的一行：各列依次为四柱，之后为选中的大运/流年/流月/流日/流时
 */
abstract class PaiPanSingleLineData(val typeEnum: PaiPanLineInfoEnum) {
    var colorByIndex: Int = 0
    var topBottomPadding: Dp = 0.dp
    var inXiPan: Boolean = false
    var needLeftTitle: Boolean = true
    var needSplitLine: Boolean = false
    /**
     * Compose units: value text defaults to 12.sp and extra vertical padding to 0.dp.
     */
    var valueTextSize: TextUnit = 12.sp
    var valueTextColorResource: Int = 0
    var explainMarkDataList: List<List<String>>? = null
    var clickItemCallback: ((Int, String) -> Unit)? = null
    var sortPanType: PanSettingPanMianSortEnum = PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN
    var sortSiZhu: PanSettingSiZhuSortEnum = PanSettingSiZhuSortEnum.Y_M_D_H
    var sortLiuItems: PanSettingLiuNianSortEnum = PanSettingLiuNianSortEnum.MONTH_YEAR_DAYUN
    var showSiZhuColor: Boolean = true
    var showZangGanColor: Boolean = true
    var showYinGanItalic: Boolean = false
}
