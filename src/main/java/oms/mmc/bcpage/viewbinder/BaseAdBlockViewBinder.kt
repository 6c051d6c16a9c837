/*
 * Binds one ad block: a titled container holding a nested RecyclerView of its contents. Each bind
 * builds a fresh layout manager and adapter, works out the cell width from that layout manager,
 * registers the content binders, replaces the list's decorations and hands over the contents.
 * Subclasses choose the layout manager and spacing, and may replace the content binders or the
 * whole bind.
 */
package oms.mmc.bcpage.viewbinder

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import oms.mmc.bcpage.R
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.base.ext.setOnClick
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 广告块基类：标题 + 内容列表，子类给出列表的布局方式和间距
 */
abstract class BaseAdBlockViewBinder(val activity: FragmentActivity, val config: BCPageConfig) : RItemViewBinder<AdBlockModel>() {

    /**
     * 每个内容格子的宽度(px)，在注册内容 Binder 之前按布局方式算出
     */
    protected var contentWidth: Int = 0

    override fun getLayoutId(): Int = R.layout.item_ad_block

    abstract fun createLayoutManager(): RecyclerView.LayoutManager

    abstract fun createItemDecoration(item: AdBlockModel): RecyclerView.ItemDecoration

    /**
     * 注册广告内容的 Binder，子类可替换
     */
    open fun registerBinders(adapter: RAdapter, adBlockModel: AdBlockModel) {
        adapter.register(AdContentModel::class.java, AdBlockContentViewBinder(activity, config, adBlockModel, contentWidth))
    }

    override fun onBindItem(holder: RViewHolder, item: AdBlockModel) {
        bind(holder, item)
    }

    open fun bind(holder: RViewHolder, item: AdBlockModel) {
        // The block's own background drawable wins; drawable is the fallback.
        holder.itemView.background = item.blockBgDrawable ?: item.drawable

        holder.findView<TextView>(R.id.vAdBlockTitle)?.run {
            if (item.title.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = item.title
                // -1 tells the listener that the block itself was clicked.
                setOnClick { config.listener?.onBlockContentClick(item, -1, null) }
            }
        }

        val recyclerView = holder.findView<RecyclerView>(R.id.vAdBlockRecyclerView) ?: return
        val layoutManager = createLayoutManager()
        // Must come before registerBinders, since the content binder receives contentWidth when it
        // is constructed.
        contentWidth = contentWidthOf(layoutManager)
        val adapter = RAdapter()
        registerBinders(adapter, item)
        recyclerView.layoutManager = layoutManager
        // The RecyclerView is reused across binds, so old decorations are cleared first; otherwise
        // spacing would stack up on each rebind.
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        recyclerView.addItemDecoration(createItemDecoration(item))
        recyclerView.adapter = adapter
        adapter.swapData(item.adList)
    }

    /**
     * A grid shares the screen width among its columns; a horizontal list lets each cell wrap.
     */
    private fun contentWidthOf(layoutManager: RecyclerView.LayoutManager): Int {
        val width = activity.resources.displayMetrics.widthPixels
        // GridLayoutManager is checked first because it is itself a LinearLayoutManager. On a 1080
        // px wide screen, a 4-column grid gives 270, a vertical list 1080 and a horizontal list
        // WRAP_CONTENT.
        return when (layoutManager) {
            is GridLayoutManager -> width / layoutManager.spanCount
            is LinearLayoutManager -> if (layoutManager.orientation == RecyclerView.HORIZONTAL) ViewGroup.LayoutParams.WRAP_CONTENT else width
            else -> width
        }
    }
}
