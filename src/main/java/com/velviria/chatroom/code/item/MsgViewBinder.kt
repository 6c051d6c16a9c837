/*
 * Binds one IM message row: aligns it by sender, then fills the text bubble or the image from the
 * first element present, checked as text, image, sound, then custom. Each bind first resets
 * visibility and click listeners, since holders are reused. Sound rows show the duration or a
 * playing label and forward taps to two callbacks; a long press on the peer's message reports the
 * sender.
 */
package com.velviria.chatroom.code.item

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velviria.chatroom.R
import com.velviria.chatroom.tim.code.TIMDownManager
import com.velviria.chatroom.tim.code.convert.TIMChatModel
import com.velviria.chatroom.util.ImageLoaderUtil
import oms.mmc.fast.multitype.RViewHolder
import org.json.JSONObject

/**
 * 一条IM消息：自己发的靠右，对方的靠左；文字、图片、语音（点击播放）、自定义消息
 */
class MsgViewBinder(actionCallBack: BaseViewBinder.ActionCallBack) : BaseViewBinder<TIMChatModel>(actionCallBack) {

    override fun getLayoutId(): Int = R.layout.chat_room_item_message

    override fun onBindItem(holder: RViewHolder, item: TIMChatModel) {
        val message = item.message
        val self = message.isSelf
        val container = holder.getView<LinearLayout>(R.id.vMsgContainer)
        // End for own messages, start for the peer's.
        container.gravity = if (self) Gravity.END else Gravity.START
        val content = holder.getView<TextView>(R.id.vMsgContent)
        val image = holder.getView<ImageView>(R.id.vMsgImage)
        content.setBackgroundResource(if (self) R.drawable.chat_room_msg_self_bg else R.drawable.chat_room_msg_other_bg)
        // Starts from text shown and image hidden, so a holder reused from an image row does not
        // keep showing the image.
        image.visibility = android.view.View.GONE
        content.visibility = android.view.View.VISIBLE
        val text = message.textElem?.text
        val sound = message.soundElem
        val imageElem = message.imageElem
        // Custom payload bytes decoded as UTF-8 for customText.
        val custom = message.customElem?.extension?.let { String(it, Charsets.UTF_8) }
        when {
            text != null -> content.text = text
            imageElem != null -> {
                content.visibility = android.view.View.GONE
                image.visibility = android.view.View.VISIBLE
                // Image source from element index 0; the ?. passes null on to the loader when the
                // lookup returns null.
                ImageLoaderUtil.loadPlaceholderImage(image, TIMDownManager.getImageFileOrUrl(message, 0)?.toString())
            }
            sound != null -> {
                val seconds = sound.duration
                content.text = holder.itemView.context.getString(
                    if (item.isPlaying) R.string.chat_voice_playing else R.string.chat_voice_seconds, seconds)
                content.setOnClickListener {
                    // Position is read at click time, so a row that has moved reports where it is
                    // now.
                    val position = holder.bindingAdapterPosition
                    actionCallBack.onVoicePlay(item, position)
                    actionCallBack.clickVoice(item, position)
                }
            }
            custom != null -> content.text = customText(holder, custom)
            else -> content.text = ""
        }
        // Clears a listener left by an earlier sound row on this reused holder.
        if (sound == null) {
            content.setOnClickListener(null)
        }
        // A tap anywhere on the row asks the callback to stop voice playback.
        holder.itemView.setOnClickListener {
            actionCallBack.onStopVoice()
        }
        val peer = message.sender.orEmpty()
        content.setOnLongClickListener {
            // A long press on an own message is consumed but reports nothing.
            if (!self) {
                actionCallBack.onAvatarClick(peer)
                actionCallBack.onUserClick(peer)
            }
            // Returning true consumes the long press, so no click fires after it.
            true
        }
    }

    /**
     * Maps a custom payload's type field to a fixed label; unknown types and payloads that fail to
     * parse show as raw text, e.g. {"type":"service"} shows the service string while {"type":"x"}
     * shows the JSON itself.
     */
    private fun customText(holder: RViewHolder, data: String): String {
        val context = holder.itemView.context
        return try {
            val json = JSONObject(data)
            when (json.optString("type")) {
                "archive" -> context.getString(R.string.chat_msg_archive)
                "service" -> context.getString(R.string.chat_msg_service)
                "question" -> context.getString(R.string.chat_msg_question)
                else -> data
            }
        } catch (e: Exception) {
            data
        }
    }
}
