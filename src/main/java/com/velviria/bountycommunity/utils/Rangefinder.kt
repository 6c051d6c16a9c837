/*
 * Computes how far a RecyclerView child must scroll to line up with the padded edges of its layout
 * manager. It measures the child by its decorated bounds widened by its margins. Both public
 * methods return 0 when the layout manager cannot scroll on that axis.
 */
package com.velviria.bountycommunity.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class Rangefinder(private val layoutManager: RecyclerView.LayoutManager) {

    /**
     * 计算将[view]移到RecyclerView边缘需要滑动的纵向距离
     */
    fun calculateVerticalOffset(view: View, type: Int): Int {
        if (!layoutManager.canScrollVertically()) return 0
        val lp = view.layoutParams as RecyclerView.LayoutParams
        return computeScrollOffset(
            layoutManager.getDecoratedTop(view) - lp.topMargin,
            layoutManager.getDecoratedBottom(view) + lp.bottomMargin,
            layoutManager.paddingTop,
            layoutManager.height - layoutManager.paddingBottom,
            type
        )
    }
    /**
     * 计算将[view]移到RecyclerView边缘需要滑动的横向距离
     */
    fun calculateHorizontalOffset(view: View, type: Int): Int {
        if (!layoutManager.canScrollHorizontally()) return 0
        val lp = view.layoutParams as RecyclerView.LayoutParams
        return computeScrollOffset(
            layoutManager.getDecoratedLeft(view) - lp.leftMargin,
            layoutManager.getDecoratedRight(view) + lp.rightMargin,
            layoutManager.paddingLeft,
            layoutManager.width - layoutManager.paddingRight,
            type
        )
    }

    /**
     * Type -1 aligns the child's start with the container start, and 1 aligns the two ends. Type 0
     * moves the child only as far as it needs to fit, checking the start edge first, and any other
     * type gives 0. For example, with a container of 0..1000 and type 0, a child at -50..150 gives
     * 50, a child at 900..1100 gives -100, and a child at 100..300 gives 0.
     */
    private fun computeScrollOffset(
        childStart: Int,
        childEnd: Int,
        containerStart: Int,
        containerEnd: Int,
        type: Int
    ) = when (type) {
        -1 -> containerStart - childStart
        1 -> containerEnd - childEnd
        0 -> {
            val start = containerStart - childStart
            if (start > 0) {
                start
            } else {
                val end = containerEnd - childEnd
                if (end < 0) {
                    end
                } else {
                    0
                }
            }
        }
        else -> 0
    }
}
