/*
 * Binds a section title row: on each bind the item's title text is put into the title TextView.
 */
package oms.mmc.luck_lijichi.lijichi.ui.viewbinder

import android.widget.TextView
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.smart.entity.CompassChooseTitleBean
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 分区标题行。
 */
class LiJiChiRvTitleItemBinder : RItemViewBinder<CompassChooseTitleBean>() {

    override fun getLayoutId(): Int = R.layout.item_compass_choose_title

    override fun onBindItem(holder: RViewHolder, item: CompassChooseTitleBean) {
        holder.findView<TextView>(R.id.CompassChooseTitleItem_tvTitle).text = item.title
    }
}
