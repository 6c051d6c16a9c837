package oms.mmc.fast.multitype

import com.drakeet.multitype.MultiTypeAdapter

/**
 * 多类型列表Adapter：在 MultiTypeAdapter 之上提供替换数据并刷新的方法
 */
open class RAdapter @JvmOverloads constructor(items: List<Any> = emptyList()) : MultiTypeAdapter(items) {

    /**
     * Replaces the items with the given list (the list itself is kept, not a copy) and refreshes
     * every row. A null list empties the adapter.
     */
    @Suppress("UNCHECKED_CAST")
    fun swapData(list: List<*>?) {
        items = (list ?: emptyList<Any>()) as List<Any>
        notifyDataSetChanged()
    }

    @JvmName("setItemList")
    fun setItems(list: List<*>?) = swapData(list)

    fun setData(list: List<*>?) = swapData(list)

    fun setNewData(list: List<*>?) = swapData(list)

    fun updateItems(list: List<*>?) = swapData(list)

    fun updateData(list: List<*>?) = swapData(list)

    fun updateList(list: List<*>?) = swapData(list)

    fun refreshItems(list: List<*>?) = swapData(list)

    fun submitItems(list: List<*>?) = swapData(list)

    fun replaceItems(list: List<*>?) = swapData(list)

    @JvmName("getItemList")
    fun getItems(): List<Any> = items
}
