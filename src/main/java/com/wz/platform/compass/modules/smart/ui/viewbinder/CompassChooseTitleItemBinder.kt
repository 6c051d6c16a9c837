/*
 * Binds a CompassChooseTitleBean by writing its title into the title row's TextView.
 */
package com.wz.platform.compass.modules.smart.ui.viewbinder

import android.widget.TextView
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.smart.entity.CompassChooseTitleBean
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class CompassChooseTitleItemBinder() : RItemViewBinder<CompassChooseTitleBean>() {
    override fun getLayoutId(): Int {
        return R.layout.item_compass_choose_title
    }

    override fun bindViewHolder(holder: RViewHolder, item: CompassChooseTitleBean) {
        // Each bind overwrites the text, so a recycled row never keeps an earlier title.
        holder.findView<TextView>(R.id.CompassChooseTitleItem_tvTitle).text = item.title
    }
}
