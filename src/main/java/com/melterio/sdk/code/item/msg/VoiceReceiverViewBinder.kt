/*
 * Binds voice messages from the other side, showing a playing label or a seconds label chosen by
 * the model's playIng flag. Taps go to onVoiceClick. The label changes only when the row is
 * rebound after that flag flips.
 */
package com.melterio.sdk.code.item.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melterio.sdk.R
import com.melterio.sdk.code.item.BaseViewBinder
import com.melterio.sdk.code.model.msg.VoiceMsgModel

/**
 * 对方发的语音消息：显示秒数，点一下交给 onVoiceClick 播放或停止
 */
class VoiceReceiverViewBinder(actionCallBack: ActionCallBack) :
    BaseViewBinder<VoiceMsgModel, VoiceReceiverViewBinder.ViewHolder>(actionCallBack) {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(createReceiverView(inflater, R.layout.chat_msg_voice_content, parent))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: VoiceMsgModel) {
        super.onBindViewHolder(holder, item)
        // A message without media shows 0 seconds. The count is passed as the format argument to
        // whichever string resource is chosen.
        val seconds = item.media?.duration ?: 0
        holder.voiceView?.text = holder.itemView.context.getString(
            if (item.playIng) R.string.chat_voice_playing else R.string.chat_voice_seconds, seconds
        )
        holder.voiceView?.setOnClickListener {
            actionCallBack?.onVoiceClick(item)
        }
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val voiceView = findView(R.id.tv_msg_voice) as TextView?
    }
}
