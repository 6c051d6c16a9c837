/*
 * Shows a tip or warning as centred text from the model's text field, inflating the shared
 * centre-text layout directly. It extends ItemViewBinder rather than BaseViewBinder, so it takes
 * no action callback and sets no click listener.
 */
package com.melterio.sdk.code.item.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drakeet.multitype.ItemViewBinder
import com.melterio.sdk.R
import com.melterio.sdk.code.item.base.RViewHolder
import com.melterio.sdk.code.model.msg.TipMsgModel

/**
 * 居中的提示消息
 */
class WarnTipViewBinder : ItemViewBinder<TipMsgModel, WarnTipViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.chat_msg_center_text_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: TipMsgModel) {
        holder.textView?.text = item.text
    }

    class ViewHolder(itemView: View) : RViewHolder(itemView) {
        val textView = findView(R.id.tv_center_text) as TextView?
    }
}
