/*
 * Binds one payment channel row: it fills in the name, description and icon, checks only the row
 * whose id matches the chosen channel, and on tap stores that channel, redraws the list and
 * reports the choice.
 */
package com.wz.platform.base.pay

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.talvavan.pay.model.PayChannelModel
import com.wz.platform.base.R

import mmc.image.MMCImageLoader

import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 支付方式选择的Binder
 */
class BasePayPayWayItemBinder(private val act: Activity, private val chooseChannelCallback: (PayChannelModel) -> Unit) :
    RItemViewBinder<PayChannelModel>() {

    override fun itemLayoutId(): Int = R.layout.item_common_pay_pay_way

    /**
     * Shared by every row of this binder and compared by id, so null leaves all rows unchecked.
     */
    var selectedModel: PayChannelModel? = null

    override fun bindViewHolder(
        holder: RViewHolder,
        item: PayChannelModel) {
        val icon = holder.findView(R.id.CommonPayWayItem_ivIcon) as ImageView
        val name = holder.findView(R.id.CommonPayWayItem_tvName) as TextView
        val intro = holder.findView(R.id.CommonPayWayItem_tvIntroduce) as TextView
        val checkBox = holder.findView(R.id.CommonPayWayItem_checkBox) as CheckBox

        name.text = item.name
        intro.text = item.description

        MMCImageLoader.getInstance().loadImage(act, item.iconUrl, icon, R.drawable.base_common_place_holder)

        // Cleared first so a reused row view does not keep a check from an earlier item.
        checkBox.isChecked = false

        selectedModel?.let {
            if(it.id == item.id) {
                checkBox.isChecked = true
            }
        }

        holder.itemView.setOnClickListener {
            selectedModel = item
            // Rebinds all rows so the previously chosen row unchecks before the callback runs.
            adapter.notifyDataSetChanged()
            chooseChannelCallback.invoke(item)
        }
    }
}
