/*
 * Builds a tabbed order list whose tabs depend on the user's identity, each tab being an
 * OrderManagerFragment filtered by an order status string. The pager base class calls configPager
 * for layout and tab styling, initPager to set up the view, and onItemSet2 to fill the tab list.
 */
package com.velviria.chatroom.code.ui.pay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.velviria.bountycommunity.utils.UserIdentityManager
import com.velviria.chatroom.R
import oms.mmc.fast.base.ext.spToPx
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.fastpager.FastPager
import oms.mmc.fastpager.base.BaseFastPagerFragment
import oms.mmc.fastpager.config.FastPagerConfig

/**
 * 订单管理页面
 */

class OrderManagerMainFragment : BaseFastPagerFragment() {
    /**
     * The status reaches the child fragment only through the "STATUS" argument key, so the child
     * must read that same key.
     */
    private fun createOrderFragment(status: String): Fragment {
        val fragment = OrderManagerFragment()
        val args = Bundle().also {
            it.putString("STATUS", status)
        }
        fragment.arguments = args
        return fragment
    }

    override fun initPager(view: View) {
        super.initPager(view)
        // The top bar stays hidden unless this fragment is hosted by ChatOrderManagerActivity.
        if (_mActivity is ChatOrderManagerActivity) {
            view.findViewById<TopBarView>(R.id.vTopBarView)?.visibility = View.VISIBLE
        }
    }

    override fun configPager(config: FastPagerConfig) {
        super.configPager(config)
        config.apply {
            setLayoutRes(R.layout.chat_room_fragment_order_manager)
            setIndicatorDrawable(R.color.c_transparent)
            setSmoothScroll(true)
            // Selected and unselected tabs use the same 16sp size, so selecting a tab never
            // changes its text size.
            setSelectedTextSize(spToPx(16f))
            setUnselectedTextSize(spToPx(16f))
            setOffscreenPageLimitMode(2)
        }
    }

    override fun onItemSet2(container: MutableList<FastPager>) {
        // 按身份显示不同的订单状态分页
        if (UserIdentityManager.getInstance().isTeacher()) {
            container.add(FastPager(createOrderFragment("paid"), getString(R.string.chat_status_working), 0))
            container.add(FastPager(createOrderFragment("evaluating"), getString(R.string.chat_status_finish), 1))
            container.add(FastPager(createOrderFragment("evaluated"), getString(R.string.chat_has_evaluation), 2))
        } else {
            container.add(FastPager(createOrderFragment("all"), getString(R.string.chat_all), 0))
            container.add(FastPager(createOrderFragment("created"), getString(R.string.chat_wait_for_pay), 1))
            container.add(FastPager(createOrderFragment("paid"), getString(R.string.chat_status_working), 2))
            container.add(FastPager(createOrderFragment("evaluating"), getString(R.string.chat_wait_for_evaluation), 3))
        }
    }
}
