/*
 * Styles a Material TabLayout in one of two modes chosen by config.isSmoothScroll. When it is
 * true, the TabLayout's own indicator draws indicatorLayer. When it is false, the selected tab's
 * TextView draws tabIndicator below its text and swaps between the two backgrounds.
 * refreshDrawables builds the drawables, and applyTabLayoutConfig hands them to the TabLayout.
 * createTabView installs one TextView per tab, and updateTabSelection restyles those TextViews
 * whenever the selection moves. The second constructor runs refreshDrawables and
 * applyTabLayoutConfig itself, but a caller of the first constructor must call both.
 */
package oms.mmc.fastpager.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.material.tabs.TabLayout

import oms.mmc.fast.base.ext.applySelectedStyle
import oms.mmc.fast.base.ext.applyUnselectedStyle
import oms.mmc.fast.base.ext.getDrawableById
import oms.mmc.fastpager.R
import oms.mmc.fastpager.config.FastPagerConfig

open class TabLayoutExt {
    /**
     * Loaded once at construction and configured only in the non-smooth branch of
     * refreshDrawables; the cast throws if the resource is a non-null drawable of another type.
     */
    private var tabIndicator = getDrawableById(R.drawable.fast_tab_indicator) as GradientDrawable?
    private var indicatorLayer: Drawable? = null
    val tabLayout: TabLayout
    /**
     * Read only in non-smooth mode; null when config.indicatorColor is null, leaving the selected
     * tab with no background.
     */
    private var selectedBackground: Drawable? = null
    private var unselectedBackground: Drawable? = null
    private val config: FastPagerConfig

    /**
     * Applies nothing, so refreshDrawables and applyTabLayoutConfig must follow before the tabs
     * show any custom styling.
     */
    constructor(tabLayout: TabLayout, config: FastPagerConfig) {
        this.tabLayout = tabLayout
        this.config = config
    }

    constructor(
        tabLayout: TabLayout,
        activity: FragmentActivity,
        fragment: Fragment? = null,
        setupConfigCallback: (FastPagerConfig) -> Unit
    ) {
        this.tabLayout = tabLayout
        config = FastPagerConfig(activity, fragment)
        // Smooth mode is the default, set before the callback so the callback can override it;
        // refreshDrawables reads it right after.
        config.isSmoothScroll = true
        setupConfigCallback(config)
        refreshDrawables()
        applyTabLayoutConfig()
    }

    /**
     * Wraps the indicator as a single layer pinned to the bottom centre. A ColorDrawable has no
     * intrinsic size, so it gets tabMinWidth by indicatorHeight, e.g. 40 by 4 px.
     */
    private fun createIndicatorLayer(indicator: Drawable) {
        val layerDrawable = LayerDrawable(arrayOf(indicator))
        layerDrawable.setLayerInset(0, 0, 0, 0, 0)
        layerDrawable.setLayerGravity(0, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)

        if (indicator is ColorDrawable) {
            val width = config.tabMinWidth
            val pxValue = config.indicatorHeight
            layerDrawable.setLayerSize(
                0,
                width,
                pxValue,
            )
        }
        this.indicatorLayer = layerDrawable
    }

    /**
     * 刷新Drawable
     */
    fun refreshDrawables(): TabLayoutExt {
        if (config.isSmoothScroll) {
            // If the resource does not resolve, indicatorLayer keeps whatever it held before.
            getDrawableById(config.indicatorDrawable)?.also { indicator ->
                if (indicator is LayerDrawable) {
                    // An existing LayerDrawable is used unchanged, keeping its own layer sizes and
                    // gravity.
                    indicatorLayer = indicator
                } else {
                    createIndicatorLayer(indicator)
                }
            }
        } else {
            // Both config values are passed to getDrawableById as drawable resource ids.
            selectedBackground = config.indicatorColor?.let { getDrawableById(it) }
            unselectedBackground = config.tabBackgroundColor?.let { getDrawableById(it) }
            tabIndicator?.apply {
                setColor(config.normalTextColor)
                setSize(config.tabMinWidth, config.indicatorHeight)
                // setCompoundDrawables draws with the drawable's current bounds, so they are set
                // here to the size just given.
                setBounds(0, 0, minimumWidth, minimumHeight)
            }
        }
        return this
    }

    /**
     * 创建自定义Tab View，适用于一般Tab样式
     */
    fun createTabView(tab: TabLayout.Tab, title: String) {
        val tv = TextView(tabLayout.context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER
        }

        // State sets are matched in order, and the empty set matches every state, so the selected
        // entry must come first.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            ),
            intArrayOf(
                config.selectedTextColor,
                config.unselectedTextColor
            )
        )
        tv.text = title
        // Every tab starts at the unselected size; updateTabSelection switches the selected one.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.unselectedTextSize)
        tv.setTextColor(colorStateList)
        // 配置字体
        config.tabTypeface?.let { tv.setTypeface(it) }
        tab.customView = tv
    }

    /**
     * 应用TabLayout样式配置
     */
    fun applyTabLayoutConfig() {
        tabLayout.apply {
            // 基础配置
            tabMode = config.defaultPosition
            tabGravity = config.tabMode
            isTabIndicatorFullWidth = config.showIndicator

            // 指示器配置
            if (!config.isSmoothScroll) {
                // A zero or negative indicatorHeight hides the indicator by using a transparent
                // drawable.
                if (config.indicatorHeight > 0) {
                    setSelectedTabIndicatorColor(config.normalTextColor)
                    setSelectedTabIndicator(config.indicatorDrawable)
                } else {
                    setSelectedTabIndicator(ColorDrawable(Color.TRANSPARENT))
                }
            } else {
                // In smooth mode, the colour is cleared and the prebuilt layer becomes the sliding
                // indicator.
                setSelectedTabIndicatorColor(Color.TRANSPARENT)
                setSelectedTabIndicator(indicatorLayer)
            }

            // 其他配置
            setUnboundedRipple(config.unboundedRipple)
        }
    }

    /*
    * 更新状态
    * */
    fun updateTabSelection(selectedPosition: Int) {
        // Tabs whose custom view is null are skipped; the cast throws if a custom view is not a
        // TextView.
        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.let { tab ->
                (tab.customView as TextView?)?.let { tv ->
                    when (tab.position) {
                        selectedPosition -> {
                            // The compound drawable and background are touched only in non-smooth
                            // mode, because in smooth mode the TabLayout draws the indicator.
                            if (!config.isSmoothScroll) {
                                if (config.indicatorHeight > 0) {
                                    tv.setCompoundDrawables(null, null, null, tabIndicator)
                                } else {
                                    tv.setCompoundDrawables(null, null, null, null)
                                }
                                tv.background = selectedBackground
                            }
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.selectedTextSize)
                            tv.applySelectedStyle()
                        }

                        else -> {
                            // Clears the bottom drawable so only the selected tab shows
                            // tabIndicator.
                            if (!config.isSmoothScroll) {
                                tv.setCompoundDrawables(null, null, null, null)
                                tv.background = unselectedBackground
                            }
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.unselectedTextSize)
                            tv.applyUnselectedStyle()
                        }
                    }
                }
            }
        }
    }
}
