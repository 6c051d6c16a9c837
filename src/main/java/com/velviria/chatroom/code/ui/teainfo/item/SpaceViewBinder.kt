/*
 * Supplies a fixed spacer row for SpaceModel items. Its layout is inflated once per holder, and
 * nothing in the model is read.
 */
package com.velviria.chatroom.code.ui.teainfo.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.chatroom.R
import com.velviria.chatroom.code.item.base.RViewHolder
import com.velviria.chatroom.code.ui.teainfo.model.SpaceModel

class SpaceViewBinder : ItemViewBinder<SpaceModel, SpaceViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.chat_room_tea_info_space_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Nothing to bind: the spacer's look comes entirely from its layout, so every SpaceModel
     * renders the same.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: SpaceModel) {

    }

    /**
     * Looks up no views and only wraps the inflated spacer.
     */
    class ViewHolder(itemView: View) : RViewHolder(itemView)
}
