/*
 * Binds a NoDataModel to a single text row that shows only its content field.
 */
package com.velviria.chatroom.code.ui.teainfo.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drakeet.multitype.ItemViewBinder
import com.velviria.chatroom.R
import com.velviria.chatroom.code.item.base.RViewHolder
import com.velviria.chatroom.code.ui.teainfo.model.NoDataModel

class NoDataViewBinder : ItemViewBinder<NoDataModel, NoDataViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.chat_room_tea_info_no_comment_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: NoDataModel) {
        holder.noDataText.text = item.content
    }

    class ViewHolder(itemView: View) : RViewHolder(itemView) {
        /**
         * The TextView is looked up once, when the holder is constructed, so each bind only sets
         * text.
         */
        val noDataText: TextView = getView<TextView>(R.id.tv_no_data)
    }
}
