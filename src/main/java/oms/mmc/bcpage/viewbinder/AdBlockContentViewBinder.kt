/*
 * Binds one content entry of an ad block by sizing the row and image, loading the image from its
 * URL, showing or hiding the title, and wiring the click. The row width comes from the
 * constructor's contentWidth, while the image width and height come from each item's own values
 * through dpToPxInt. A click records an event named from the block flag and the item title, then
 * passes the block, the holder's position and the item to config.listener. Items that need login
 * run both steps inside BCPageConfig.taskRunner instead of directly.
 */
package oms.mmc.bcpage.viewbinder

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import oms.mmc.bcpage.R
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.ext.setOnClick
import oms.mmc.fast.base.imageloader.FastImageLoader
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.fastevent.core.EventHandle
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 分段广位子项
 */
open class AdBlockContentViewBinder(
    val mActivity: Activity,
    val config: BCPageConfig,
    val adBlockModel: AdBlockModel,
    private val contentWidth: Int
) : RItemViewBinder<AdContentModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_ad_block_content
    }

    override fun onBindViewHolder(holder: RViewHolder, item: AdContentModel) {
        val llContent = holder.findView<LinearLayout>(R.id.vAdBlockContentL)
        val ivContent = holder.findView<ImageView>(R.id.vAdBlockContentImage)
        val tvContent = holder.findView<TextView>(R.id.vAdBlockContentText)

        // contentWidth is applied as given, without the dpToPxInt conversion used for the item
        // sizes below.
        llContent?.layoutParams?.width = contentWidth
        ivContent.layoutParams?.width = item.width.dpToPxInt()
        ivContent.layoutParams?.height = item.height.dpToPxInt()
        FastImageLoader.getInstance().getLoader()?.loadUrlImage(mActivity, item.img, ivContent)
        // holder.layoutPosition is read when the click happens, not at bind time, so it reflects
        // the row's current position.
        ivContent.setOnClick {
            if (item.isNeedLogin()) {
                // Run the click only after the login check has passed
                BCPageConfig.taskRunner?.invoke {
                    EventHandle.trackEvent(
                        "${adBlockModel.flag}_click|${item.title}",
                        item.trackPoint
                    )
                    config.listener?.onBlockContentClick(adBlockModel, holder.layoutPosition, item)
                }
            } else {
                // With flag "home" and title "Tarot", the event name is "home_click|Tarot".
                EventHandle.trackEvent("${adBlockModel.flag}_click|${item.title}", item.trackPoint)
                config.listener?.onBlockContentClick(adBlockModel, holder.layoutPosition, item)
            }
        }
        // Only layoutType 5 sets the title width to the image width; other types keep the layout's
        // own width.
        if (adBlockModel.layoutType == 5) {
            tvContent?.layoutParams?.width = item.width.dpToPxInt()
        }

        if (item.showTitle()) {
            tvContent.visibility = View.VISIBLE
            tvContent.text = item.title
        } else {
            tvContent.visibility = View.GONE
        }
    }
}
