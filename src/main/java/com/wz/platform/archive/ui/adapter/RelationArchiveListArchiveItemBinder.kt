/*
 * Binds 合盘 archive rows and keeps the selection used in select mode. Each bind writes the two
 * names, the two solar birth strings and the relation label, then sets the row's click behaviour
 * from the current mode. Selection is a list compared by recordId. The mode switches and the bulk
 * selection calls clear or fill that list and then ask the whole adapter to rebind, so icons and
 * listeners follow the new state.
 */
package com.wz.platform.archive.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.wz.platform.archive.R
import com.wz.platform.archive.bean.HePanRelation
import com.wz.platform.archive.bean.RelationArchive
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 合盘档案列表 item。In select mode a row tap toggles its selection (keyed by recordId);
 * otherwise it reports the row to clickCallback.
 */
class RelationArchiveListArchiveItemBinder(
    private val context: Context,
    private val clickCallback: (RelationArchive) -> Unit
) : RItemViewBinder<RelationArchive>() {

    /**
     * Read only at bind time, so changing it needs a full rebind, which enterSelectMode and
     * exitSelectMode trigger.
     */
    private var selectMode = false
    /**
     * Entries are matched by recordId, not by object identity, so a rebound item with the same
     * recordId counts as selected.
     */
    private val selectedArchives = ArrayList<RelationArchive>()

    override fun getLayoutId(): Int = R.layout.archive_item_relation_list

    override fun onBindViewHolder(holder: RViewHolder, item: RelationArchive) {
        val ivStatus = holder.getView<ImageView>(R.id.RelationListItemIvManagerStatus)
        // A missing archive on either side shows as an empty name; e.g. with only archive2 present
        // the text is " & " followed by its name.
        holder.getView<TextView>(R.id.RelationListItemTvNames).text =
            "${item.archive1?.name ?: ""} & ${item.archive2?.name ?: ""}"
        holder.getView<TextView>(R.id.RelationListItemTvBirth).text =
            "${item.archive1?.solarBirthStr ?: ""} / ${item.archive2?.solarBirthStr ?: ""}"
        // Only SPOUSE and COUPLE get a label; any other relation leaves the text empty.
        holder.getView<TextView>(R.id.RelationListItemTvRelation).text = when (item.relation) {
            HePanRelation.SPOUSE -> getStringById(R.string.archive_relation_spouse)
            HePanRelation.COUPLE -> getStringById(R.string.archive_relation_couple)
            else -> ""
        }
        if (selectMode) {
            ivStatus.visibility = View.VISIBLE
            ivStatus.setImageResource(if (isSelected(item)) R.drawable.archive_list_manager_selected else R.drawable.archive_list_manager_normal)
            holder.itemView.setOnClickListener {
                if (isSelected(item)) {
                    // removeAll drops every entry with this recordId, so one tap clears the row
                    // even if it was listed twice.
                    selectedArchives.removeAll { it.recordId == item.recordId }
                } else {
                    selectedArchives.add(item)
                }
                // Only this row's icon is refreshed here, since a tap changes only this item's
                // state.
                ivStatus.setImageResource(if (isSelected(item)) R.drawable.archive_list_manager_selected else R.drawable.archive_list_manager_normal)
            }
        } else {
            ivStatus.visibility = View.GONE
            holder.itemView.setOnClickListener { clickCallback(item) }
        }
    }

    private fun isSelected(item: RelationArchive): Boolean = selectedArchives.any { it.recordId == item.recordId }

    /**
     * Returns the live list, not a copy, so it changes with later taps and mode calls.
     */
    fun getSelectedArchives(): ArrayList<RelationArchive> = selectedArchives

    fun enterSelectMode() {
        selectMode = true
        selectedArchives.clear()
        getAdapter().notifyDataSetChanged()
    }

    fun exitSelectMode() {
        selectMode = false
        selectedArchives.clear()
        getAdapter().notifyDataSetChanged()
    }

    fun selectAll() {
        selectedArchives.clear()
        // Only items of type RelationArchive are taken, so other row types in the adapter are
        // never selected.
        getAdapter().getItems().forEach { if (it is RelationArchive) selectedArchives.add(it) }
        getAdapter().notifyDataSetChanged()
    }

    fun unselectAll() {
        selectedArchives.clear()
        getAdapter().notifyDataSetChanged()
    }
}
