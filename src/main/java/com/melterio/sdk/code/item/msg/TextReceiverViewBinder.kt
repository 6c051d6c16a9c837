/*
 * Binds text from the other side in a receiver bubble. Tapping the text sends the message string
 * to actionCallBack's onMessageClick; nothing happens when the callback is null.
 */
package com.melterio.sdk.code.item.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melterio.sdk.R
import com.melterio.sdk.code.item.BaseViewBinder
import com.melterio.sdk.code.model.msg.TextMsgMsgModel

/**
 * 对方发的文字消息；点文字交给 onMessageClick
 */
class TextReceiverViewBinder(actionCallBack: ActionCallBack) :
    BaseViewBinder<TextMsgMsgModel, TextReceiverViewBinder.ViewHolder>(actionCallBack) {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(createReceiverView(inflater, R.layout.chat_msg_text_content, parent))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: TextMsgMsgModel) {
        super.onBindViewHolder(holder, item)
        holder.textView?.text = item.text
        holder.textView?.setOnClickListener {
            // The handler receives only the text, not the message model.
            actionCallBack?.onMessageClick(item.text)
        }
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val textView = findView(R.id.tv_msg_text) as TextView?
    }
}
