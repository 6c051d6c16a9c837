/*
 * Prepares per-row pan data for display. applySortSettings copies sort and style choices from
 * PanSettingManager into every row, and applySortOrder then reorders each row's lists through
 * reorderItems using those copied fields, so applySortSettings must run first. The other helpers
 * build two-character coloured gan-zhi text for Compose, decide italics, wrap relation and diagram
 * beans with a selection flag, and map a column position to a liu index.
 */
package com.wz.platform.bazi.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.velviria.bazi.bazipan.constant.enum_.PanSettingLiuNianSortEnum
import com.velviria.bazi.bazipan.constant.enum_.PanSettingPanMianSortEnum
import com.velviria.bazi.bazipan.constant.enum_.PanSettingSiZhuSortEnum
import com.wz.platform.base.util.PaiPanBaseUtil
import com.wz.platform.bazi.bean.PaiPanDataRelationInfoGanZhiWrapperBean
import com.wz.platform.bazi.bean.PaiPanDataTuShiInfoBean
import com.wz.platform.bazi.bean.PaiPanDataTuShiInfoWrapperBean
import com.wz.platform.bazi.bean.PaiPanSingleLineCommonData
import com.wz.platform.bazi.bean.PaiPanSingleLineData
import com.wz.platform.bazi.bean.PaiPanSingleLineGanZhiLineData
import com.wz.platform.bazi.bean.PaiPanSingleLineZangGanShenShaData
import com.wz.platform.bazi.bean.SingleValueBean
import com.wz.platform.bazi.manager.PanSettingManager

object PanDataUtil {
    /**
     * 对四柱和流年数据进行排序
     * @param list 四柱或流年的扁平排序/原始序列
     * @param lineData 包含排盘设置的对象
     */
    private fun <T> reorderItems(list: List<T>, lineData: PaiPanSingleLineData): List<T> {
        // --- 1. 常量定义 ---
        val SPLIT_INDEX = 4 // 四柱的结束索引

        // --- 2. 数据导航 ---
        val fourPillarsRaw = list.subList(0, SPLIT_INDEX)
        // Null when only the four pillars exist, so the merge below adds nothing more.
        val liuNianRaw = if (list.size > SPLIT_INDEX) list.subList(SPLIT_INDEX, list.size) else null
        val finalResult = mutableListOf<T>()

        // --- 3. 四柱规则应用 ---
        val processedFourPillars = when(lineData.sortSiZhu) {
            // Only H_D_M_Y reverses the pillars; any other setting keeps the incoming order.
            PanSettingSiZhuSortEnum.H_D_M_Y -> fourPillarsRaw.reversed()
            else -> fourPillarsRaw
        }

        // --- 4. 流年规则应用 ---
        val processedLiuNian = liuNianRaw?.let { originalList ->
            when (lineData.sortLiuItems) {
                // Only MONTH_YEAR_DAYUN reverses the liu items; any other setting keeps them as
                // given.
                PanSettingLiuNianSortEnum.MONTH_YEAR_DAYUN -> originalList.reversed()
                else -> originalList
            }
        }

        // --- 5. 整体合并 ---
        when (lineData.sortPanType) {
            PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN -> {
                finalResult.addAll(processedFourPillars)
                processedLiuNian?.let { finalResult.addAll(it) }
            }
            else -> { // LIU_NIAN_SI_ZHU
                processedLiuNian?.let { finalResult.addAll(it) }
                finalResult.addAll(processedFourPillars)
            }
        }
        return finalResult
    }

    /**
     * 应用排式设置
     */
    fun applySortSettings(dataList : List<PaiPanSingleLineData>){
        val manager = PanSettingManager.instance
        // Stored values are compared with the enum values. Anything other than SI_ZHU_LIU_NIAN
        // falls back to LIU_NIAN_SI_ZHU, and the two settings below use the same two-way fallback.
        val sortPanType = if (manager.panMianSort == PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN.value) {
            PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN
        } else {
            PanSettingPanMianSortEnum.LIU_NIAN_SI_ZHU
        }

        val sortSiZhu = if (manager.siZhuSort == PanSettingSiZhuSortEnum.Y_M_D_H.value) {
            PanSettingSiZhuSortEnum.Y_M_D_H
        } else {
            PanSettingSiZhuSortEnum.H_D_M_Y
        }

        val sortLiuItems = if (manager.liuNianSort == PanSettingLiuNianSortEnum.DAYUN_YEAR_MONTH.value) {
            PanSettingLiuNianSortEnum.DAYUN_YEAR_MONTH
        } else {
            PanSettingLiuNianSortEnum.MONTH_YEAR_DAYUN
        }

        // Settings are read once and written onto every row, so rows must pass through here again
        // to pick up later setting changes.
        dataList.forEach {
            it.sortPanType = sortPanType
            it.sortSiZhu = sortSiZhu
            it.sortLiuItems = sortLiuItems
            it.showSiZhuColor = manager.showSiZhuColor
            it.showZangGanColor = manager.showZangGanColor
            it.showYinGanItalic = manager.isYinGanItalic
        }

    }

