/*
 * A four-column grid panel for the keyboard panel library, one tappable text cell per
 * MorePanelType, starting hidden. A tap passes that type's code to the callback set by
 * setActionCallBack; reset hides it again, and its height follows the saved keyboard height.
 */
package com.melterio.sdk.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import com.freddy.kulakeyboard.library.IPanel
import com.melterio.sdk.R
import com.melterio.sdk.code.MorePanelType
import com.melterio.sdk.util.ScreenUtils
import com.melterio.sdk.util.SharedPreferences

/**
 * 加号面板：每个功能一格，点击回调功能的code
 */
class CMorePanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr), IPanel {

    private var actionCallBack: ((Int) -> Unit)? = null

    init {
        columnCount = 4
        visibility = View.GONE
        val padding = ScreenUtils.dp2px(context, 12f)
        // Cells follow the enum's declaration order; each click lambda captures its own type.
        for (type in MorePanelType.values()) {
            val item = TextView(context)
            item.setText(R.string.chat_more_panel_picture)
            item.gravity = Gravity.CENTER
            item.setPadding(padding, padding, padding, padding)
            // Taps before a callback is set do nothing.
            item.setOnClickListener { actionCallBack?.invoke(type.code) }
            addView(item)
        }
    }

    fun setActionCallBack(callBack: (Int) -> Unit) {
        actionCallBack = callBack
    }

    override fun reset() {
        visibility = View.GONE
    }

    /**
     * Uses the saved keyboard height, or two fifths of the screen when none is saved: 2401 px
     * gives 2401 / 5 * 2 = 960. Needs an Activity context.
     */
    override fun getPanelHeight(): Int {
        return if (SharedPreferences.getSavedPanelHeight() == 0) {
            ScreenUtils.getScreenHeight(context as Activity) / 5 * 2
        } else {
            SharedPreferences.getSavedPanelHeight()
        }
    }
}
