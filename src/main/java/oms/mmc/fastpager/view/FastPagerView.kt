/*
 * Inflates a configured layout that holds a ViewPager2 and a TabLayout, then wires the two
 * together from a FastPagerConfig in initView. The config's item listener fills items, which feeds
 * FastPagerAdapter and the tab titles. The offscreen mode sets how many pages ViewPager2 keeps. A
 * page-change callback forwards each selection to the config's listener and to a TabLayoutExt.
 * When tabs are visible, a TabLayoutMediator builds one tab per page, and detachPager undoes the
 * callback and the mediator.
 */
package oms.mmc.fastpager.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import oms.mmc.fastpager.FastPager
import oms.mmc.fastpager.R
import oms.mmc.fastpager.adapter.FastPagerAdapter
import oms.mmc.fastpager.config.FastPagerConfig

class FastPagerView(
    context: Context, attrs: AttributeSet?
) : NestedScrollableHost(context, attrs) {

    var vViewPager: ViewPager2? = null
    var vTabLayout: TabLayout? = null
    var mediator: TabLayoutMediator? = null
    var adapter: FastPagerAdapter? = null
    var items: MutableList<FastPager> = ArrayList()
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * JvmName avoids a clash with the getItems getter that the items property already generates;
     * the same applies to getAdapter below.
     */
    @JvmName("pagerItems")
    fun getItems(): MutableList<FastPager> = items

    @JvmName("pagerAdapter")
    fun getAdapter(): FastPagerAdapter? = adapter

    /**
     * Each step skips any part that initView did not create, so it can be called before setup has
     * run.
     */
    fun detachPager() {
        mediator?.detach()
        pageCallback?.let { vViewPager?.unregisterOnPageChangeCallback(it) }
    }

    companion object

    fun initView(config: FastPagerConfig) {
        LayoutInflater.from(context).inflate(config.layoutRes, this, true)
        vViewPager = findViewById(R.id.vViewPager)
        vTabLayout = findViewById(R.id.vTabLayout)

        // If either view is missing, setup stops here and adapter, mediator and pageCallback stay
        // null.
        if (vViewPager == null || vTabLayout == null) return

        // Built before the adapter because both the page callback and tab binding below use it.
        val pagerExt = TabLayoutExt(vTabLayout!!, config).refreshDrawables()

        // ViewPager2 keeps its pages in an inner RecyclerView as its first child; the type check
        // prevents casting some other child.
        val recyclerView = vViewPager?.getChildAt(0)
        val hasRecyclerView = recyclerView is RecyclerView
        if (hasRecyclerView) {
            (recyclerView as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }

        // Runs before the adapter and offscreen sizing because both read items; the listener gets
        // this very list, so the pages it adds are the ones those steps see.
        config.itemSetListener?.onItemSet(items)

        adapter = if (config.fragment != null) {
            FastPagerAdapter(config.fragment, items)
        } else {
            FastPagerAdapter(config.activity, items)
        }
        vViewPager?.setAdapter(adapter)

        // Any mode other than 0, 1 or 2 leaves the limit and cache unchanged. Offscreen limit -1
        // becomes items.size, e.g. 5 pages gives 5; in mode 2 no pages gives the default limit.
        when (config.offscreenPageLimitMode) {
            // Leaves ViewPager2 at its default limit and sizes the inner RecyclerView's view cache
            // instead.
            0 -> {
                vViewPager?.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT)
                if (hasRecyclerView) {
                    val cacheSize =
                        if (config.offscreenPageLimit != -1) config.offscreenPageLimit else items.size
                    (recyclerView as RecyclerView).setItemViewCacheSize(cacheSize)
                }
            }

            1 -> {
                vViewPager?.setOffscreenPageLimit(1)
            }

            // takeIf maps an empty list to the default, because ViewPager2 accepts only its
            // default or a limit above 0.
            2 -> {
                val cacheSize =
                    if (config.offscreenPageLimit != -1) config.offscreenPageLimit
                    else items.size.takeIf { it > 0 } ?: ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                vViewPager?.setOffscreenPageLimit(cacheSize)
            }
        }

        // Calls the user listener first, then updates the tab views through pagerExt, whether or
        // not tabs are visible.
        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                config.pagerChangeListener?.onPageChanged(position)
                pagerExt.updateTabSelection(position)
            }
        }
        // Kept in pageCallback so detachPager can unregister this exact instance.
        vViewPager?.registerOnPageChangeCallback(pageCallback!!)

        // When tabs are hidden, no mediator is created, so detachPager only unregisters the page
        // callback.
        if (config.tabsVisible) {
            pagerExt.applyTabLayoutConfig()
            // attach fills the TabLayout with one tab per adapter page and calls bindTabText for
            // each, and keeps them in step until detachPager.
            mediator = TabLayoutMediator(
                vTabLayout!!, vViewPager!!
            ) { tab, position ->
                bindTabText(pagerExt, tab, position)
            }.also { it.attach() }
        } else {
            vTabLayout?.visibility = GONE
        }
    }

    /**
     * The title comes from items at the tab's position, so items must hold an entry for each page
     * the adapter reports.
     */
    private fun bindTabText(pagerExt: TabLayoutExt, tab: TabLayout.Tab, position: Int) {
        pagerExt.createTabView(tab, items[position].tabName)
    }
}