    /**
     * 开启阴干斜体时，判断该干支是否需要斜体显示（阳干、阳支不斜体）
     */
    fun shouldShowItalic(showYinGanItalic: Boolean, siZhuValue: String): Boolean {
        if (!showYinGanItalic) {
            return false
        }
        // Any value not in this list is shown in italic, including multi-character or empty
        // strings.
        return !listOf("甲", "丙", "戊", "庚", "壬", "寅", "辰", "午", "申", "戌", "子").contains(siZhuValue)
    }

    /**
     * 构建干支文本，可选按干支分别着色
     */
    @Composable
    fun buildGanZhiText(gzStr: String, showColor: Boolean): AnnotatedString {
        return buildAnnotatedString {
            // Only the first two characters are used: shorter strings give empty text, and any
            // further characters are dropped.
            if (gzStr.length > 1) {
                // Colour resources are looked up even when showColor is false.
                val ganColorRes = PaiPanBaseUtil.getGanZhiColorRes(gzStr[0].toString())
                val zhiColorRes = PaiPanBaseUtil.getGanZhiColorRes(gzStr[1].toString())
                if (showColor) {
                    withStyle(SpanStyle(color = colorResource(ganColorRes))) {
                        append(gzStr[0])
                    }
                    withStyle(SpanStyle(color = colorResource(zhiColorRes))) {
                        append(gzStr[1])
                    }
                } else {
                    append(gzStr[0])
                    append(gzStr[1])
                }
            }
        }
    }

    /**
     * 按排式设置重排每行数据
     */
    fun applySortOrder(dataList: List<PaiPanSingleLineData>) {
        // Reads the sort fields already set on each row and leaves rows of any other subtype
        // unchanged. Every list reordered here must hold at least four items.
        dataList.forEach { data ->
            when (data) {
                is PaiPanSingleLineCommonData -> {
                    data.list = reorderItems(data.list, data)
                    // Mark lists are reordered by the same rules, so they stay aligned position by
                    // position with the value list.
                    data.explainMarkDataList?.let { data.explainMarkDataList = reorderItems(it, data) }
                }
                is PaiPanSingleLineZangGanShenShaData -> {
                    data.list = reorderItems(data.list, data)
                    data.explainMarkDataList?.let { data.explainMarkDataList = reorderItems(it, data) }
                }
                is PaiPanSingleLineGanZhiLineData -> {
                    data.ganZhiList = reorderItems(data.ganZhiList, data)
                    data.zhiShenList?.let { data.zhiShenList = reorderItems(it, data) }
                    data.explainMarkDataList?.let { data.explainMarkDataList = reorderItems(it, data) }
                }
            }
        }
    }

    /**
     * Pairs the relation value with its selection flag and leaves the value unchanged.
     */
    fun wrapRelationGanZhi(infoBean: SingleValueBean, isSelected: Boolean): PaiPanDataRelationInfoGanZhiWrapperBean {
        return PaiPanDataRelationInfoGanZhiWrapperBean(isSelected, infoBean)
    }

    /**
     * 将图示关系中的柱索引与对应干支配对
     */
    fun wrapTuShiInfo(infoBean: PaiPanDataTuShiInfoBean, isSelected: Boolean): PaiPanDataTuShiInfoWrapperBean {
        // min() throws on an empty zhuIndexList; startIndex is the smallest pillar index in the
        // relation.
        val startIndex = infoBean.zhuIndexList.min()
        // ganZhi is read at the same position, so it needs at least as many items as zhuIndexList.
        // For example, indexes [2,0] with ganZhi [a,b] give (2,a),(0,b) and a startIndex of 0.
        val indexGanZhiList = infoBean.zhuIndexList.mapIndexed { i, zhuIndex ->
            Pair(zhuIndex, infoBean.ganZhi[i])
        }
        return PaiPanDataTuShiInfoWrapperBean(isSelected, infoBean.relation, indexGanZhiList, startIndex)
    }

    /**
     * 位置在四柱之后时返回对应的流运索引，否则返回 -1
     */
    fun getLiuItemIndex(position: Int, lineData: PaiPanSingleLineData): Int {
        // Positions 0 to 4 give -1, and only position 5 and beyond count as liu columns.
        if (position <= 4) {
            return -1
        }
        if (lineData.sortPanType.value == PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN.value) {
            // With the four pillars first, the result is fixed at 3 for every position above 4.
            return 3
        }
        // Otherwise the liu index counts from position 5, so position 7 maps to 2.
        return position - 5
    }

}
