package com.melterio.sdk.code.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import com.drakeet.multitype.ItemViewBinder
import com.melterio.sdk.R
import com.melterio.sdk.code.item.base.RViewHolder
import com.melterio.sdk.code.model.msg.IMBaseModel
import com.melterio.sdk.code.model.msg.VoiceMsgModel
import com.melterio.sdk.extention.loadImage
import com.melterio.sdk.extention.setDelayClickListener
import com.melterio.sdk.socket.model.RecommendServerMsg

/**
 * Base for chat bubbles. Subclasses wrap their content in a sender or receiver shell, and this
 * class binds the avatar.
 */
abstract class BaseViewBinder<T : IMBaseModel, VH : BaseViewBinder.BaseViewHolder>(
    val actionCallBack: ActionCallBack? = null
) : ItemViewBinder< T, VH>() {

    fun createSenderView(inflater: LayoutInflater, contentLayoutRes: Int, parent: ViewGroup): View {
        val senderView = inflater.inflate(R.layout.chat_base_im_sender_item, parent, false)
        // The content_layout stub is swapped for contentLayoutRes. A stub can inflate only once,
        // so every call inflates a fresh shell.
        val viewStub = senderView.findViewById<View>(R.id.content_layout) as ViewStub
        viewStub.layoutResource = contentLayoutRes
        viewStub.inflate()
        return senderView
    }

    fun createReceiverView(inflater: LayoutInflater, contentLayoutRes: Int, parent: ViewGroup): View {
        val receiverView = inflater.inflate(R.layout.chat_base_im_receiver_item, parent, false)
        val viewStub = receiverView.findViewById<View>(R.id.content_layout) as ViewStub
        viewStub.layoutResource = contentLayoutRes
        viewStub.inflate()
        return receiverView
    }

    /**
     * When fromUser is null, the avatar falls back to the placeholder and the click handler is
     * cleared.
     */
    override fun onBindViewHolder(holder: VH, item: T) {
        val fromUser = item.fromUser
        if (fromUser != null) {

            loadImage(holder.avatarView, fromUser.avatar)
            holder.avatarView?.setDelayClickListener {
                if (fromUser.isTeacher()) {
                    // Only teacher avatars react to a click. The !! on id throws if a teacher has
                    // no id.
                    actionCallBack?.onTeacherClick(fromUser.id!!)
                }
            }

        } else {
            // Loading null also cancels a pending load of the previous item's avatar.
            loadImage(holder.avatarView, null)
            holder.avatarView?.setOnClickListener(null)
        }
    }

    open class BaseViewHolder(itemView: View) : RViewHolder(itemView) {
        val avatarView: ImageView?
        private val avatarWearView: ImageView?
        init {
            // Cast to nullable, so a layout without user_avatar leaves avatarView null, and the ?.
            // calls below then do nothing.
            avatarView = findView(R.id.user_avatar) as ImageView?
            avatarWearView = findView(R.id.user_avatar_wear) as ImageView?
        }

    }

    interface ActionCallBack {
        fun onTeacherClick(userId: String)
        fun onVoiceClick(voiceMsgModel: VoiceMsgModel)
        fun onMessageClick(message: String?)
        fun onRecommendClick(recommendServerMsg: RecommendServerMsg)
    }
}
