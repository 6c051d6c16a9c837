/*
 * Spaces RecyclerView items evenly.
 */
package com.melterio.sdk.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 每一项上下各留 margin 像素
 */
class MarginItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Half above and half below, so neighbors end up margin apart; an odd margin loses a
        // pixel: 9 gives 4 and 4, 8 between items.
        outRect.top = margin / 2
        outRect.bottom = margin / 2
    }
}
