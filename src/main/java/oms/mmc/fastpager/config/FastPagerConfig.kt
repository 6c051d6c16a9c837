/*
 * Holds the settings FastPagerView reads in initView: which layout to inflate, whether tabs show,
 * how ViewPager2 keeps offscreen pages, how tabs and the indicator look, and the two listeners.
 * Several properties are second names that forward to another property and share its value. The
 * setX functions write the same fields and are exposed to Java under xOf names.
 */
package oms.mmc.fastpager.config

import android.graphics.Color
import android.graphics.Typeface
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.ext.spToPx
import oms.mmc.fastpager.R
import oms.mmc.fastpager.listener.OnItemSetListener
import oms.mmc.fastpager.listener.OnPagerChangeListener

/**
 * activity is always required; when fragment is non-null, FastPagerView builds its adapter on the
 * fragment instead of the activity.
 */
class FastPagerConfig(val activity: FragmentActivity, val fragment: Fragment? = null) {

    /**
     * 指示条是否显示还是不显示
     */
    var showIndicator: Boolean = false

    var selectedTextBold: Boolean = false

    /**
     * Read-only outside this class and never assigned here, so it stays false.
     */
    var tabScrollable: Boolean = false
        private set

    var tabTypeface: Typeface? = null
        private set

    var tabBackgroundColor: Int? = null

    var tabLayoutBackgroundColor: Int? = null

    /**
     * 列表创建监听
     */
    var itemSetListener: OnItemSetListener? = null

    var pagerChangeListener: OnPagerChangeListener? = null

    /**
     * ViewPager的方向, ViewPager2目前只支持横向滑动
     */
    var orientation: Int = ViewPager2.ORIENTATION_HORIZONTAL
        /**
         * Read-only outside this class and never reassigned here, so it stays horizontal.
         */
        private set

    /**
     * ViewPager 缓存方式: 0 由内部 RecyclerView 缓存, 1 预加载一页, 2 按 offscreenPageLimit 预加载
     */
    var offscreenPageLimitMode: Int = 0

    /**
     * FastPagerView looks up vViewPager and vTabLayout in this layout, and setup stops early if
     * either is missing.
     */
    @LayoutRes
    var layoutRes: Int = R.layout.fast_pager_view

    /**
     * 是否显示TabLayout
     */
    var tabsVisible: Boolean = true

    /**
     * 默认位置
     */
    var defaultPosition: Int = 1

    var indicatorColor: Int? = null

    /**
     * Also read and written as tabMinWidth, so setting either one changes both.
     */
    var indicatorWidth: Int = 60.dpToPxInt

    var indicatorHeight: Int = 2.dpToPxInt

    var indicatorDrawable: Int = R.drawable.fast_tab_indicator

    var selectedTextColor: Int = Color.parseColor("#333333")

    var normalTextColor: Int = Color.parseColor("#666666")

    var selectedTextSize: Float = 16f.spToPx

    var normalTextSize: Float = 14f.spToPx

    /**
     * ViewPager 回显个数, -1 表示全部
     */
    var offscreenPageLimit: Int = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        /**
         * Read-only outside this class and never reassigned here, so it keeps ViewPager2's default
         * of -1, which FastPagerView turns into the page count in modes 0 and 2.
         */
        private set

    private var autoAttach: Boolean = true

    // region values set by pages and read by TabLayoutExt, and other names of the values above

    /**
     * Smooth mode: the TabLayout draws and slides the indicator itself.
     */
    var isSmoothScroll: Boolean = false

    /**
     * Passed to TabLayout.setTabGravity.
     */
    var tabMode: Int = 0

    var unboundedRipple: Boolean = false

    /**
     * This property and the next three have no field of their own; each forwards to another
     * property, so reading either name shows the last value written through either.
     */
    var unselectedTextColor: Int
        get() = normalTextColor
        set(value) {
            normalTextColor = value
        }

    var unselectedTextSize: Float
        get() = normalTextSize
        set(value) {
            normalTextSize = value
        }

    /**
     * Forwards to indicatorWidth, not to a separate tab width.
     */
    var tabMinWidth: Int
        get() = indicatorWidth
        set(value) {
            indicatorWidth = value
        }

    var isTabsVisible: Boolean
        get() = tabsVisible
        /**
         * Renamed for the JVM because this setter would otherwise be setTabsVisible, the same name
         * as the setter that tabsVisible already generates.
         */
        @JvmName("tabsVisibleValue") set(value) {
            tabsVisible = value
        }

    /**
     * Renamed for the JVM because isSmoothScroll already generates setSmoothScroll(Boolean); each
     * setX function below clashes the same way with its property's generated setter.
     */
    @JvmName("smoothScrollOf")
    fun setSmoothScroll(smoothScroll: Boolean) {
        isSmoothScroll = smoothScroll
    }

    @JvmName("layoutResOf")
    fun setLayoutRes(@LayoutRes layoutRes: Int) {
        this.layoutRes = layoutRes
    }

    /**
     * Shorter name that forwards to setLayoutRes; it returns Unit, so calls cannot be chained.
     */
    fun layoutRes(@LayoutRes layoutRes: Int) = setLayoutRes(layoutRes)

    @JvmName("defaultPositionOf")
    fun setDefaultPosition(defaultPosition: Int) {
        this.defaultPosition = defaultPosition
    }

    @JvmName("indicatorDrawableOf")
    fun setIndicatorDrawable(indicatorDrawable: Int) {
        this.indicatorDrawable = indicatorDrawable
    }

    @JvmName("indicatorColorOf")
    fun setIndicatorColor(indicatorColor: Int?) {
        this.indicatorColor = indicatorColor
    }

    @JvmName("indicatorHeightOf")
    fun setIndicatorHeight(indicatorHeight: Int) {
        this.indicatorHeight = indicatorHeight
    }

    @JvmName("tabMinWidthOf")
    fun setTabMinWidth(tabMinWidth: Int) {
        // Writes indicatorWidth through the tabMinWidth alias.
        this.tabMinWidth = tabMinWidth
    }

    @JvmName("tabBackgroundColorOf")
    fun setTabBackgroundColor(tabBackgroundColor: Int?) {
        this.tabBackgroundColor = tabBackgroundColor
    }

    @JvmName("selectedTextColorOf")
    fun setSelectedTextColor(selectedTextColor: Int) {
        this.selectedTextColor = selectedTextColor
    }

    @JvmName("unselectedTextColorOf")
    fun setUnselectedTextColor(unselectedTextColor: Int) {
        this.unselectedTextColor = unselectedTextColor
    }

    @JvmName("selectedTextSizeOf")
    fun setSelectedTextSize(selectedTextSize: Float) {
        this.selectedTextSize = selectedTextSize
    }

    @JvmName("unselectedTextSizeOf")
    fun setUnselectedTextSize(unselectedTextSize: Float) {
        this.unselectedTextSize = unselectedTextSize
    }

    @JvmName("offscreenPageLimitModeOf")
    fun setOffscreenPageLimitMode(offscreenPageLimitMode: Int) {
        this.offscreenPageLimitMode = offscreenPageLimitMode
    }

    @JvmName("pagerChangeListenerOf")
    fun setPagerChangeListener(pagerChangeListener: OnPagerChangeListener?) {
        this.pagerChangeListener = pagerChangeListener
    }

    // endregion

}
