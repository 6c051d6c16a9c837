/*
 * Rates the twelve zodiac animals for today. initView takes today's almanac data and gives each
 * animal a level by comparing its array index with the lucky zodiac entries and the animal field.
 * It then shows one row per animal with its level name and description.
 */
package com.wz.platform.tools.shengxiaoyunshi.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.common.util.algorithmic.AlmanacHelper
import com.wz.platform.tools.R
import com.wz.platform.tools.databinding.ToolsActivityListBinding
import java.util.Calendar
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 生肖运势：按今日日支，十二生肖各是六合、三合、相冲或平。
 */
@Route(path = "/tools/shengxiao_yunshi")
class ShengXiaoYunShiActivity : BaseFastActivity<ToolsActivityListBinding>() {

    override fun createBinding() = ToolsActivityListBinding.inflate(layoutInflater)

    override fun initView() {
        val data = AlmanacHelper.getAlmanacData(this, Calendar.getInstance())
        val animals = resources.getStringArray(oms.mmc.R.array.oms_mmc_animals)
        val levels = resources.getStringArray(R.array.shengxiao_yunshi_levels)
        viewBinding.toolsListTitle.text = getString(R.string.shengxiao_yunshi_title, data.cyclicalDayStr)
        // Each index of the animals array is compared directly with luckyzodiac and animal, so the
        // array must use the same numbering as those fields.
        val rows = animals.indices.map { zhi ->
            // 0 六合, 1 三合, 2 相冲, 3 平
            val level = when (zhi) {
                // Branches are tried in order and the first match wins. With luckyzodiac 1, 5, 9
                // and animal 6, index 1 gets 六合, 5 and 9 get 三合, 6 gets 相冲, and the rest get 平.
                data.luckyzodiac[0] -> 0
                data.luckyzodiac[1], data.luckyzodiac[2] -> 1
                data.animal -> 2
                else -> 3
            }
            Pair(animals[zhi], level)
        }
        val adapter = RAdapter()
        adapter.register(Pair::class.java, object : RItemViewBinder<Pair<*, *>>() {
            override fun getLayoutId() = R.layout.tools_item_text

            override fun onBindViewHolder(holder: RViewHolder, item: Pair<*, *>) {
                val level = item.second as Int
                holder.setText(R.id.tools_item_title, getString(R.string.shengxiao_yunshi_item, item.first, levels[level]))
                holder.setText(R.id.tools_item_content, resources.getStringArray(R.array.shengxiao_yunshi_descs)[level])
            }
        })
        viewBinding.toolsList.adapter = adapter
        adapter.setItems(rows)
    }
}
