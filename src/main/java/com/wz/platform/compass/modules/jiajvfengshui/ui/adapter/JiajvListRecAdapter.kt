/*
 * Binds only JiajvLockBean rows; other entries inflate the same layout but stay unbound. setData
 * copies the given list, so later changes to the caller's list show only after another setData.
 * Each change redraws every row.
 */
package com.wz.platform.compass.modules.jiajvfengshui.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.jiajvfengshui.model.JiajvLockBean

/**
 * 结果页下方的其他场景：图标、场景名与说明（说明最多显示 spanCount 行）；点击通知切换到该场景。
 */
class JiajvListRecAdapter : RecyclerView.Adapter<JiajvListRecAdapter.LockHolder>() {

    private val data: MutableList<Any?> = ArrayList()
    private var spanCount = 1
    private var onLockClick: ((Int, JiajvLockBean) -> Unit)? = null

    fun setSpanCount(spanCount: Int) {
        this.spanCount = spanCount
        notifyDataSetChanged()
    }

    fun setOnLockClickListener(listener: (Int, JiajvLockBean) -> Unit) {
        onLockClick = listener
    }

    fun setData(list: MutableList<Any?>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LockHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.jiajv_item_list_rec, parent, false)
        return LockHolder(view)
    }

    override fun onBindViewHolder(holder: LockHolder, position: Int) {
        val bean = data[position] as? JiajvLockBean ?: return
        holder.icon.setImageResource(bean.img)
        holder.name.text = bean.cnDesc
        holder.desc.text = bean.desc
        // maxLines follows spanCount. For example, a spanCount of 2 clips each description to 2
        // lines, and setSpanCount redraws all rows.
        holder.desc.maxLines = spanCount
        // adapterPosition is read at click time, not captured at bind, so it follows moves. It can
        // be NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener { onLockClick?.invoke(holder.adapterPosition, bean) }
    }

    override fun getItemCount(): Int = data.size

    class LockHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.jiajvRecIcon)
        val name: TextView = itemView.findViewById(R.id.jiajvRecName)
        val desc: TextView = itemView.findViewById(R.id.jiajvRecDesc)
    }
}
