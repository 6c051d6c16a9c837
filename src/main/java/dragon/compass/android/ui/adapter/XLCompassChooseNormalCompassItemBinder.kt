/*
 * Shows the normal compass section as a five-column grid of CompassBean cells, each bound by
 * XLCompassItemBinder with the same activity and with the pay and change callbacks passed straight
 * through.
 */
package dragon.compass.android.ui.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.modules.smart.entity.CompassChooseNormalBean
import dragon.compass.android.R
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class XLCompassChooseNormalCompassItemBinder(
    private val activity: AppCompatActivity,
    private val goPayCallback: () -> Unit,
    private val changeCallback: () -> Unit
) : RItemViewBinder<CompassChooseNormalBean>() {
    override fun getLayoutId(): Int {
        return R.layout.item_xl_compass_choose_common_rv
    }

    /**
     * A fresh layout manager and adapter are built on every bind, so the nested grid always
     * reflects item.list.
     */
    override fun onBindViewHolder(holder: RViewHolder, item: CompassChooseNormalBean) {
        val list = item.list
        val commonRv = holder.findView<RecyclerView>(R.id.CompassChooseItem_commonRv)
        commonRv.layoutManager = GridLayoutManager(activity, 5)
        val adapter = RAdapter(list)
        adapter.register(
            CompassBean::class.java,
            XLCompassItemBinder(activity, goPayCallback, changeCallback)
        )
        commonRv.adapter = adapter
    }
}
