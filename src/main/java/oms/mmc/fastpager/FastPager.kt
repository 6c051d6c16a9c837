/*
 * Holds one page: its fragment, its tab title, and an index that FastPagerAdapter may use as the
 * item id.
 */
package oms.mmc.fastpager

import androidx.fragment.app.Fragment

data class FastPager(
    val fragment: Fragment,
    val tabName: String,
    val index: Long
)
