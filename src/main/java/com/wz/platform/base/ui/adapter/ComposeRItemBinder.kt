/*
 * Renders list rows with Compose: each view holder wraps a new ComposeView sized to full width and
 * content height, and each bind replaces that view's composition with Content for the bound item.
 */
package com.wz.platform.base.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import oms.mmc.fast.multitype.RViewHolder

/**
 * 以 Compose 绘制列表项的 ItemViewBinder：每一项是一个 ComposeView，子类在 [Content] 中画出它。
 */
abstract class ComposeRItemBinder<T> : ItemViewDelegate<T, RViewHolder>() {

    @Composable
    abstract fun Content(item: T)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RViewHolder {
        val view = ComposeView(context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RViewHolder(view)
    }

    override fun onBindViewHolder(holder: RViewHolder, item: T) {
        (holder.itemView as ComposeView).setContent {
            Content(item)
        }
    }
}
