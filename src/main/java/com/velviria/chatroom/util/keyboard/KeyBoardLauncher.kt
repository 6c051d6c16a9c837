/*
 * Wires the chat screen's input, expression, more and shortcut panels and the message list into
 * one KeyboardHelper when constructed. The helper gets a starting keyboard height and a listener
 * that stores new heights and clears the reminder container. The public methods just forward to
 * release or reset.
 */
package com.velviria.chatroom.util.keyboard

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velviria.chatroom.R
import com.velviria.chatroom.util.KeyBoardHeightUtil
import com.velviria.chatroom.util.ScreenUtils
import com.velviria.chatroom.widget.CExpressionPanel
import com.velviria.chatroom.widget.CMorePanel
import com.velviria.chatroom.widget.CShortCutPanel
import com.velviria.chatroom.widget.input.CInputPanel

class KeyBoardLauncher(private val vRootView: View, private val mActivity: Activity) {
    /**
     * Assigned in init, so it is ready before any public method runs.
     */
    private lateinit var keyboardHelper: KeyboardHelper

    init {
        initKeyBoardHelper()
    }

    fun hideAllPanels() {
        keyboardHelper.release()
    }

    fun hideKeyboard() {
        keyboardHelper.reset()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initKeyBoardHelper() {
        keyboardHelper = KeyboardHelper()
        val inputPanelLayout = vRootView.findViewById<CInputPanel>(R.id.chat_input_panel)
        val expressionPanelLayout = vRootView.findViewById<CExpressionPanel>(R.id.expression_panel)
        val morePanelLayout = vRootView.findViewById<CMorePanel>(R.id.more_panel)
        val shortCutPanelLayout = vRootView.findViewById<CShortCutPanel>(R.id.shortcut_panel)
        val recyclerView = vRootView.findViewById<RecyclerView>(R.id.recycler_view)
        val containterView = vRootView.findViewById<ViewGroup>(R.id.vChatBottomFloatRemindContainer)
        // When no height was stored, the default is 2/5 of the real screen height, with the
        // integer division done first: 2400 gives 2400 / 5 * 2 = 960.
        var keyboardHeight = KeyBoardHeightUtil.getKeyboardHeight(vRootView)
        // 没有记录过键盘高度时，默认取屏幕真实高度的2/5
        if (keyboardHeight == 0) keyboardHeight = ScreenUtils.getRealScreenHeight(mActivity) / 5 * 2
        keyboardHelper.setContext(mActivity)
            .setRootLayout(vRootView as ViewGroup)
            .setRecyclerView(recyclerView)
            .bindInputPanel(inputPanelLayout)
            .setExpressionPanel(expressionPanelLayout)
            .setMorePanel(morePanelLayout)
            .setShortcutPanel(shortCutPanelLayout)
            .setRecyclerAnimationEnabled(true)
            .updateKeyboardHeight(keyboardHeight)
            .setStateListener(object : KeyboardHelper.OnKeyboardStateListener {
                // Each reported height is stored via saveKeyboardHeight, and a visible reminder
                // container is emptied and hidden.
                override fun onKeyboardHeightChanged(height: Int) {
                    KeyBoardHeightUtil.saveKeyboardHeight(height)
                    if (containterView.visibility == View.VISIBLE) {
                        containterView.removeAllViews()
                        containterView.visibility = View.GONE
                    }
                }

                override fun onKeyboardClosed() {

                }
            })
        // A finger lifted on the message list calls reset. Returning false keeps the list's own
        // scrolling and click handling.
        recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                keyboardHelper.reset()
            }
            false
        }
    }

}
