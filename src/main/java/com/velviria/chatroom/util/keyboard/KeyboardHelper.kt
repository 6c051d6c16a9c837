/*
 * Keeps a chat screen's soft keyboard in step with an input panel and up to three other panels:
 * expression, more and shortcut. The helper is set up through chained setters that return itself.
 * setContext must run before setRootLayout, because setRootLayout builds the keyboard-state popup
 * from the context. Height changes reported by that popup go into shared companion fields,
 * together with each bound panel's height. The input panel reports panel switches back through two
 * listeners, and animatePanels then slides the affected views by the same translationY.
 */
package com.velviria.chatroom.util.keyboard

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView

class KeyboardHelper {

    /**
     * lateinit, so reading it before setContext throws; setRootLayout reads it, so setContext must
     * be called first.
     */
    private lateinit var context: Context

    private var recyclerView: RecyclerView? = null
    private var rootLayout: ViewGroup? = null
    private var statePopupWindow: KeyboardStatePopupWindow? = null

    private var inputPanel: IInputPanel? = null
    private var expressionPanel: IPanel? = null
    private var morePanel: IPanel? = null
    private var shortcutPanel: IPanel? = null
    private var stateListener: OnKeyboardStateListener? = null
    /**
     * When true, animatePanels moves recyclerView along with the panels; it is false until set.
     */
    private var recyclerAnimationEnabled: Boolean = false

    /**
     * These heights are on the companion, so every KeyboardHelper instance reads and overwrites
     * the same values, and the last write wins.
     */
    companion object {
        var keyboardHeight: Int = 0
        var inputPanelHeight: Int = 0
        var morePanelHeight: Int = 0
        var expressionPanelHeight: Int = 0
        var shortcutPanelHeight: Int = 0
    }

    fun setContext(context: Context): KeyboardHelper {
        this.context = context
        return this
    }

    /**
     * Resets each bound panel; the safe calls skip panels that were never set.
     */
    fun reset() {
        inputPanel?.reset()
        expressionPanel?.reset()
        morePanel?.reset()
        shortcutPanel?.reset()
    }

    fun setRootLayout(rootLayout: ViewGroup): KeyboardHelper {
        this.rootLayout = rootLayout
        // Each call creates a new popup without dismissing the previous one, and only the newest
        // is kept for release to dismiss.
        statePopupWindow = KeyboardStatePopupWindow(context, rootLayout)
        statePopupWindow?.setOnKeyboardStateListener(object : KeyboardStatePopupWindow.OnKeyboardStateListener {
            override fun onKeyboardHeightChanged(height: Int) {
                keyboardHeight = height
                // The input panel is hidden and the outside listener is told first; each bound
                // panel's height is then re-read after that listener has run.
                inputPanel?.hide()
                stateListener?.onKeyboardHeightChanged(height)
                inputPanel?.let {
                    inputPanelHeight = it.getPanelHeight()
                }
                expressionPanel?.let {
                    expressionPanelHeight = it.getPanelHeight()
                }
                morePanel?.let {
                    morePanelHeight = it.getPanelHeight()
                }
                shortcutPanel?.let {
                    shortcutPanelHeight = it.getPanelHeight()
                }
            }

            override fun onKeyboardClosed() {
                inputPanel?.onSoftKeyboardClosed()
                stateListener?.onKeyboardClosed()
            }
        })
        return this
    }

    /**
     * Fills inputPanelHeight with the keyboard height only while it is still 0. For example,
     * height 800 with no input panel bound gives inputPanelHeight 800, and a later bindInputPanel
     * overwrites it.
     */
    fun updateKeyboardHeight(height: Int): KeyboardHelper {
        keyboardHeight = height
        if (inputPanelHeight == 0) {
            inputPanelHeight = height
        }
        return this
    }

    /**
     * The height is captured once here and re-read only when the keyboard height changes.
     */
    fun <P : IPanel> setShortcutPanel(shortcutPanel: P): KeyboardHelper {
        this.shortcutPanel = shortcutPanel
        shortcutPanelHeight = shortcutPanel.getPanelHeight()
        return this
    }

    fun <P : IPanel> setExpressionPanel(expressionPanel: P): KeyboardHelper {
        this.expressionPanel = expressionPanel
        expressionPanelHeight = expressionPanel.getPanelHeight()
        return this
    }

    fun <P : IPanel> setMorePanel(morePanel: P): KeyboardHelper {
        this.morePanel = morePanel
        morePanelHeight = morePanel.getPanelHeight()
        return this
    }

