/*
 * Implements the keyboard library's IPanel as a vertical panel inflated from a layout. Its height
 * is the stored panel height plus a fixed 36 dp strip. Each visibility change re-applies full
 * width and that computed height to its layout params. reset hides the panel by posting a GONE
 * update to the message queue.
 */
package com.melterio.sdk.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.freddy.kulakeyboard.library.IPanel
import com.melterio.sdk.R
import com.melterio.sdk.util.ScreenUtils
import com.melterio.sdk.util.SharedPreferences

class CExpressionPanel : LinearLayout, IPanel {

    private val hideRunnable = Runnable { visibility = View.GONE }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.chat_layout_expression_panel, this, true)
        initLayout()
    }

    private fun initLayout() {
        orientation = VERTICAL
        setupListeners()
        setupViews()
        setupHandlers()
    }

    private fun setupListeners() {

    }

    private fun setupViews() {

    }

    private fun setupHandlers() {

    }

    override fun getPanelHeight(): Int {
        // Without a stored height, fall back to two fifths of the screen height
        val panelHeight = if (SharedPreferences.getSavedPanelHeight() == 0) {
            // For example, a 2000 px screen gives 2000 / 5 * 2 = 800, because the integer division
            // happens first.
            ScreenUtils.getScreenHeight(context as Activity) / 5 * 2
        } else {
            SharedPreferences.getSavedPanelHeight()
        }
        // The extra 36 dp is added in both branches.
        return panelHeight + ScreenUtils.dp2px(context, 36f)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        val params = layoutParams
        params.width = LayoutParams.MATCH_PARENT
        params.height = panelHeight
        layoutParams = params

    }

    override fun reset() {
        // Posting, even with zero delay, hides the panel only after the current message finishes
        // rather than at once.
        postDelayed(hideRunnable, 0)
    }
}
