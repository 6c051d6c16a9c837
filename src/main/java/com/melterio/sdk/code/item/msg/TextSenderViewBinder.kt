/*
 * Binds the user's own text messages in a sender bubble, built from the same text layout as
 * received ones. Unlike the receiver binder, it sets no click listener, so tapping one's own text
 * never reaches onMessageClick.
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
 * 自己发的文字消息
 */
class TextSenderViewBinder(actionCallBack: ActionCallBack) :
    BaseViewBinder<TextMsgMsgModel, TextSenderViewBinder.ViewHolder>(actionCallBack) {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(createSenderView(inflater, R.layout.chat_msg_text_content, parent))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: TextMsgMsgModel) {
        super.onBindViewHolder(holder, item)
        holder.textView?.text = item.text
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val textView = findView(R.id.tv_msg_text) as TextView?
    }
}
