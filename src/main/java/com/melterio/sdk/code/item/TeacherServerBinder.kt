/*
 * Binds a teacher's service entries into a MultiType list row, showing the name and colouring it
 * by the item's select flag. A click hands the item to clickBlock. The binder never changes select
 * itself, so the highlight moves only after the caller updates the items and the rows are rebound.
 */
package com.melterio.sdk.code.item

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drakeet.multitype.ItemViewBinder
import com.melterio.sdk.R
import com.melterio.sdk.code.item.base.RViewHolder
import com.melterio.sdk.code.model.http.TeacherServiceResult

/**
 * 老师的一项服务，选中的一项用主色；点一下交给 clickBlock
 */
class TeacherServerBinder(private val clickBlock: (TeacherServiceResult) -> Unit) :
    ItemViewBinder<TeacherServiceResult, TeacherServerBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.chat_teacher_server_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: TeacherServiceResult) {
        holder.nameView?.text = item.name
        // Both branches set a colour, so a recycled row never keeps the previous item's highlight.
        holder.nameView?.setTextColor(
            if (item.select) ContextCompat.getColor(holder.itemView.context, R.color.c_ffb30b) else Color.parseColor("#333333")
        )
        holder.itemView.setOnClickListener { clickBlock(item) }
    }

    class ViewHolder(itemView: View) : RViewHolder(itemView) {
        val nameView = findView(R.id.tv_service_name) as TextView?
    }
}
