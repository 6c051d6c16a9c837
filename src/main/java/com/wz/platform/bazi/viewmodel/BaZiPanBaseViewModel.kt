/*
 * Base class for the chart view models. buildSingleLine maps a row flag to one chart row. Its
 * columns come from the four pillars, followed by whichever luck periods are selected.
 * setAnalysisListener keeps a callback in explainMarkCallback for subclasses.
 */
package com.wz.platform.bazi.viewmodel

import com.wz.platform.bazi.bean.PaiPanDataZhuBean
import com.wz.platform.bazi.bean.PaiPanSingleLineCommonData
import com.wz.platform.bazi.bean.PaiPanSingleLineData
import com.wz.platform.bazi.bean.PaiPanSingleLineGanZhiLineData
import com.wz.platform.bazi.bean.PaiPanSingleLineZangGanShenShaData
import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum
import oms.mmc.fast.vm.BaseViewModel

/**
 * 排盘 ViewModel 基类：按行标识从四柱及选中的运限构建盘面行，并把点击的说明标记交给分析回调
 */
open class BaZiPanBaseViewModel : BaseViewModel() {

    /** 分析回调：类型、说明列表、需高亮的标记 */
    protected var explainMarkCallback: ((Int, List<String>, List<String>?) -> Unit)? = null

    /**
     * Passing null clears the callback.
     */
    fun setAnalysisListener(listener: ((Int, List<String>, List<String>?) -> Unit)?) {
        explainMarkCallback = listener
    }

    /**
     * 构建一行：各列依次为四柱，之后为非空的大运、流年、流月、流日、流时；不是盘中行的标识返回 null
     */
    protected fun buildSingleLine(
        flag: String,
        siZhu: List<PaiPanDataZhuBean>,
        optimizeDiGongGanZhi: Int,
        vararg selected: PaiPanDataZhuBean?
    ): PaiPanSingleLineData? {
        // The flag is matched against every PaiPanLineInfoEnum entry; an unknown flag returns null
        // before any column is built.
        val typeEnum = PaiPanLineInfoEnum.values().firstOrNull { it.flag == flag } ?: return null
        // The four pillars come first, then the selected periods in argument order with nulls
        // dropped. With 大运 and 流年 chosen and the rest null, a row has six columns.
        val columns = siZhu + selected.filterNotNull()
        return when (typeEnum) {
            // Stem rows carry each column's own stem as a one-element list beside its text.
            PaiPanLineInfoEnum.LINE_TIAN_GAN -> PaiPanSingleLineGanZhiLineData(
                typeEnum, columns.map { it.tianGan.value }, columns.map { listOf(it.tianGan) }
            )
            // Branch rows pair each branch text with that column's hidden stems.
            PaiPanLineInfoEnum.LINE_DI_ZHI -> PaiPanSingleLineGanZhiLineData(
                typeEnum, columns.map { it.diZhi.value }, columns.map { it.zangGan }
            )
            // The remaining rows take one field per column. Flags of enum entries not listed here
            // fall to else and give null.
            PaiPanLineInfoEnum.LINE_ZHU_XING -> PaiPanSingleLineCommonData(typeEnum, columns.map { it.zhuXing })
            PaiPanLineInfoEnum.LINE_ZANG_GAN -> PaiPanSingleLineZangGanShenShaData(typeEnum, columns.map { it.zangGan })
            PaiPanLineInfoEnum.LINE_FU_XING -> PaiPanSingleLineZangGanShenShaData(typeEnum, columns.map { it.fuXing })
            PaiPanLineInfoEnum.LINE_SHEN_SHA -> PaiPanSingleLineZangGanShenShaData(typeEnum, columns.map { it.shenSha })
            PaiPanLineInfoEnum.LINE_XING_YUN -> PaiPanSingleLineCommonData(typeEnum, columns.map { it.xingYun })
            PaiPanLineInfoEnum.LINE_ZI_ZUO -> PaiPanSingleLineCommonData(typeEnum, columns.map { it.ziZuo })
            PaiPanLineInfoEnum.LINE_KONG_WANG -> PaiPanSingleLineCommonData(typeEnum, columns.map { it.kongWang })
            PaiPanLineInfoEnum.LINE_NA_YIN -> PaiPanSingleLineCommonData(typeEnum, columns.map { it.naYin })
            else -> null
        }
    }
}
