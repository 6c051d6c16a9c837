/*
 * Pager activity with two tabs. The base class builds the pager from the layout given in
 * configPager and from the pages added in addPagers: first unused coupons, then all coupons.
 */
package com.wz.platform.home.ui.activity

import com.wz.platform.base.ui.activity.BaseWzPagerActivity
import com.wz.platform.home.R
import com.wz.platform.home.ui.fragment.CouponListFragment
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.fastpager.FastPager
import oms.mmc.fastpager.config.FastPagerConfig

/**
 * 我的优惠券：未使用 / 全部 两个页签
 */
class CouponListPagerActivity : BaseWzPagerActivity() {

    override fun configPager(config: FastPagerConfig) {
        super.configPager(config)
        config.setLayoutRes(R.layout.activity_coupon_pager)
    }

    override fun addPagers(pagers: MutableList<FastPager>) {
        // The true flag is paired with the unused label and false with the all label, so swapping
        // the flags swaps the tab contents.
        pagers += FastPager(CouponListFragment.newInstance(true), getStringById(R.string.home_coupon_list_unused), 1)
        pagers += FastPager(CouponListFragment.newInstance(false), getStringById(R.string.home_coupon_list_all), 2)
    }

    override fun initView() {
        super.initView()
        // The title bar is looked up in the layout set above, and the call is skipped without
        // error if that view is absent.
        findViewById<TopBarView>(R.id.vTopBarView)?.setTitle(R.string.home_coupon_list_title)
    }
}
