/*
 * Picks the header image for a chooser section by comparing the item's title text with two string
 * resources.
 */
package dragon.compass.android.ui.adapter

import android.widget.ImageView
import com.wz.platform.compass.modules.smart.entity.CompassChooseTitleBean
import dragon.compass.android.R
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class XLCompassChooseTitleItemBinder : RItemViewBinder<CompassChooseTitleBean>() {
    override fun getLayoutId(): Int {
        return R.layout.item_xl_compass_choose_title
    }

    override fun onBindViewHolder(holder: RViewHolder, item: CompassChooseTitleBean) {
        val ivTitle = holder.findView<ImageView>(R.id.CompassChooseTitleItem_ivTitle)
        val title = item.title
        // Matching uses exact equality with the resource strings: the background and normal titles
        // each get their own drawable, and any other title falls through to the hd drawable.
        when (title) {
            getStringById(R.string.compass_choose_bg_title) -> {
                ivTitle.setBackgroundResource(R.drawable.xl_compass_choose_bg_title_bg)
            }

            getStringById(R.string.compass_choose_normal_title) -> {
                ivTitle.setBackgroundResource(R.drawable.xl_compass_choose_normal_title_bg)
            }

            else -> {
                ivTitle.setBackgroundResource(R.drawable.xl_compass_choose_hd_title_bg)
            }
        }
    }
}
