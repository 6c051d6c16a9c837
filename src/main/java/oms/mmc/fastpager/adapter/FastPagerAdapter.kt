/*
 * Serves a fixed list of FastPager entries to ViewPager2 and returns the stored fragment for each
 * position. The secondary constructors take either the activity's support fragment manager or a
 * fragment's child manager, each paired with its owner's lifecycle.
 */
package oms.mmc.fastpager.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import oms.mmc.fastpager.FastPager

open class FastPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val list: List<FastPager>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    constructor(fragmentActivity: FragmentActivity, list: List<FastPager>) : this(
        fragmentActivity.supportFragmentManager,
        fragmentActivity.lifecycle,
        list
    )

    constructor(fragment: Fragment, list: List<FastPager>) : this(
        fragment.childFragmentManager,
        fragment.lifecycle,
        list
    )

    /**
     * Custom ids are used unless the first entry's index is -1. An empty list also turns them on,
     * because null never equals -1L.
     */
    private var pagerIds = !(list.firstOrNull()?.index == -1L)

    override fun createFragment(position: Int): Fragment {
        return list[position].fragment
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * With custom ids, this returns true when any entry has the index, matching the ids that
     * getItemId hands out below.
     */
    override fun containsItem(itemId: Long): Boolean {
        return if (pagerIds) {
            list.any { it.index == itemId }
        } else super.containsItem(itemId)
    }

    override fun getItemId(position: Int): Long =
            if (pagerIds) list[position].index else super.getItemId(position)
}
