/*
 * Lists today's twelve 时辰 using the lunar library. initView turns today's date into a Lunar and
 * shows its day 干支 in the title. It then binds one row per LunarTime with its branch, 干支, time
 * span, luck, and the 宜 and 忌 lists.
 */
package com.wz.platform.tools.hour.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.nlf.calendar.LunarTime
import com.nlf.calendar.Solar
import com.wz.platform.tools.R
import com.wz.platform.tools.databinding.ToolsActivityListBinding
import java.util.Calendar
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 十二时辰：今天每个时辰的干支、时段、吉凶与宜忌（cn.6tail:lunar）。
 */
@Route(path = "/tools/twelve_hour")
class TwelveHourActivity : BaseFastActivity<ToolsActivityListBinding>() {

    override fun createBinding() = ToolsActivityListBinding.inflate(layoutInflater)

    override fun initView() {
        val today = Calendar.getInstance()
        // Calendar months count from 0 and Solar.fromYmd counts from 1, hence the +1; for March,
        // Calendar gives 2 and fromYmd gets 3.
        val lunar = Solar.fromYmd(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)).lunar
        viewBinding.toolsListTitle.text = getString(R.string.twelve_hour_title, lunar.dayInGanZhi)
        val adapter = RAdapter()
        adapter.register(LunarTime::class.java, object : RItemViewBinder<LunarTime>() {
            override fun getLayoutId() = R.layout.tools_item_text

            override fun onBindViewHolder(holder: RViewHolder, item: LunarTime) {
                holder.setText(R.id.tools_item_title, getString(R.string.twelve_hour_item_title,
                    item.zhi, item.ganZhi, item.minHm, item.maxHm, item.tianShenLuck))
                // The 宜 and 忌 items are joined with spaces, and an empty list leaves an empty
                // string in the text.
                holder.setText(R.id.tools_item_content, getString(R.string.twelve_hour_item_content,
                    item.yi.joinToString(" "), item.ji.joinToString(" ")))
            }
        })
        viewBinding.toolsList.adapter = adapter
        // the first of lunar's times is the early 子 of the day, the last the late 子
        adapter.setItems(lunar.times.take(12))
    }
}
