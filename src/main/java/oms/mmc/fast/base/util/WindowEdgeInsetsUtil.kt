package oms.mmc.fast.base.util

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * 边到边显示时的系统栏避让：给视图加上导航栏及左右两侧系统栏的内边距
 *
 * The status bar side is left alone, since pages handle it themselves (transparent status bar
 * plus a status bar height spacer).
 */
object WindowEdgeInsetsUtil {

    @JvmStatic
    fun applyEdgeInsets(view: View?) {
        view ?: return
        // The view's own padding is kept and the insets are added on top, on every insets change.
        val left = view.paddingLeft
        val top = view.paddingTop
        val right = view.paddingRight
        val bottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val navigation = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.setPadding(left + bars.left, top, right + bars.right, bottom + navigation.bottom)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }

    @JvmStatic
    fun fitWindowInsets(view: View?) = applyEdgeInsets(view)
}
