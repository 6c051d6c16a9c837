/*
 * A vertical panel inflated from the expression layout and exposed through IPanel, whose height
 * follows the value from KeyBoardHeightUtil plus a fixed margin. Every visibility change resets
 * its layout params to full width and the getPanelHeight height. reset hides the panel by posting
 * a GONE change to the view's message queue rather than applying it at once.
 */
package com.velviria.chatroom.widget

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.velviria.chatroom.R
import com.velviria.chatroom.util.KeyBoardHeightUtil
import com.velviria.chatroom.util.ScreenUtils
import com.velviria.chatroom.util.keyboard.IPanel
import android.content.Context

class CExpressionPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IPanel {


    private val hidePanelTask = Runnable { hidePanel(this) }


    init {
        LayoutInflater.from(context).inflate(R.layout.chat_room_layout_expression_panel, this, true)

        init()
    }


    private fun init() {
        setOrientation(LinearLayout.VERTICAL)
        setupViews()
        setupListeners()
        setupAnimations()
    }

    private fun setupViews() {

    }

    private fun setupListeners() {

    }

    private fun setupAnimations() {

    }

    private fun hidePanel(panel: CExpressionPanel) {
        panel.visibility = GONE
    }

    override fun getPanelHeight(): Int {
        val height = KeyBoardHeightUtil.getKeyboardHeight(rootView)
        // When that value is 0, the height falls back to two fifths of the screen height using
        // integer division: a 2400 px screen gives 2400 / 5 * 2 = 960, and then 36 dp is added.
        val kHeight = if (height == 0) {
            ScreenUtils.getRealScreenHeight(context as Activity) / 5 * 2
        } else {
            height
        }
        return kHeight + ScreenUtils.dp2px(context, 36f)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        val layoutParams = layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = getPanelHeight()
        setLayoutParams(layoutParams)
    }

    override fun reset() {
        postDelayed(hidePanelTask, 0)
    }
}
