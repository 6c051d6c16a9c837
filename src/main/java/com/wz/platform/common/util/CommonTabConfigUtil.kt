/*
 * Applies shared top-bar and tab styling for pager screens, and attaches a collapsible archive
 * panel to the title. Each menu helper wraps one icon and one click callback into a single-item
 * list for either the left or the right button container. configureFastPager sets fixed text
 * colors, text sizes and indicator settings on a pager config. setTitleArrowAndContentView shows
 * the title with an open arrow. Tapping the title toggles the archive FrameLayout and builds a
 * fresh Compose panel each time it opens, while tapping the open panel can only close it. Both
 * toggles read the FrameLayout's visibility and keep the title arrow in step with it.
 */
package com.wz.platform.common.util

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.common.R
import com.wz.platform.common.ui.component.ArchiveShowPanel
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.getDrawableById
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.base.ext.setRightDrawable
import oms.mmc.fast.base.ext.spToPx
import oms.mmc.fast.base.ext.visible
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.fastpager.config.FastPagerConfig
import java.util.Collections

object CommonTabConfigUtil {
    /**
     * 添加快捷方式菜单图标
     */
    fun addShotCutMenuIcon(
        topBarView: TopBarView,
        icon: Int = R.drawable.common_topbar_shotcut,
        clickCallback: () -> Unit
    ) {
        // 菜单项：图标与点击事件
        val menu = Collections.singletonList(
            listOf(icon, View.OnClickListener { clickCallback() }).toMutableList()
        )
        // Each inner list holds the drawable resource id followed by its listener, and the outer
        // list has one element, so exactly one button is passed to the left container.
        topBarView.setLeftContainerButtons(menu)
    }

    /**
     * 右上角添加菜单
     */
    fun addRightMenuIcon(
        topBarView: TopBarView,
        icon: Int = R.drawable.common_topbar_shotcut,
        clickCallback: () -> Unit
    ) {
        // 菜单项：图标与点击事件
        val menu = Collections.singletonList(
            listOf(icon, View.OnClickListener { clickCallback() }).toMutableList()
        )
        // This uses the same one-item icon and listener pairing as the shortcut menu, but it
        // targets the right container.
        topBarView.setRightContainerButtons(menu)
    }

    /**
     * 统一配置Tab样式
     */
    fun configureFastPager(config: FastPagerConfig) {
        config.apply {
            setSmoothScroll(true)
            // Resource ids are resolved to actual colors here, and sizes are converted from sp or
            // dp to pixels, so the config receives final pixel values.
            setUnselectedTextColor(com.wz.platform.base.R.color.base_color_999.getColorById())
            setUnselectedTextSize(15f.spToPx())
            setSelectedTextColor(com.wz.platform.base.R.color.black.getColorById())
            // Selected and unselected tabs share the same 15sp size, so only the color change
            // marks the selection.
            setSelectedTextSize(15f.spToPx())
            setIndicatorHeight(4.dpToPxInt())
            setTabMinWidth(16.dpToPxInt())
            setIndicatorDrawable(R.drawable.common_selected_tab_indicator)
            setDefaultPosition(0)
        }
    }

    /**
     * 标题添加箭头，点击标题展开或收起档案内容
     */
    fun setTitleArrowAndContentView(
        topBarView: TopBarView,
        archiveShowView: FrameLayout,
        archive: ContactArchive,
        firstText: String? = "",
        secondText: String? = "",
        arrowOpenRes: Int = R.drawable.common_topbar_title_arrow_open,
        arrowCloseRes: Int = R.drawable.common_topbar_title_arrow_close
    ) {
        // The title is forced visible because the arrow and the toggle listener are both attached
        // to it.
        val titleView = topBarView.titleView.apply {
            visible()
        }

        // Both drawables are loaded once and captured by the click listeners, so every toggle
        // reuses the same two instances.
        val arrowOpenDrawable = getDrawableById(arrowOpenRes)
        val arrowCloseDrawable = getDrawableById(arrowCloseRes)

        // A wrap-content width keeps the right drawable next to the text instead of at the far
        // edge of a wider view.
        titleView.layoutParams = titleView.layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // The title starts in the collapsed state. If the panel is already VISIBLE at setup, the
        // first title tap closes it instead of opening it.
        titleView.setRightDrawable(arrowOpenDrawable)

        titleView.onClick { view ->
            toggleArchiveContent(
                        archiveShowView,
                        topBarView,
                        titleView,
                        arrowOpenDrawable,
                        arrowCloseDrawable,
                        archive,
                        firstText,
                        secondText,
                        view
                    )
        }
        // A tap on the panel itself goes through toggleArchiveView, which only ever closes it.
        archiveShowView.setOnClickListener { view ->
            toggleArchiveView(
                        archiveShowView,
                        titleView,
                        arrowOpenDrawable,
                        view
                    )
        }
    }

    fun setTitleArrowAndContentViewWithDefaults(topBarView: TopBarView, archiveShowView: FrameLayout, archive: ContactArchive) =
        setTitleArrowAndContentView(topBarView, archiveShowView, archive)

    private fun toggleArchiveContent(
        archiveShowView: FrameLayout,
        topBarView: TopBarView,
        titleView: TextView,
        arrowOpenDrawable: Drawable?,
        arrowCloseDrawable: Drawable?,
        archive: ContactArchive,
        firstText: String?,
        secondText: String?,
        view: View
    ) {
        // Only GONE counts as closed. An INVISIBLE panel falls into the else branch and is set to
        // GONE, so it takes two taps to open.
        if (archiveShowView.visibility == View.GONE) {
            archiveShowView.visibility = View.VISIBLE
            // Old content is cleared first, so repeated opens hold a single panel, rebuilt each
            // time from the archive and texts captured at setup.
            archiveShowView.removeAllViews()
            val contentView = ComposeView(topBarView.context).apply {
                setContent {
                    ArchiveShowPanel(
                        modifier = Modifier.fillMaxWidth(),
                        contactArchive = archive,
                        firstText = firstText,
                        secondText = secondText
                    )
                }
            }

            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Top gravity pins the wrap-content panel to the top of the frame.
            params.gravity = Gravity.TOP
            archiveShowView.addView(contentView, params)
            titleView.setRightDrawable(arrowCloseDrawable)
        } else {
            archiveShowView.visibility = View.GONE
            titleView.setRightDrawable(arrowOpenDrawable)
        }
    }


    private fun toggleArchiveView(
        archiveShowView: FrameLayout,
        titleView: TextView,
        arrowOpenDrawable: Drawable?,
        view: View
    ) {
        // A GONE or INVISIBLE panel is left unchanged, so this handler never opens the panel or
        // swaps in the close arrow.
        if (archiveShowView.visibility == View.VISIBLE) {
            archiveShowView.visibility = View.GONE
            titleView.setRightDrawable(arrowOpenDrawable)
        }
    }
}
