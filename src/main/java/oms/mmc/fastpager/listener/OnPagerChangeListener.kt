/*
 * Callback that gets the index of each newly selected page.
 */
package oms.mmc.fastpager.listener

fun interface OnPagerChangeListener {
    fun onPageChanged(position: Int)
}
