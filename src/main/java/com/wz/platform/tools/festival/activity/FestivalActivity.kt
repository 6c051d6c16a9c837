/*
 * Shows festival lists in tabs, one per SingleTabInfo from the view model, all sharing one
 * adapter. Every tab's LiveData is observed, but only the tab in current pushes its updates into
 * the adapter. showTab switches current and triggers a tab's first fetch once. The more text asks
 * the current tab for its next page.
 */
package com.wz.platform.tools.festival.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.ext.daysBetween
import com.google.android.material.tabs.TabLayout
import com.wz.platform.tools.R
import com.wz.platform.tools.databinding.ToolsActivityFestivalBinding
import com.wz.platform.tools.festival.bean.FestivalShowBean
import com.wz.platform.tools.festival.viewmodel.FestivalViewModel
import java.util.Calendar
import oms.mmc.compose.fast.bean.SingleTabInfo
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 节日：神佛、初一十五、传统、节气、斋日五个列表，每个列表可加载下一页。
 */
@Route(path = "/tools/festival")
class FestivalActivity : BaseFastActivity<ToolsActivityFestivalBinding>() {
    private val viewModel by viewModels<FestivalViewModel>()
    private val adapter = RAdapter()
    private lateinit var tabs: List<SingleTabInfo<FestivalShowBean>>
    private var current: SingleTabInfo<FestivalShowBean>? = null

    override fun createBinding() = ToolsActivityFestivalBinding.inflate(layoutInflater)

    override fun initView() {
        adapter.register(FestivalShowBean::class.java, object : RItemViewBinder<FestivalShowBean>() {
            override fun getLayoutId() = R.layout.tools_item_festival

            override fun onBindViewHolder(holder: RViewHolder, item: FestivalShowBean) {
                val data = item.almanacData
                holder.setText(R.id.tools_festival_item_name, item.name)
                // solarMonth is shown plus one, so it is taken as zero-based like Calendar months.
                holder.setText(R.id.tools_festival_item_date, getString(R.string.festival_item_date,
                    data.solarYear, data.solarMonth + 1, data.solarDay, data.lunarMonthStr + data.lunarDayStr))
                val days = data.solar.daysBetween(Calendar.getInstance())
                // A count of 0 shows the today text, and any other count is put into the
                // days-later text.
                holder.setText(R.id.tools_festival_item_days, when (days) {
                    0 -> getString(R.string.festival_today)
                    else -> getString(R.string.festival_days_later, days)
                })
            }
        })
        viewBinding.toolsFestivalList.adapter = adapter
        viewBinding.toolsFestivalMore.onClick { loadMore() }

        tabs = viewModel.getFestivalTabs(this)
        tabs.forEach { tab ->
            viewBinding.toolsFestivalTabs.addTab(viewBinding.toolsFestivalTabs.newTab().setText(tab.tabTitle), tab.isSelected)
            // Updates for a tab that is not on screen stay in its LiveData, and showTab reads them
            // when that tab is picked.
            tab.tabDataList?.observe(this) { list -> if (tab == current) adapter.setItems(list) }
        }
        // This listener is added after the tabs, so the selection made by addTab fires no
        // callback, and the explicit call below shows the first list.
        viewBinding.toolsFestivalTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tabs[tab.position])
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Needs at least one tab with isSelected set, or first throws.
        showTab(tabs.first { it.isSelected })
    }

    private fun showTab(tab: SingleTabInfo<FestivalShowBean>) {
        current = tab
        adapter.setItems(tab.tabDataList?.value.orEmpty())
        // isInitData limits the fetch to the first visit, and later visits reuse the cached list.
        if (!tab.isInitData) {
            tab.isInitData = true
            tab.tabDataListFetchCallback?.invoke {}
        }
    }

    private fun loadMore() {
        val tab = current ?: return
        // The index is raised before the callback, so with index 1 the callback is asked for page
        // 2.
        tab.lastCachedPageIndex++
        tab.tabDataListLoadMoreCallback?.invoke(tab.lastCachedPageIndex) {}
    }
}
