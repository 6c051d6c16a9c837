/*
 * Renders a category item as a horizontal row of text views built in code, one per name in the
 * item's list. The name equal to the item's selected value gets a different color from the rest.
 * Tapping a name passes that name to the constructor's callback.
 */
package com.velviria.chatroom.code.ui.teainfo.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.drakeet.multitype.ItemViewBinder
import com.velviria.chatroom.R
import com.velviria.chatroom.code.item.base.RViewHolder
import com.velviria.chatroom.code.ui.teainfo.model.SerCategoryListResult
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.setOnClick

/**
 * A row of service categories; tapping one hands its name to callback.
 */
class TeaInfoCategoryViewBinder(private val callback: (String) -> Unit) :
    ItemViewBinder<SerCategoryListResult, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        val layout = LinearLayout(parent.context)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RViewHolder(layout)
    }

    override fun onBindViewHolder(holder: RViewHolder, item: SerCategoryListResult) {
        val layout = holder.itemView as LinearLayout
        // Holders are reused, so the text views from the previous bind must be dropped first;
        // otherwise names would pile up across binds.
        layout.removeAllViews()
        item.list.forEach { name ->
            val text = TextView(layout.context)
            text.text = name
            text.setPadding(20, 10, 20, 10)
            // Selection is by string equality, so every name equal to selected is highlighted,
            // duplicates included.
            text.setTextColor(getColorById(if (name == item.selected) R.color.c_e49e30 else R.color.c_333333))
            text.setOnClick { callback(name) }
            layout.addView(text)
        }
    }
}