    fun <P : IInputPanel> bindInputPanel(inputPanel: P): KeyboardHelper {
        this.inputPanel = inputPanel
        inputPanelHeight = inputPanel.getPanelHeight()
        inputPanel.setOnInputStateChangedListener(object : OnInputPanelStateChangedListener {
            override fun onShortcutPanelShown() {
                // Only a panel that is a ViewGroup can be made visible; an unbound panel or one
                // that is not a ViewGroup is ignored.
                if (shortcutPanel !is ViewGroup) {
                    return
                }
                (shortcutPanel as ViewGroup?)?.visibility = View.VISIBLE
            }

            override fun onMorePanelShown() {
                if (morePanel !is ViewGroup) {
                    return
                }
                (morePanel as ViewGroup?)?.visibility = View.VISIBLE
            }

            override fun onPanelsHidden() {
                // Hiding is all or nothing: if any of the three panels is unbound or is not a
                // ViewGroup, none of them is hidden.
                if (expressionPanel !is ViewGroup || morePanel !is ViewGroup || shortcutPanel !is ViewGroup) {
                    return
                }
                (expressionPanel as ViewGroup?)?.visibility = View.GONE
                (morePanel as ViewGroup?)?.visibility = View.GONE
                (shortcutPanel as ViewGroup?)?.visibility = View.GONE
            }

            // Follows the same rule and has the same effect as onPanelsHidden.
            override fun onAllPanelsHidden() {
                if (expressionPanel !is ViewGroup || morePanel !is ViewGroup || shortcutPanel !is ViewGroup) {
                    return
                }
                (expressionPanel as ViewGroup?)?.visibility = View.GONE
                (morePanel as ViewGroup?)?.visibility = View.GONE
                (shortcutPanel as ViewGroup?)?.visibility = View.GONE
            }

        })
        // A null panel type is mapped to NONE, so only the input panel and possibly the list move.
        inputPanel.setOnLayoutAnimatorHandleListener { panelType: PanelType?, lastType: PanelType, fromY: Float, toY: Float ->
            animatePanels(panelType ?: PanelType.NONE, lastType, fromY, toY)
        }
        return this
    }

    fun setRecyclerAnimationEnabled(enabled: Boolean): KeyboardHelper {
        this.recyclerAnimationEnabled = enabled
        return this
    }

    fun setRecyclerView(recyclerView: RecyclerView): KeyboardHelper {
        this.recyclerView = recyclerView
        return this
    }

    fun setStateListener(stateListener: OnKeyboardStateListener?): KeyboardHelper {
        this.stateListener = stateListener
        return this
    }

    /**
     * Dismisses the popup and drops the panels; the context, root layout, recycler view and state
     * listener stay referenced.
     */
    fun release() {
        reset()
        inputPanel = null
        expressionPanel = null
        morePanel = null
        shortcutPanel = null
        statePopupWindow?.dismiss()
        statePopupWindow = null
    }

    // Slides the input panel, the panel being shown and, if enabled, the message list together.
    @SuppressLint("ObjectAnimatorBinding")
    private fun animatePanels(currentType: PanelType, lastType: PanelType, fromY: Float, toY: Float) {
        // Animator for the panel being opened; it is null for INPUT_MOTHOD, VOICE and NONE.
        val objectAnimator1: ObjectAnimator?
        val currentHeightAnimator = ObjectAnimator.ofFloat(recyclerView, "translationY", fromY, toY)
        // The animators target translationY by property name and all move from fromY to toY. For
        // example, fromY 0 and toY -600 lifts each target by 600 pixels.
        val inputHeightAnimator = ObjectAnimator.ofFloat(inputPanel, "translationY", fromY, toY)
        // Every panel other than the one being shown is reset; NONE resets nothing.
        when (currentType) {
            PanelType.INPUT_MOTHOD -> {
                expressionPanel?.reset()
                morePanel?.reset()
                shortcutPanel?.reset()
                objectAnimator1 = null
            }
            PanelType.VOICE -> {
                expressionPanel?.reset()
                morePanel?.reset()
                shortcutPanel?.reset()
                objectAnimator1 = null
            }
            PanelType.EXPRESSION -> {
                morePanel?.reset()
                shortcutPanel?.reset()
                objectAnimator1 = ObjectAnimator.ofFloat(expressionPanel, "translationY", fromY, toY)
            }
            PanelType.MORE -> {
                expressionPanel?.reset()
                shortcutPanel?.reset()
                objectAnimator1 = ObjectAnimator.ofFloat(morePanel, "translationY", fromY, toY)
            }
            PanelType.SHORTCUT -> {
                expressionPanel?.reset()
                morePanel?.reset()
                objectAnimator1 = ObjectAnimator.ofFloat(shortcutPanel, "translationY", fromY, toY)
            }
            PanelType.NONE -> {
                objectAnimator1 = null
            }
        }
        // All chosen animators run together for 250 ms and slow down toward the end.
        val intermediaryAnim = AnimatorSet().apply {
            duration = 250
            interpolator = DecelerateInterpolator()
        }
        // There are four combinations: with or without the panel animator, and with or without the
        // list.
        if (objectAnimator1 == null) {
            if (recyclerAnimationEnabled) {
                intermediaryAnim.play(inputHeightAnimator).with(currentHeightAnimator)
            } else {
                intermediaryAnim.play(inputHeightAnimator)
            }
        } else {
            if (recyclerAnimationEnabled) {
                intermediaryAnim.play(inputHeightAnimator).with(currentHeightAnimator).with(objectAnimator1)
            } else {
                intermediaryAnim.play(inputHeightAnimator).with(objectAnimator1)
            }
        }

        intermediaryAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            // After the move, layout is requested again on the list and the panels; these casts
            // require every bound panel to be a ViewGroup.
            override fun onAnimationEnd(animation: Animator) {
                recyclerView?.requestLayout()
                (expressionPanel as ViewGroup?)?.requestLayout()
                (morePanel as ViewGroup?)?.requestLayout()
                (shortcutPanel as ViewGroup?)?.requestLayout()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        intermediaryAnim.start()
    }

    /**
     * Outside callbacks, relayed from the popup after the helper has done its own handling.
     */
    interface OnKeyboardStateListener {
        fun onKeyboardHeightChanged(height: Int)
        fun onKeyboardClosed()
    }
}
