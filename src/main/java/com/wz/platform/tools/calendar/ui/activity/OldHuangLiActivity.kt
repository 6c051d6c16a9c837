/*
 * Builds a 7-column grid of the current month from AlmanacHelper. Each day cell shows its solar
 * day and a second line, days outside the month are faded and today is tinted. Tapping a cell
 * routes to the huangli detail page with that day's time in milliseconds.
 */
package com.wz.platform.tools.calendar.ui.activity

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.common.bean.MonthDayInfo
import com.wz.platform.common.util.algorithmic.AlmanacHelper
import com.wz.platform.tools.R
import com.wz.platform.tools.databinding.ToolsActivityListBinding
import java.util.Calendar
import oms.mmc.actresult.router.Router
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 老黄历：当月的月历（公历日与农历、节日、节气），点一天看那天的黄历详情。
 */
@Route(path = "/tools/old_calendar")
class OldHuangLiActivity : BaseFastActivity<ToolsActivityListBinding>() {

    override fun createBinding() = ToolsActivityListBinding.inflate(layoutInflater)

    override fun initView() {
        val today = Calendar.getInstance()
        // Calendar.MONTH is 0-based, so March yields 2 and the title shows 3.
        viewBinding.toolsListTitle.text = getString(R.string.old_calendar_title,
            today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1)
        val adapter = RAdapter()
        adapter.register(MonthDayInfo::class.java, object : RItemViewBinder<MonthDayInfo>() {
            override fun getLayoutId() = R.layout.tools_item_calendar_day

            override fun onBindViewHolder(holder: RViewHolder, item: MonthDayInfo) {
                holder.setText(R.id.tools_day_first, item.firstDay)
                holder.setText(R.id.tools_day_second, item.secondDay)
                // monthRelation 0 marks the shown month, and any other value draws the cell at 40%
                // opacity.
                holder.itemView.alpha = if (item.monthRelation == 0) 1f else 0.4f
                holder.itemView.setBackgroundColor(if (item.isToday) Color.parseColor("#FFE0B2") else Color.TRANSPARENT)
                holder.itemView.onClick {
                    // The detail page receives the day as epoch milliseconds under the key
                    // ext_data.
                    Router.navigation("/huangli/detail", Bundle().apply { putLong("ext_data", item.solar.timeInMillis) })
                }
            }
        })
        viewBinding.toolsList.layoutManager = GridLayoutManager(this, 7)
        viewBinding.toolsList.adapter = adapter
        // AlmanacHelper takes the 0-based month directly and returns rows of cells that may hold
        // null.
        val grid = AlmanacHelper.getMonthDayInfos(this, today.get(Calendar.YEAR), today.get(Calendar.MONTH))
        // Null cells are dropped and the rest are flattened in row order, and the 7-span layout
        // wraps them back into weeks.
        adapter.setItems(grid.flatMap { row -> row.filterNotNull() })
    }
}
