/*
 * Sets vertical spacing around each chat list row based on the row's adapter position and on
 * whether the current user is a viewer. The row at position 0 gets a bottom gap of 50dp, or 15dp
 * for viewers. Every other row gets a 15dp bottom gap. The last row also gets a 15dp top gap.
 */
package com.velviria.chatroom.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velviria.bountycommunity.utils.UserIdentityManager
import oms.mmc.fast.base.ext.dp2int

class ChatItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildLayoutPosition(view)
        // With no adapter the count falls back to 1, so position 0 is treated as both first and
        // last and gets both gaps.
        val count = parent.adapter?.itemCount ?: 1
        if (position == 0) {
            //当前第一个
            if (!UserIdentityManager.getInstance().isViewer()) {
                outRect.bottom = 50.dp2int()
            } else {
                outRect.bottom = 15.dp2int()
            }
        } else {
            //当前非第一个
            outRect.bottom = 15.dp2int()
        }
        // With 3 items, position 2 gets top 15dp and bottom 15dp, while positions 0 and 1 get top
        // 0.
        if (position == count - 1) {
            //当前最后一个
            outRect.top = 15.dp2int()
        } else {
            //当前非最后一个
            outRect.top = 0
        }
    }
}
