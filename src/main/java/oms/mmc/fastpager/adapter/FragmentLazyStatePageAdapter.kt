/*
 * Does the same position-based fragment and title lookup on FragmentStatePagerAdapter, which saves
 * state and destroys fragments it no longer holds. The page count comes from fragments alone, so
 * titles must be at least as long.
 */
package oms.mmc.fastpager.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

open class FragmentLazyStatePageAdapter protected constructor(fragmentManager: FragmentManager, private val fragments: List<Fragment>, private val titles: List<String>) :
    FragmentStatePagerAdapter(fragmentManager) {
    override fun getPageTitle(position: Int): String {
        return titles[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

}
