/*
 * Connects a chat screen's input panel, expression panel, more panel and message list to a
 * KeyboardHelper as soon as it is constructed. The starting keyboard height comes from
 * SharedPreferences. When none is stored, two fifths of the screen height is used instead. Every
 * height reported when the keyboard opens is saved for later launchers. Lifting a finger on the
 * list collapses all panels, and release hands teardown to the helper.
 */
package com.melterio.sdk.util.keyboard

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.melterio.sdk.R
import com.melterio.sdk.util.ScreenUtils
import com.melterio.sdk.util.SharedPreferences
import com.melterio.sdk.widget.CExpressionPanel
import com.melterio.sdk.widget.CMorePanel
import com.melterio.sdk.widget.input.CInputPanel

class KeyBoardLauncher(
        private val vRootView: View,
        private val mActivity: Activity
) {

    /**
     * Assigned during construction by initKeyBoardHelper, so release can use it once the
     * constructor returns.
     */
    private lateinit var keyboardHelper: KeyboardHelper

    init {
        initKeyBoardHelper()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initKeyBoardHelper() {
        keyboardHelper = KeyboardHelper()

        val inputPanel: CInputPanel = vRootView.findViewById(R.id.chat_input_panel)
        val expressionPanel: CExpressionPanel = vRootView.findViewById(R.id.expression_panel)
        val morePanel: CMorePanel = vRootView.findViewById(R.id.more_panel)
        val recyclerView: androidx.recyclerview.widget.RecyclerView = vRootView.findViewById(R.id.recycler_view)

        // setContext has to come before setRootLayout, because setRootLayout builds its popup
        // window from the context. The height expression divides before multiplying: with nothing
        // stored and a 2000 px screen, it gives 2000 / 5 = 400, then 400 * 2 = 800.
        keyboardHelper.setContext(mActivity)
                .setRootLayout(vRootView as ViewGroup)
                .setRecyclerView(recyclerView)
                .setInputPanel(inputPanel)
                .setExpressionPanel(expressionPanel)
                .setMorePanel(morePanel)
                .setRecyclerShift(true) //键盘顶出去的时候recycler view是否跟着移动
                .setKeyboardHeight(if (SharedPreferences.keyboardHeight == 0)
                    ScreenUtils.screenHeight(mActivity) / 5 * 2 else SharedPreferences.keyboardHeight)
                .setOnKeyboardStateListener(object : KeyboardHelper.OnKeyboardStateListener {
                    // Persisting the measured height lets the next launcher start from the real
                    // value rather than the screen-ratio guess.
                    override fun onKeyboardShown(height: Int) {
                        SharedPreferences.keyboardHeight = height
                    }

                    override fun onKeyboardHidden() { }
                })

        // The listener returns false, so the touch is not consumed and the list still scrolls.
        // Panels reset only on ACTION_UP.
        recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP)
                keyboardHelper.resetPanels()

            false
        }

    }

    /**
     * Collapses the panels and dismisses the helper's popup window.
     */
    fun release() {
        keyboardHelper.release()
    }

}
