package com.wz.platform.ziwei.base

import com.wz.platform.common.ui.fragment.CommonNeedArchiveFragment

/**
 * 紫微运势页（流月、流年）的 Fragment 基类：持有当前档案，宿主切换档案后重新加载，
 * 支付完成后由宿主通知刷新付费状态。
 * Written from its callers (HomeFortuneActivity, ZiWeiAnalysisActivity).
 */
abstract class BaseWithNeedPayArchiveFragment : CommonNeedArchiveFragment() {

    public override fun refreshData() {
        loadData()
    }

    /** 重新查询付费状态 */
    open fun reloadPayState() {}

    fun refreshPayState() {
        reloadPayState()
    }
}
