/*
 * Row data for the paired chart: it keeps the BaZi data, the ZiWei data and a flag for which of
 * the two is shown.
 */
package com.velviria.bountycommunity.bean

import com.velviria.bountycommunity.bazi.bean.HePanPanInfoBean
import com.velviria.bountycommunity.ziwei.bean.ZiWeiHePanDataBean

/**
 * 问题详情的合盘行：展开后显示两人的八字，切换后显示两人的紫微命宫
 */
class QuestionDetailHePanInfoBean() {
    /**
     * Stores both data objects and sets isShowZiWei to the opposite of isShowBaZi; for example,
     * isShowBaZi true gives isShowZiWei false.
     */
    constructor(
        baZiHePanInfoShow: HePanPanInfoBean?,
        isShowLoading: Boolean,
        isShowBaZi: Boolean,
        ziWeiHePanInfoShow: ZiWeiHePanDataBean?,
        recordModel: CommunityRecordModel?,
        isShowDetail: Boolean
    ) : this() {
        this.baZiHePanInfoShow = baZiHePanInfoShow
        this.isShowZiWei = !isShowBaZi
        this.ziWeiHePanInfoShow = ziWeiHePanInfoShow
    }

    var isShowZiWei: Boolean = false
    var baZiHePanInfoShow: HePanPanInfoBean? = null
    var ziWeiHePanInfoShow: ZiWeiHePanDataBean? = null
}
