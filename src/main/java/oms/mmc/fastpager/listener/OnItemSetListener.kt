/*
 * Callback that receives the mutable page list before the adapter is built.
 */
package oms.mmc.fastpager.listener

import oms.mmc.fastpager.FastPager

fun interface OnItemSetListener {
    fun onItemSet(fastPagers: MutableList<FastPager>)
}
