/*
 * Binds the user's own image messages in a sender bubble, loading the thumbnail and opening the
 * viewer on the shared imageList at tap time. Because the binder holds a reference to the list,
 * images added later are included in the viewer.
 */
package com.melterio.sdk.code.item.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.melterio.sdk.R
import com.melterio.sdk.code.item.BaseViewBinder
import com.melterio.sdk.code.model.msg.ImageMsgModel
import com.melterio.sdk.extention.loadImage
import com.melterio.sdk.util.xpopup.XpopView

/**
 * 自己发的图片消息；点图片按会话里的图片列表打开大图
 */
class ImageSenderViewBinder(actionCallBack: ActionCallBack, private val imageList: ArrayList<String>) :
    BaseViewBinder<ImageMsgModel, ImageSenderViewBinder.ViewHolder>(actionCallBack) {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(createSenderView(inflater, R.layout.chat_msg_image_content, parent))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ImageMsgModel) {
        super.onBindViewHolder(holder, item)
        val thumbUrl = item.img?.thumbUrl
        holder.imageView?.loadImage(thumbUrl)
        holder.imageView?.setOnClickListener {
            // A thumbnail missing from the list gives -1, which is raised to 0. For example, with
            // [a, b, c] and thumbnail b the viewer opens at 1, and with thumbnail d it opens at 0.
            XpopView.showImages(it as ImageView, imageList, imageList.indexOf(thumbUrl).coerceAtLeast(0))
        }
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val imageView = findView(R.id.iv_msg_image) as ImageView?
    }
}
