package com.melterio.sdk.code.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.melterio.sdk.R
import com.melterio.sdk.code.model.http.MessageListResult
import com.melterio.sdk.extention.loadImage
import com.melterio.sdk.extention.setDelayClickListener
import com.melterio.sdk.widget.LImageView
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Row for the conversation list. clickListener gets the tapped model after its unread count has
 * been cleared.
 */
open class MessageListBinder(
    val clickListener: (MessageListResult) -> Unit,
) : ItemViewBinder<MessageListResult, MessageListBinder.ViewHolder>(){

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.chat_message_list_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, model: MessageListResult) {

        holder.titleView.text = model.title
        holder.msgView.text = model.text
        // createTime is in seconds, and multiplying by 1000 gives milliseconds, so 1700000000
        // becomes 1700000000000. The default time zone is used.
        holder.timeView.text = SimpleDateFormat("MM/dd HH:mm").format(Date(model.createTime * 1000))
        loadImage(holder.avatarView, model.icon)
        // The badge is shown only for positive counts. Zero or negative hides it.
        if (model.notice > 0){
            holder.numView.visibility = View.VISIBLE
            holder.numView.text = model.notice.toString()
        } else {
            holder.numView.visibility = View.GONE
        }
        holder.itemView.setDelayClickListener {
            // The model's own count is zeroed, so a later rebind keeps the badge hidden. The
            // listener is called after that.
            model.notice = 0
            holder.numView.visibility = View.GONE
            clickListener.invoke(model)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView
        val msgView: TextView
        val timeView: TextView
        val numView: TextView
        val avatarView: LImageView

        init {
            titleView = itemView.findViewById<TextView>(R.id.name)
            msgView = itemView.findViewById<TextView>(R.id.msg)
            timeView = itemView.findViewById<TextView>(R.id.time)
            numView = itemView.findViewById<TextView>(R.id.numTv)
            avatarView =  itemView.findViewById<LImageView>(R.id.user_avatar)

        }
    }
}
