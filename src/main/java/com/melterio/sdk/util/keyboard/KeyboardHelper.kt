/*
 * Keeps a soft keyboard, an input panel, two side panels and a message list in step. Chained
 * setters collect the views. setRootLayout creates a KeyboardStatePopupWindow whose opened and
 * closed callbacks record heights and notify the input panel and an optional listener. The input
 * panel reports panel switches, which become a 250 ms translationY animation of the input panel,
 * optionally the list, and the expression or more panel. Measured heights live in companion fields
 * shared by all instances. setContext must be called before setRootLayout.
 */
package com.melterio.sdk.util.keyboard

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.freddy.kulakeyboard.library.IInputPanel
import com.freddy.kulakeyboard.library.IPanel
import com.freddy.kulakeyboard.library.KeyboardStatePopupWindow
import com.freddy.kulakeyboard.library.OnInputPanelStateChangedListener
import com.freddy.kulakeyboard.library.PanelType

class KeyboardHelper {

    /**
     * Read by setRootLayout. Calling that setter before setContext throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    private var rootLayout: ViewGroup? = null

    private var recyclerView: RecyclerView? = null

    /**
     * Created in setRootLayout, then dismissed and cleared in release.
     */
    private var popupWindow: KeyboardStatePopupWindow? = null

    private var inputPanel: IInputPanel? = null
    private var expressionPanel: IPanel? = null
    private var morePanel: IPanel? = null

    private var listener: OnKeyboardStateListener? = null

    /**
     * When true, the list receives the same translation as the input panel.
     */
    private var recyclerShift: Boolean = false

    fun setContext(context: Context): KeyboardHelper {
        this.context = context
        return this
    }

    fun setRootLayout(rootLayout: ViewGroup): KeyboardHelper {
        this.rootLayout = rootLayout

        popupWindow = KeyboardStatePopupWindow(context, rootLayout)
        popupWindow!!.setOnKeyboardStateListener(object : KeyboardStatePopupWindow.OnKeyboardStateListener {
            // Stores the new height first, then tells the input panel and the listener. Afterwards
            // it re-reads the height each panel reports at that moment.
            override fun onOpened(height: Int) {
                keyboardHeight = height

                inputPanel?.onSoftKeyboardOpened()

                listener?.onKeyboardShown(height)

                if (inputPanel != null)
                    inputHeight = inputPanel!!.panelHeight

                if (expressionPanel != null)
                    expressionHeight = expressionPanel!!.panelHeight

                if (morePanel != null)
                    moreHeight = morePanel!!.panelHeight

            }

            override fun onClosed() {

                inputPanel?.onSoftKeyboardClosed()

                listener?.onKeyboardHidden()
            }
        })

        return this
    }

    /**
     * Only seeds inputHeight while it is still 0. For example, if setInputPanel already cached a
     * panel height of 120, it stays 120; a panel reporting 0 takes the keyboard height instead.
     */
    fun setKeyboardHeight(height: Int): KeyboardHelper {
        keyboardHeight = height
        if (inputHeight == 0) {
            inputHeight = height
        }
        return this
    }

    fun setRecyclerView(recyclerView: RecyclerView): KeyboardHelper {
        this.recyclerView = recyclerView
        return this
    }

    fun setRecyclerShift(recyclerShift: Boolean): KeyboardHelper {
        this.recyclerShift = recyclerShift
        return this
    }

    /**
     * Caches the panel height, then subscribes to the panel's state changes and its
     * layout-animation requests.
     */
    fun <P : IInputPanel> setInputPanel(panel: P): KeyboardHelper {
        this.inputPanel = panel
        inputHeight = panel.panelHeight

        panel.setOnInputStateChangedListener(object : OnInputPanelStateChangedListener {
            override fun onShowMorePanel() {
                // Visibility is changed only when the panel really is a ViewGroup. Any other
                // IPanel is left alone.
                if (morePanel !is ViewGroup) {
                    return
                }

                (morePanel as ViewGroup).visibility = View.VISIBLE
            }

            override fun onShowVoicePanel() {
                // Both panels must be ViewGroups, otherwise neither is hidden.
                if (expressionPanel !is ViewGroup || morePanel !is ViewGroup) {
                    return
                }

                (expressionPanel as ViewGroup).visibility = View.GONE
                (morePanel as ViewGroup).visibility = View.GONE
            }

            // Switching to the input method hides both side panels, just as the voice case does.
            override fun onShowInputMethodPanel() {
                if (expressionPanel !is ViewGroup || morePanel !is ViewGroup) {
                    return
                }

                (expressionPanel as ViewGroup).visibility = View.GONE
                (morePanel as ViewGroup).visibility = View.GONE
            }
        })
        // Each animation request carries the new and previous panel types and two heights, which
        // animatePanels uses as the start and end of the translation.
        panel.setOnLayoutAnimatorHandleListener { panelType, lastPanelType, panelHeight, diffHeight -> animatePanels(panelType, lastPanelType, panelHeight, diffHeight) }

        return this
    }

