/*
 * Draws an evaluation label as a toggleable chip. Its selected state is kept in this binder's
 * selectedPositions list, keyed by adapter position, rather than in the items. Binding checks the
 * row's position against that list to pick the highlighted or normal colour and background. A
 * click toggles the position, sorts the list and passes it to the callback.
 */
package com.velviria.chatroom.code.ui.teainfo.item

import android.widget.TextView
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.teainfo.model.EvaluateLabelResult
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder
import com.velviria.bountycommunity.R as CommunityR

class EvaluateLabelViewBinder(val callback: (Int, List<Int>) -> Unit) : RItemViewBinder<EvaluateLabelResult>() {

    /**
     * Shared by every row this binder binds and holds row positions, not items.
     */
    var selectedPositions: MutableList<Int> = ArrayList()

    override fun itemLayoutId() = R.layout.chat_room_evaluate_label_item

    override fun onBindViewHolder(holder: RViewHolder, item: EvaluateLabelResult) {
        val tvText = holder.view<TextView>(R.id.vEvaluateLabelText)
        // Captured at bind time; the click handler toggles this value but reports
        // holder.layoutPosition read at click time.
        val position = holder.layoutPosition

        tvText.text = item.text

        selectedPositions.firstOrNull { it == position }?.let {
            tvText.setTextColor(getColorById(R.color.c_e49e30))
            tvText.setBackgroundResource(R.drawable.chat_evaluate_label_select_bg)
        } ?: run {
            tvText.setTextColor(getColorById(CommunityR.color.community_color_555))
            tvText.setBackgroundResource(R.drawable.chat_evaluate_label_normal_bg)
        }

        holder.itemView.onClick {
            // Toggle the selection of this label, keeping the positions sorted
            if (selectedPositions.contains(position)) selectedPositions.remove(position) else selectedPositions.add(position)
            selectedPositions.sort()
            // The callback gets the live list, not a copy, and the row's colours change only when
            // the adapter rebinds it.
            callback.invoke(holder.layoutPosition, selectedPositions)
        }
    }
}
