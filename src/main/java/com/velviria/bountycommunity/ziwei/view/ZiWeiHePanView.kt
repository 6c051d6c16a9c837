/*
 * Custom layout that lists compatibility rows in a RecyclerView, one HePanItemViewBinder row per
 * MingGongHePanDataBean. Data handed in before the view is attached is stored and applied from
 * onAttachedToWindow. A flag then makes sure the adapter is built only once.
 */
package com.velviria.bountycommunity.ziwei.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.databinding.ViewZiweiHepanLayoutBinding
import com.velviria.bountycommunity.ziwei.bean.MingGongHePanDataBean
import com.velviria.bountycommunity.ziwei.bean.ZiWeiHePanDataBean
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter

class ZiWeiHePanView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding: ViewZiweiHepanLayoutBinding
    constructor(context: Context) : this(context, null)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_ziwei_hepan_layout, this, true)
        binding = ViewZiweiHepanLayoutBinding.bind(this)
    }

    /**
     * Holds the latest bean so that onAttachedToWindow can replay setupHePanData once the view is
     * on screen.
     */
    private var hePanData: ZiWeiHePanDataBean? = null
    /**
     * Set on the first attached call; after that, later setup calls and reattachments return
     * early.
     */
    private var adapterReady = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Finishes any setup that was put off while the view was detached.
        hePanData?.let { setupHePanData(it) }
    }

    fun setupHePanData(hePanPanInfoBean: ZiWeiHePanDataBean) {
        hePanData = hePanPanInfoBean
        // While detached, the bean is only stored here; the list is built later, on attach.
        if (!isAttachedToWindow) return
        // Once the adapter exists, a new bean only replaces hePanData, and the list keeps the rows
        // it was first given.
        if (adapterReady) return
        adapterReady = true
        val adapter = RAdapter()
        adapter.register(MingGongHePanDataBean::class.java, HePanItemViewBinder())
        binding.hePanMingGongRecycler.adapter = adapter
        resetItemDecorations(
            binding.hePanMingGongRecycler,
            ItemDecoration(0, 0, 0, 0, "linear_vertical_type", 15.dpToPxInt())
        )
        adapter.setData(hePanPanInfoBean.mingGongData)
    }

    private fun resetItemDecorations(view: RecyclerView, itemDecoration: ItemDecoration) {
        if (view.itemDecorationCount != 0) {
            for (i in view.itemDecorationCount - 1 downTo 0) {
                view.removeItemDecorationAt(i)
            }
        }
        view.addItemDecoration(itemDecoration)
    }
}
