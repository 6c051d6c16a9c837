package com.melterio.sdk.code.item.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row holder that finds the row's views by id.
 */
open class RViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun findView(id: Int): View? = itemView.findViewById(id)
}