    fun setOnKeyboardStateListener(listener: OnKeyboardStateListener?): KeyboardHelper {
        this.listener = listener
        return this
    }

    /**
     * Also records the panel's height in the shared companion field.
     */
    fun <P : IPanel> setExpressionPanel(panel: P): KeyboardHelper {
        this.expressionPanel = panel
        expressionHeight = panel.panelHeight
        return this
    }

    fun <P : IPanel> setMorePanel(panel: P): KeyboardHelper {
        this.morePanel = panel
        moreHeight = panel.panelHeight
        return this
    }

    /**
     * Panels are reset before their references are cleared, because resetPanels reaches them
     * through these fields. Later popup callbacks then find them null.
     */
    fun release() {
        resetPanels()
        inputPanel = null
        expressionPanel = null
        morePanel = null
        popupWindow?.dismiss()
        popupWindow = null
    }

    /**
     * Each call is null-checked, so this does nothing once release has run.
     */
    fun resetPanels() {
        inputPanel?.reset()
        expressionPanel?.reset()
        morePanel?.reset()
    }

    /**
     * Every animator moves translationY from panelHeight to diffHeight. ObjectAnimator looks up
     * the setter on each target at runtime.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun animatePanels(panelType: PanelType, lastPanelType: PanelType,
                              panelHeight: Float,
                              diffHeight: Float) {
        val recyclerAnimator = ObjectAnimator.ofFloat(recyclerView, "translationY",
                panelHeight, diffHeight)
        val inputPanelAnimator = ObjectAnimator.ofFloat(inputPanel,
                "translationY", panelHeight, diffHeight)

        var panelAnimator: ObjectAnimator? = null

        // Input method and voice collapse both side panels. Expression collapses more and animates
        // the expression panel, while MORE does the reverse. DEFAULT leaves only the input panel
        // (and list) moving.
        when (panelType) {
            PanelType.INPUT_MOTHOD -> {
                expressionPanel?.reset()
                morePanel?.reset()
            }
            PanelType.VOICE -> {
                expressionPanel?.reset()
                morePanel?.reset()
            }
            PanelType.DEFAULT -> {
            }
            PanelType.EXPRESSION -> {
                morePanel?.reset()
                panelAnimator = ObjectAnimator.ofFloat(expressionPanel,
                        "translationY", panelHeight, diffHeight)
            }
            PanelType.MORE -> {
                expressionPanel?.reset()
                panelAnimator = ObjectAnimator.ofFloat(morePanel,
                        "translationY", panelHeight, diffHeight)
            }
            else -> {
            }
        }

        // All chosen animators start together and run for 250 ms with deceleration.
        val animatorSet = AnimatorSet()
        animatorSet.duration = 250
        animatorSet.interpolator = DecelerateInterpolator()

        // For example, panelType MORE with recyclerShift true moves the input panel, the list and
        // the more panel at once.
        if (panelAnimator == null) {
            if (recyclerShift) {
                animatorSet.play(inputPanelAnimator).with(recyclerAnimator)
            } else {
                animatorSet.play(inputPanelAnimator)
            }
        } else {
            if (recyclerShift) {
                animatorSet.play(inputPanelAnimator).with(recyclerAnimator).with(panelAnimator)
            } else {
                animatorSet.play(inputPanelAnimator).with(panelAnimator)
            }
        }

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // After the translation ends, the list and side panels are asked to lay out again.
            override fun onAnimationEnd(animation: Animator) {
                recyclerView?.requestLayout()
                (expressionPanel as ViewGroup?)?.requestLayout()
                (morePanel as ViewGroup?)?.requestLayout()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        animatorSet.start()
    }

    /**
     * onKeyboardShown receives the height reported by the popup window.
     */
    interface OnKeyboardStateListener {
        fun onKeyboardShown(height: Int)
        fun onKeyboardHidden()
    }

    /**
     * These fields are shared by every helper and keep their values after release, so a new helper
     * starts from the last measured heights.
     */
    companion object {

        var expressionHeight: Int = 0
        var keyboardHeight: Int = 0
        var inputHeight: Int = 0
        var moreHeight: Int = 0
    }

}
