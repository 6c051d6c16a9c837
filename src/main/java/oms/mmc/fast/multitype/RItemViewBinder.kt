package oms.mmc.fast.multitype

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewDelegate

/**
 * 通用 ItemViewBinder：按布局Id创建 [RViewHolder]，子类只需给出布局和绑定数据
 *
 * The layout id may be given under any of its names (getLayoutId, itemLayoutId); the first
 * nonzero one is inflated. Every bind hook is called on each bind, and subclasses override the one
 * they use.
 */
abstract class RItemViewBinder<T> : ItemViewDelegate<T, RViewHolder>() {

    open fun getLayoutId(): Int = 0

    open fun itemLayoutId(): Int = 0

    protected fun resolveLayoutId(): Int {
        val ids = intArrayOf(getLayoutId(), itemLayoutId())
        return ids.firstOrNull { it != 0 } ?: 0
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RViewHolder {
        val view = LayoutInflater.from(context).inflate(resolveLayoutId(), parent, false)
        return RViewHolder(view)
    }

    override fun onBindViewHolder(holder: RViewHolder, item: T) {
        onBindItem(holder, item)
        bindViewHolder(holder, item)
    }

    open fun onBindItem(holder: RViewHolder, item: T) {}

    open fun bindViewHolder(holder: RViewHolder, item: T) {}

    /**
     * The adapter this binder is registered in, typed as [RAdapter]. Only valid once registered
     * in an RAdapter.
     */
    @JvmName("getRAdapter")
    fun getAdapter(): RAdapter = adapter as RAdapter
}
