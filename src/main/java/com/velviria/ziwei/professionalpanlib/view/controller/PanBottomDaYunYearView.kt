/*
 * Builds one centered TextView per 大限, showing the age range above the 干支, in a horizontal row
 * that scrolls. Taps go through select, which recolors the items and reports the chosen bean to
 * the one listener the linked chart sets. Tapping the selected item again reports null.
 */
package com.velviria.ziwei.professionalpanlib.view.controller

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.velviria.ziwei.professionalpanlib.bean.ZiWeiDaYunBean

/**
 * 盘下方的大限选择条：每个大限一格（起止岁数与干支），点选后通知关联的盘，再点一次取消
 */
class PanBottomDaYunYearView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    /**
     * A HorizontalScrollView holds only one child, so the items go into this container.
     */
    private val container = LinearLayout(context)
    private var daYunList: List<ZiWeiDaYunBean> = emptyList()
    /**
     * -1 means nothing is selected. Otherwise it indexes both daYunList and the container's
     * children, which are rebuilt together.
     */
    private var selectedIndex = -1
    /**
     * Only one listener is kept; a later set replaces it.
     */
    private var listener: ((ZiWeiDaYunBean?) -> Unit)? = null

    init {
        container.orientation = LinearLayout.HORIZONTAL
        addView(container)
    }

    fun setOnDaYunSelectedListener(listener: (ZiWeiDaYunBean?) -> Unit) {
        this.listener = listener
    }

    fun setupPanData(list: List<ZiWeiDaYunBean>) {
        daYunList = list
        // New data clears the selection without notifying the listener.
        selectedIndex = -1
        container.removeAllViews()
        // 8dp converted to pixels, e.g. 24 at density 3.
        val padding = (8 * resources.displayMetrics.density).toInt()
        list.forEachIndexed { index, daYun ->
            val item = TextView(context)
            item.gravity = Gravity.CENTER
            item.setPadding(padding, padding, padding, padding)
            item.text = "${daYun.startAge}-${daYun.endAge}\n${daYun.ganZhi}"
            // Each click handler captures its own index. Tapping the selected item passes -1,
            // which deselects it.
            item.setOnClickListener { select(if (selectedIndex == index) -1 else index) }
            container.addView(item)
        }
        updateItems()
    }

    private fun select(index: Int) {
        selectedIndex = index
        updateItems()
        // getOrNull turns -1 into null, which is how the listener hears about a deselection.
        listener?.invoke(daYunList.getOrNull(index))
    }

    private fun updateItems() {
        for (i in 0 until container.childCount) {
            // The cast holds because setupPanData adds only TextViews.
            val item = container.getChildAt(i) as TextView
            item.setTextColor(if (i == selectedIndex) Color.parseColor("#A81E25") else Color.parseColor("#333333"))
        }
    }
}
