/*
 * Binds the row that holds the whole compass list as a nested grid: the row's item carries the
 * list, and each CompassBean in it is drawn by LiJiChiCompassItemBinder, which gets this binder's
 * activity and onLockedClick.
 */
package oms.mmc.luck_lijichi.lijichi.ui.viewbinder

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wz.platform.compass.R
import com.wz.platform.compass.bean.CompassBean
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.luck_lijichi.lijichi.model.bean.LiJiChiRvBean

/**
 * 介绍页的罗盘列表（五列）。可用的罗盘点击即选为立极尺罗盘；锁住的点击走 onLockedClick。
 */
class LiJiChiIntroductionCompassRvItemBinder(
    private val activity: Activity?,
    private val onLockedClick: () -> Unit
) : RItemViewBinder<LiJiChiRvBean>() {

    override fun getLayoutId(): Int = R.layout.item_compass_choose_common_rv

    /**
     * Each bind builds a fresh five-column layout manager and adapter from item.list, so rebinding
     * with a new LiJiChiRvBean replaces the grid's contents; the item binder's last callback is a
     * no-op here.
     */
    override fun onBindItem(holder: RViewHolder, item: LiJiChiRvBean) {
        holder.findView<RecyclerView>(R.id.CompassChooseItem_commonRv).apply {
            layoutManager = GridLayoutManager(holder.context, 5)
            adapter = RAdapter(item.list).also {
                it.register(CompassBean::class.java, LiJiChiCompassItemBinder(activity, onLockedClick) { })
            }
        }
    }
}
