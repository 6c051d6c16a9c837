/*
 * bindAdapter has to run before withItems can do anything, because withItems returns quietly while
 * no adapter is stored. The registration hook is empty here and exists to be overridden.
 */
package com.wz.platform.home.util.configad

import androidx.fragment.app.FragmentActivity
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.view.FastListView

/**
 * 配置广告卡片辅助类基类：bindAdapter 记下列表的 Adapter 并交子类注册卡片；
 * withItems 让子类改动 Adapter 里的条目，返回被改条目的位置（-1 为没有），有位置时刷新该条目
 */
open class BaseConfigAdItemHelper {

    private var adapter: RAdapter? = null

    fun bindAdapter(activity: FragmentActivity, fastListView: FastListView, adapter: RAdapter) {
        this.adapter = adapter
        registerConfigAdAdapter(activity, fastListView, adapter)
    }

    open fun registerConfigAdAdapter(activity: FragmentActivity, fastListView: FastListView, adapter: RAdapter) {
    }

    protected fun withItems(block: (List<Any>) -> Int) {
        val current = adapter ?: return
        val index = block(current.getItems())
        // Any negative result, such as -1, means nothing changed, so no refresh is posted.
        if (index >= 0) {
            current.notifyItemChanged(index)
        }
    }
}
