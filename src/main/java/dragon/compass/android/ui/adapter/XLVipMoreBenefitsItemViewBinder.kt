/*
 * Binds one benefit item. It hands the item and activity to the data binding, then fills an action
 * label and a bracketed description from the item's extend JSON. On click it reports an event
 * named from the block flag and item title before notifying the config listener.
 */
package dragon.compass.android.ui.adapter

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import dragon.compass.android.R
import dragon.compass.android.databinding.ItemXlVipMoreBenefitsChildBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.base.ext.setClickListener
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.fastevent.core.EventHandle
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import oms.mmc.repository.dto.util.JSON
import org.json.JSONObject

class XLVipMoreBenefitsItemViewBinder(private val activity: Activity,
                                      private val config: BCPageConfig,
                                      private val adBlockModel: AdBlockModel) :
    RDItemViewBinder<AdContentModel, ItemXlVipMoreBenefitsChildBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.item_xl_vip_more_benefits_child
    }

    override fun bindItem(binding: ItemXlVipMoreBenefitsChildBinding?, item: AdContentModel,
                          holder: RViewHolder) {
        binding?.setAdContent(item)
        binding?.setActivity(activity)

        // Creates the JSON holder once per item, so the parsed extend object is kept between
        // binds.
        if (item.json == null) {
            item.json = JSON()
        }
        item.json?.run {
            val extend = item.extend
            if (!TextUtils.isEmpty(extend)) {
                try {
                    if (jsonObject == null) {
                        jsonObject = JSONObject(extend)
                    }
                    // A missing action_name clears the label, so a reused row does not keep the
                    // previous text. An empty extend or a non-string value skips setText and
                    // leaves whatever text the view had.
                    val name = jsonObject?.opt("action_name") as String?
                    if (name != null) {
                        holder.setText(R.id.event_action, name)
                    } else {
                        holder.setText(R.id.event_action, "")
                    }
                } catch (e: Exception) {
                    Log.e(JSON::class.java.simpleName, e.message ?: "")
                }
            }
        }

        if (item.json == null) {
            item.json = JSON()
        }
        item.json?.run {
            val extend = item.extend
            if (!TextUtils.isEmpty(extend)) {
                try {
                    // Usually reuses the object parsed above. If extend is not valid JSON, the
                    // parse fails again here and is logged twice.
                    if (jsonObject == null) {
                        jsonObject = JSONObject(extend)
                    }
                    val desc = jsonObject?.opt("desc") as String?
                    if (desc != null) {
                        // For example, desc vip is shown as (vip).
                        holder.setText(R.id.more_desc, "($desc)")
                    } else {
                        holder.setText(R.id.more_desc, "")
                    }
                } catch (e: Exception) {
                    Log.e(JSON::class.java.simpleName, e.message ?: "")
                }
            }
        }

        holder.itemView.setClickListener {
            var title = item.title
            // For flag mine and title Coupons, this sends mine_click|Coupons with the item's
            // trackPoint.
            EventHandle.sendEvent(adBlockModel.flag + "_click|" + title, item.trackPoint)
            config.listener?.onBlockContentClick(adBlockModel, holder.layoutPosition, item)
        }
    }

}
