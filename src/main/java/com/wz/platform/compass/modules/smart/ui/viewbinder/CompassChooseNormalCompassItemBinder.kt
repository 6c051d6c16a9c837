/*
 * Binds a CompassChooseNormalBean as a nested five-column grid of CompassBean rows drawn by
 * CompassItemBinder, which gets this binder's activity and goPayCallback so its rows can apply a
 * compass or start payment.
 */
package com.wz.platform.compass.modules.smart.ui.viewbinder

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wz.platform.compass.R
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.modules.smart.entity.CompassChooseNormalBean
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class CompassChooseNormalCompassItemBinder(
    private val activity: AppCompatActivity,
    private val goPayCallback: () -> Unit,
) : RItemViewBinder<CompassChooseNormalBean>() {

    override fun getLayoutId(): Int {
        return R.layout.item_compass_choose_common_rv
    }

    override fun bindViewHolder(holder: RViewHolder, item: CompassChooseNormalBean) {
        holder.findView<RecyclerView>(R.id.CompassChooseItem_commonRv).apply {

            layoutManager = GridLayoutManager(activity, 5)
            // A new RAdapter is built on every bind, and unlike the background section no item
            // decoration is added.
            adapter = RAdapter(item.list).also {
                it.register(
                    CompassBean::class.java,
                    CompassItemBinder(activity, goPayCallback)
                )
            }
        }
    }

}
