/*
 * Order list container with four tabs, each a CommonOrderFragment built from a comma-separated
 * list of module names. configPager reuses the coupon pager layout, applies the shared tab styling
 * and sets the default position. addPagers fixes the tab order, and initView then recolors the
 * root and sets the top bar title.
 */
package com.wz.platform.home.ui.activity

import android.os.Bundle
import com.wz.platform.base.ui.activity.BaseWzPagerActivity
import com.wz.platform.common.util.CommonTabConfigUtil
import com.wz.platform.home.R
import com.wz.platform.home.ui.fragment.CommonOrderFragment
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.fastpager.FastPager
import oms.mmc.fastpager.config.FastPagerConfig

/**
 * 订单列表容器页：按分类展示多个页签。
 * 具体内容由 [CommonOrderFragment] 负责，通过不同的 moduleName 区分。
 */
class OrderListPagerActivity : BaseWzPagerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.fitStatusBar(this)
    }

    override fun configPager(config: FastPagerConfig) {
        super.configPager(config)
        config.setLayoutRes(R.layout.activity_coupon_pager)
        CommonTabConfigUtil.configureFastPager(config)
        config.setDefaultPosition(1)
    }

    override fun addPagers(pagers: MutableList<FastPager>) {
        // Each string groups several module names into one tab; for example, the tools tab covers
        // tools, vip, fslp_ingots and web_order.
        val toolsFragment = CommonOrderFragment.newInstance("tools,vip,fslp_ingots,web_order")
        val paipanFragment = CommonOrderFragment.newInstance("bazi,ziwei,bz_zw_integration")
        val hepanFragment = CommonOrderFragment.newInstance("hepan")
        val qifuFragment = CommonOrderFragment.newInstance("mingdeng,cangbaoge,dade")

        // The third FastPager argument runs from 1 to 4 in the same order the tabs are added.
        pagers += FastPager(
            toolsFragment,
            getStringById(R.string.order_pager_type_tools),
            1
        )
        pagers += FastPager(
            paipanFragment,
            getStringById(R.string.order_pager_type_paipan),
            2
        )
        pagers += FastPager(
            hepanFragment,
            getStringById(R.string.order_pager_type_hepan),
            3
        )
        pagers += FastPager(
            qifuFragment,
            getStringById(R.string.order_pager_type_qifu),
            4
        )
    }

    override fun initView() {
        super.initView()
        // rootView and the top bar are reached through safe calls, so if either is missing the
        // styling is skipped without error.
        rootView?.setBackgroundColor(getColorById(com.wz.platform.base.R.color.base_color_f5))
        rootView?.findViewById<TopBarView>(R.id.vTopBarView)?.apply {
            adjustTitle()
            setTitle(R.string.order_pager_total_title)
        }
    }
}
