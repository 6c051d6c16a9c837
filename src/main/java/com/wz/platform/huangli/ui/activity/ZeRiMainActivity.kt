/*
 * Lets the user pick a category tab, then something to do from that category's list, and lists the
 * coming days whose yi names it. A tab click sets category and refills the item grid. An item
 * click runs search, which collects the matching days into a ResultData and gives a new
 * ZeriResultAdapter to the results list. The collect button opens ZeRiCollectActivity.
 */
package com.wz.platform.huangli.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.wz.platform.base.ui.activity.BaseWzFastActivity
import com.wz.platform.common.util.algorithmic.AlmanacHelper
import com.wz.platform.huangli.R
import com.wz.platform.huangli.bean.ResultData
import com.wz.platform.huangli.bean.ZeriType
import com.wz.platform.huangli.databinding.AlcActivityZeriMainBinding
import com.wz.platform.huangli.ui.adapter.ZeriResultAdapter
import com.wz.platform.huangli.util.ZeriResultItemBuilder
import com.wz.platform.huangli.util.ZeriTabViewControler
import java.util.Calendar
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 择日：六个分类下选一件事，列出今后 SEARCH_DAYS 天里宜做此事的日子，可收藏。
 */
class ZeRiMainActivity : BaseWzFastActivity<AlcActivityZeriMainBinding>() {

    private val itemAdapter = RAdapter()
    /**
     * Index of the chosen tab. showItems uses it to pick the string array, and each ZeriType made
     * from an item click carries it.
     */
    private var category = 0

    override fun createBinding() = AlcActivityZeriMainBinding.inflate(layoutInflater)

    override fun initView() {
        ZeriTabViewControler(viewBinding.zeriMainTabs, 0, 0).setOnTabClickListener { position ->
            category = position
            showItems()
        }
        itemAdapter.register(String::class.java, object : RItemViewBinder<String>() {
            override fun getLayoutId() = R.layout.almanac_zeri_yiji_sub_item

            override fun onBindViewHolder(holder: RViewHolder, item: String) {
                (holder.itemView as TextView).text = item
                // category is read when the item is tapped. showItems refills the grid on every
                // tab change, so the value matches the tab the item came from.
                holder.itemView.onClick { search(ZeriType(item, category)) }
            }
        })
        viewBinding.zeriMainItems.layoutManager = GridLayoutManager(this, 4)
        viewBinding.zeriMainItems.adapter = itemAdapter
        viewBinding.zeriMainResults.layoutManager = LinearLayoutManager(this)
        viewBinding.zeriMainCollect.onClick { startActivity(Intent(this, ZeRiCollectActivity::class.java)) }
    }

    override fun initData() {
        showItems()
    }

    private fun showItems() {
        // almanac_zeri_items is an array of array resources, one per tab. The category picks the
        // resource id of that tab's string array, and the TypedArray is recycled once the id is
        // read.
        val items = resources.obtainTypedArray(R.array.almanac_zeri_items)
        val list = resources.getStringArray(items.getResourceId(category, 0)).toList()
        items.recycle()
        itemAdapter.setItems(list)
    }

    /**
     * The days from today on whose yi lists the thing.
     */
    private fun search(type: ZeriType) {
        val result = ResultData()
        result.zeriType = type
        val day = Calendar.getInstance()
        // Clearing the time fields makes each stored timeInMillis the start of its day, e.g. today
        // 00:00, then tomorrow 00:00.
        day.set(Calendar.HOUR_OF_DAY, 0)
        day.set(Calendar.MINUTE, 0)
        day.set(Calendar.SECOND, 0)
        day.set(Calendar.MILLISECOND, 0)
        for (i in 0 until SEARCH_DAYS) {
            val data = AlmanacHelper.loadAlmanacData(this, day, false)
            // yidata is split on single spaces and compared whole. The thing must equal one entry
            // exactly; appearing inside a longer entry is not enough.
            if (data.yidata.split(" ").contains(type.name)) {
                result.items.add(ResultData.Item(day.timeInMillis, type))
            }
            // Calendar.add rolls over month and year ends, so the loop walks SEARCH_DAYS
            // consecutive days starting today.
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        viewBinding.zeriMainResultTitle.text = getString(R.string.alc_zeri_result_title, type.name, SEARCH_DAYS, result.items.size)
        // false marks these as search rows, not collected ones, so their buttons add or remove
        // collects.
        val adapter = ZeriResultAdapter(R.layout.alc_zeri_result_item_base, ZeriResultItemBuilder(this, type, false))
        viewBinding.zeriMainResults.adapter = adapter
        adapter.setNewData(result.items)
    }

    companion object {
        const val SEARCH_DAYS = 180
    }
}
