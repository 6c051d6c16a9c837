/*
 * Serves a fixed list of ready-made fragments to a ViewPager2. The page count is the list size,
 * and each position returns the fragment at that index of the list.
 */
package com.melterio.sdk.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseViewPager2Adapter(activity: FragmentActivity, private var list: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount() = list.size

    override fun createFragment(position: Int) = list[position]
}
