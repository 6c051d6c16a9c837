/*
 * Mixin that lets a popup view host Compose UI. `addComposeView` wraps the implementer's `Content`
 * in a `Surface` shaped by `getBackGroundCorner` and colored by `getBackGroundColor`, then
 * attaches it to the given layout and calls `onComposeViewAdded`. `showPopup` builds an XPopup in
 * view mode around the given popup and shows it.
 */
package com.velviria.composedialog.core

import android.view.ViewGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

interface ComposeExtend {

    fun onComposeViewAdded() {}

    @Composable
    fun Content()

    fun getBackGroundColor(): Color {
        return Color.Transparent
    }

    fun getBackGroundCorner(): Dp {
        return 2.dp
    }

    fun addComposeView(layout: ViewGroup, params: ViewGroup.LayoutParams? = null): ComposeView {
        with(layout) {
            val view = ComposeView(context).apply {
                setContent {
                    Surface(shape = RoundedCornerShape(getBackGroundCorner()), color = getBackGroundColor()) {
                        this@ComposeExtend.Content()
                    }
                }
            }

            // Without params the ViewGroup supplies default layout params. `onComposeViewAdded`
            // runs only after the view is attached, so overrides can rely on it being in the
            // layout.
            if (params == null) addView(view) else addView(view, params)
            onComposeViewAdded()

            return view
        }
    }

    fun showPopup(view: BasePopupView) {
        XPopup.Builder(view.context)
            .isViewMode(true)
            .asCustom(view)
            .show()
    }
}
