/*
 * Row data for the chart: the BaZi chart, the ZiWei data, and three flags for detail, loading and
 * which chart is shown.
 */
package com.velviria.bountycommunity.bean

import com.velviria.bountycommunity.bazi.bean.MingPanDataBean
import com.velviria.bountycommunity.ziwei.bean.ZiWeiDataBean
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean

/**
 * 问题详情的排盘行：展开后显示八字命盘，切换后显示紫微命宫
 */
class QuestionDetailPaiPanInfoBean() {
    /**
     * Copies the chart data and the detail and loading flags into the fields, and derives
     * isShowZiWei as the negation of isShowBaZi, so isShowBaZi false shows ZiWei.
     */
    constructor(
        mShowImageBean: MingPanDataBean?,
        isShowLoading: Boolean,
        isShowBaZi: Boolean,
        ziweiImageBean: ZiWeiDataBean?,
        sanHePanBean: SanHePanDataBean?,
        isShowDetail: Boolean
    ) : this() {
        this.mShowImageBean = mShowImageBean
        this.isShowLoading = isShowLoading
        this.isShowZiWei = !isShowBaZi
        this.ziweiImageBean = ziweiImageBean
        this.isShowDetail = isShowDetail
    }

    var isShowDetail: Boolean = false
    var isShowLoading: Boolean = false
    var isShowZiWei: Boolean = false
    var mShowImageBean: MingPanDataBean? = null
    var ziweiImageBean: ZiWeiDataBean? = null
}
