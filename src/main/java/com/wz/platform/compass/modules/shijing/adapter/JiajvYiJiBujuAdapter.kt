/*
 * Shows rows built from comma-separated strings that updateList copies into the adapter's own
 * list. Each bind splits its string and uses field 0 as the name, field 2 as the description and
 * field 3 as the name of a drawable looked up at runtime.
 */
package com.wz.platform.compass.modules.shijing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wz.platform.compass.R

/**
 * 家居宜忌布局：每项为“名称,场景,宜忌说明,图标名”，显示图标、名称与说明。
 */
class JiajvYiJiBujuAdapter(private val context: Context) : RecyclerView.Adapter<JiajvYiJiBujuAdapter.Holder>() {

    private val items = ArrayList<String>()

    fun updateList(list: List<String>) {
        // Copies the caller's list, so later changes to that list reach the adapter only through
        // another updateList call.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_shijing_yiji_buju, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Each entry needs at least four comma-separated fields; field 1, the scene, is not
        // displayed.
        val fields = items[position].split(",")
        holder.name.text = fields[0]
        holder.desc.text = fields[2]
        // getIdentifier returns 0 when no drawable in this package has that name.
        holder.icon.setImageResource(context.resources.getIdentifier(fields[3], "drawable", context.packageName))
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.vYiJiBujuIcon)
        val name: TextView = view.findViewById(R.id.vYiJiBujuName)
        val desc: TextView = view.findViewById(R.id.vYiJiBujuDesc)
    }
}
