/*
 * Chat input bar view: it inflates its own layout, finds the child views and installs click,
 * touch, text and editor-action handlers that switch between text entry, voice recording and the
 * more and shortcut panels. Every switch passes through switchPanel, which works out a start and
 * end offset from the KeyboardHelper panel heights and hands both to the layout animator callback
 * that the host registers. lastPanelType is the shared state behind this: each toggle button reads
 * it to decide whether a second press returns to the keyboard. The limited flag sends the more,
 * voice and keyboard buttons to limitCallBack instead, and isActive lets reset run only after a
 * switch.
 */
package com.velviria.chatroom.widget.input

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import com.velviria.chatroom.R
import com.velviria.chatroom.util.L
import com.velviria.chatroom.util.ScreenUtils
import com.velviria.chatroom.util.keyboard.IInputPanel
import com.velviria.chatroom.util.keyboard.KeyboardHelper
import com.velviria.chatroom.util.keyboard.OnInputPanelStateChangedListener
import com.velviria.chatroom.util.keyboard.PanelType
import com.velviria.chatroom.util.keyboard.UIUtil
import com.velviria.chatroom.widget.record.RecordAudioButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.base.util.toast

class CInputPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IInputPanel {

    companion object


    /**
     * The child view references are nullable and stay null if the inflated layout lacks the id, so
     * most uses are safe calls; the etContent!! calls in the hide-keyboard paths throw in that
     * case.
     */
    private var etContent: CEditText? = null
    private var btnMore: CImageButton? = null
    private var tvSend: TextView? = null
    private var btnVoice: CImageButton? = null
    private var btnKeyboard: CImageButton? = null
    private var recordAudioButton: RecordAudioButton? = null
    private var btnExpression: CImageButton? = null
    private var btnShortcut: CImageButton? = null
    private var tvLimit: TextView? = null
    /**
     * While true, the more, voice and keyboard buttons call limitCallBack instead of changing the
     * panel, and setLimited also disables the edit text.
     */
    private var limited = false

    /**
     * Receives the text to send from both the send button and the keyboard's send action.
     */
    private var sendCallBack: ((String) -> Unit)? = null
    /**
     * Called by the expression button, and only while rewardEnabled is true.
     */
    private var rewardBlock: (() -> Unit)? = null
    private var limitCallBack: (() -> Unit)? = null

    // 当前面板类型
    private var currentPanelType: PanelType = PanelType.NONE

    // 上一次的面板类型
    private var lastPanelType: PanelType = PanelType.NONE

    // 是否激活
    private var isActive: Boolean = false

    // 状态变化监听器
    private var stateChangedListener: OnInputPanelStateChangedListener? = null

    // 布局动画处理监听器
    private var onLayoutAnimatorHandle: ((PanelType?, PanelType, Float, Float) -> Unit)? = null

    // 是否锁定输入
    private var inputLocked: Boolean = false

    /**
     * Gates the expression button: it must be true for rewardBlock to run.
     */
    private var rewardEnabled = true

    /**
     * Gates the shortcut button: when false, a click only reports onHasOperate and changes nothing
     * else.
     */
    private var voiceEnabled = true

    /**
     * The layout must be inflated before initViews, because findViewById only searches children
     * already attached. bindListeners must run after initViews, or it would attach listeners to
     * null references.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.chat_room_layout_input_panel, this, true)
        initViews()
        bindListeners()
    }

    /**
     * Finds the child views, styles this bar as a bottom-aligned horizontal row, and installs the
     * edit text touch and text handlers and the send button handler.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        etContent = findViewById(R.id.et_content)
        btnMore = findViewById(R.id.btn_more)
        tvSend = findViewById(R.id.tv_send)
        btnVoice = findViewById(R.id.btn_voice)
        btnKeyboard = findViewById(R.id.btn_keyboard)
        recordAudioButton = findViewById(R.id.btn_voice_pressed)



        btnExpression = findViewById(R.id.btn_expression)
        btnShortcut = findViewById(R.id.btn_shortcut)
        tvLimit = findViewById(R.id.limitClick)

        orientation = HORIZONTAL
        // The padding is 11dp left and right and 10dp top and bottom, converted to pixels for the
        // current screen density.
        setPadding(
            ScreenUtils.dp2px(getContext(), 11f),
            ScreenUtils.dp2px(getContext(), 10f),
            ScreenUtils.dp2px(getContext(), 11f),
            ScreenUtils.dp2px(getContext(), 10f)
        )
        gravity = Gravity.BOTTOM
        setBackgroundColor(getColorById(R.color.c_ffffff))

        // 监听 EditText 的触摸事件（点击输入框显示键盘）
        etContent?.setOnTouchListener { v, event ->
            onHasOperate?.invoke()
            // Only the finger-up event switches to the keyboard. Both branches return false, so
            // the EditText still receives the touch and handles focus and cursor placement itself.
            if (event.action == MotionEvent.ACTION_UP) {
                // inputLocked is set by hide and cleared by reset2; while it is set, tapping the
                // field leaves the panel state alone.
                if (!inputLocked) {
                    // A new MainScope is created on each tap and is not cancelled. Its focus and
                    // show-keyboard calls run 100 ms later, so switchPanel below has already run
                    // before they do.
                    MainScope().launch {
                        delay(100)
                        UIUtil.makeFocusable(etContent)
                        UIUtil.showSoftKeyboard(getContext(), etContent)
                    }

                    etContent?.applyPlainTextInput()
                    // If the keyboard panel is already the last panel, switchPanel returns early,
                    // but onPanelsHidden below still fires.
                    switchPanel(PanelType.INPUT_MOTHOD)
                    stateChangedListener?.onPanelsHidden()
                }
                false
            } else {
                false
            }
        }

        // 监听输入框文本变化
        etContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Swaps the more button for the send button once there is text. For example, typing
            // "a" hides more and shows send; deleting it shows more again. A null Editable leaves
            // both buttons unchanged.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        btnMore?.visibility = View.GONE
                        tvSend?.visibility = View.VISIBLE
                    } else {
                        btnMore?.visibility = View.VISIBLE
                        tvSend?.visibility = View.GONE
                    }
                }
            }
        })
        // The send button is only visible while text is present. It sends the raw text, untrimmed,
        // and then clears the field, which makes the text watcher bring the more button back.
        tvSend?.onClick {
            onHasOperate?.invoke()

            // 发送事件
            sendCallBack?.invoke(etContent?.text.toString())
            // 清空内容
            etContent?.setText("")
        }

    }


    /**
     * Wires the voice, keyboard, expression, shortcut, more and limit-tip buttons and the keyboard
     * send action. Every button handler calls onHasOperate first.
     */
    private fun bindListeners() {
        // The voice and keyboard buttons share toggleVoiceInput; lastPanelType decides which way
        // it switches, not which button was pressed.
        btnVoice?.setOnClickListener {
            onHasOperate?.invoke()
            // 用户按下语音按钮
            toggleVoiceInput()
        }

        btnKeyboard?.setOnClickListener {
            onHasOperate?.invoke()
            toggleVoiceInput()
        }

        // 表情按钮
        btnExpression?.setOnClickListener {
            onHasOperate?.invoke()
            if (rewardEnabled) {
                rewardBlock?.invoke()
            }
        }

        // 快捷回复面板
        btnShortcut?.setOnClickListener {
            onHasOperate?.invoke()
            if (!voiceEnabled) return@setOnClickListener
            // Leaving voice mode whichever panel opens next: shows the voice button and edit text,
            // and hides the keyboard button and record button.
            btnVoice?.setImageResource(R.drawable.chat_voice_normal)
            btnVoice?.visibility = View.VISIBLE
            btnKeyboard?.visibility = View.GONE
            recordAudioButton?.visibility = View.GONE
            etContent?.visibility = VISIBLE
            // A second press while the shortcut panel is the last panel goes back to the keyboard;
            // otherwise the keyboard is hidden and the shortcut panel opens, and the listener is
            // told.
            if (lastPanelType == PanelType.SHORTCUT) {

                UIUtil.makeFocusable(etContent)
                UIUtil.showSoftKeyboard(context, etContent)
                switchPanel(PanelType.INPUT_MOTHOD)
                etContent?.applyPlainTextInput()
            } else {
                UIUtil.makeParentFocusable(etContent)
                UIUtil.hideSoftKeyboard(context, etContent!!)
                switchPanel(PanelType.SHORTCUT)
                stateChangedListener?.onShortcutPanelShown()
            }

        }

        // 更多面板
        btnMore?.setOnClickListener {
            onHasOperate?.invoke()
            // When limited, the more panel never opens and the host's limitCallBack runs instead.
            if (limited) {
                limitCallBack?.invoke()
            } else {
                btnVoice?.setImageResource(R.drawable.chat_voice_normal)
                btnVoice?.visibility = View.VISIBLE
                btnKeyboard?.visibility = View.GONE
                recordAudioButton?.visibility = View.GONE
                etContent?.visibility = VISIBLE
                // The same toggle pattern as the shortcut button: pressing more again while its
                // panel is showing returns to the keyboard.
                if (lastPanelType == PanelType.MORE) {

                    UIUtil.makeFocusable(etContent)
                    UIUtil.showSoftKeyboard(context, etContent)
                    switchPanel(PanelType.INPUT_MOTHOD)
                    etContent?.applyPlainTextInput()
                } else {
                    UIUtil.makeParentFocusable(etContent)
                    UIUtil.hideSoftKeyboard(context, etContent!!)
                    switchPanel(PanelType.MORE)
                    stateChangedListener?.onMorePanelShown()
                }
            }

        }

        // 输入法发送按钮
        etContent?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Unlike the send button, this path refuses empty text and shows a toast instead.
                // The text is captured before the field is cleared, so the callback still receives
                // it. The send action is consumed by returning true; other actions return false so
                // the default handling runs.
                val content = etContent?.text.toString()
                if (content.isNotEmpty()) {
                    etContent?.setText("")

                    sendCallBack?.invoke(content)
                } else {
                    "还没输入内容哦".toast()
                }
                true
            } else {
                false
            }
        }

        // 限制提示点击
        tvLimit?.onClick {
            // Tapping the limit tip reports activity and then defers entirely to the host's
            // limitCallBack.
            onHasOperate?.invoke()

            limitCallBack?.invoke()
        }

    }

    /**
     * Central state switch: it works out where the panel area starts and ends for this transition
     * and forwards both to onLayoutAnimatorHandle. Choosing the same type as lastPanelType returns
     * at once, with no callback and no state change. For example, going from NONE to MORE gives
     * fromValue 0 and toValue -morePanelHeight.
     */
    private fun switchPanel(panelType: PanelType) {
        L.logDebug("CInputPanel", "lastPanelType = $lastPanelType\tpanelType = $panelType")
        if (lastPanelType == panelType) {
            // 重复点击，不做处理
            return
        }
        // 激活
        isActive = true
        L.logDebug("CInputPanel", "isActive = $isActive")
        // Both values are val, so every branch of the when below must assign both; the outer when
        // covers each PanelType case listed.
        val fromValue: Float
        val toValue: Float

        currentPanelType = panelType

        // Negative values are offsets upward by a panel's height, and 0 is the resting position
        // with no panel open.
        when (panelType) {
            PanelType.INPUT_MOTHOD -> {
                when (lastPanelType) {
                    PanelType.EXPRESSION -> {
                        fromValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                        toValue = -KeyboardHelper.inputPanelHeight.toFloat()
                    }

                    PanelType.MORE -> {
                        fromValue = -KeyboardHelper.morePanelHeight.toFloat()
                        toValue = -KeyboardHelper.inputPanelHeight.toFloat()
                    }

                    PanelType.SHORTCUT -> {
                        fromValue = -KeyboardHelper.shortcutPanelHeight.toFloat()
                        toValue = -KeyboardHelper.inputPanelHeight.toFloat()
                    }

                    // Neither NONE nor VOICE has a panel below the bar, so the move starts from 0.
                    PanelType.NONE -> {
                        fromValue = 0f
                        toValue = -KeyboardHelper.inputPanelHeight.toFloat()
                        L.logDebug("CInputPanel", "lastPanelType = $lastPanelType\tpanelType = $panelType fromValue=$fromValue  toValue=$toValue")
                    }

                    PanelType.VOICE -> {
                        fromValue = 0f
                        toValue = -KeyboardHelper.inputPanelHeight.toFloat()
                    }

                    else -> {
                        fromValue = 0f
                        toValue = 0f
                    }
                }
            }

            PanelType.EXPRESSION -> {
                when (lastPanelType) {
                    PanelType.INPUT_MOTHOD -> {
                        fromValue = -KeyboardHelper.inputPanelHeight.toFloat()
                        toValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                    }

                    PanelType.MORE -> {
                        fromValue = -KeyboardHelper.morePanelHeight.toFloat()
                        toValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                    }

                    PanelType.SHORTCUT -> {
                        fromValue = -KeyboardHelper.shortcutPanelHeight.toFloat()
                        toValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                    }

                    // Coming from no panel or from voice mode, the expression panel rises from 0
                    // to its full height.
                    PanelType.NONE, PanelType.VOICE -> {
                        fromValue = 0f
                        toValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                    }

                    else -> {
                        fromValue = 0f
                        toValue = 0f
                    }
                }
            }

            PanelType.MORE -> {
                when (lastPanelType) {
                    PanelType.INPUT_MOTHOD -> {
                        fromValue = -KeyboardHelper.inputPanelHeight.toFloat()
                        toValue = -KeyboardHelper.morePanelHeight.toFloat()
                    }

                    PanelType.EXPRESSION -> {
                        fromValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                        toValue = -KeyboardHelper.morePanelHeight.toFloat()
                    }

                    PanelType.SHORTCUT -> {
                        fromValue = -KeyboardHelper.shortcutPanelHeight.toFloat()
                        toValue = -KeyboardHelper.morePanelHeight.toFloat()
                    }

                    PanelType.NONE, PanelType.VOICE -> {
                        fromValue = 0f
                        toValue = -KeyboardHelper.morePanelHeight.toFloat()
                    }

                    else -> {
                        fromValue = 0f
                        toValue = 0f
                    }
                }
            }

            PanelType.SHORTCUT -> {
                when (lastPanelType) {
                    PanelType.INPUT_MOTHOD -> {
                        fromValue = -KeyboardHelper.inputPanelHeight.toFloat()
                        toValue = -KeyboardHelper.shortcutPanelHeight.toFloat()
                    }

                    PanelType.EXPRESSION -> {
                        fromValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                        toValue = -KeyboardHelper.shortcutPanelHeight.toFloat()
                    }

                    PanelType.MORE -> {
                        fromValue = -KeyboardHelper.morePanelHeight.toFloat()
                        toValue = -KeyboardHelper.shortcutPanelHeight.toFloat()
                    }

                    PanelType.NONE, PanelType.VOICE -> {
                        fromValue = 0f
                        toValue = -KeyboardHelper.shortcutPanelHeight.toFloat()
                    }

                    else -> {
                        fromValue = 0f
                        toValue = 0f
                    }
                }
            }

            // Closing everything: each listed panel moves from its height back to 0; other
            // previous types give 0 to 0.
            PanelType.NONE -> {
                when (lastPanelType) {
                    PanelType.INPUT_MOTHOD -> {
                        fromValue = -KeyboardHelper.inputPanelHeight.toFloat()
                        toValue = 0f
                    }

                    PanelType.EXPRESSION -> {
                        fromValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                        toValue = 0f
                    }

                    PanelType.MORE -> {
                        fromValue = -KeyboardHelper.morePanelHeight.toFloat()
                        toValue = 0f
                    }

                    // PanelType.SHORTCUT, PanelType.VOICE, PanelType.NONE
                    else -> {
                        fromValue = 0f
                        toValue = 0f
                    }
                }
            }

            // Voice mode has no panel under the bar, so every listed previous panel collapses to
            // 0.
            PanelType.VOICE -> {
                when (lastPanelType) {
                    PanelType.INPUT_MOTHOD -> {
                        fromValue = -KeyboardHelper.inputPanelHeight.toFloat()
                        toValue = 0f
                    }

                    PanelType.EXPRESSION -> {
                        fromValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                        toValue = 0f
                    }

                    PanelType.MORE -> {
                        fromValue = -KeyboardHelper.morePanelHeight.toFloat()
                        toValue = 0f
                    }

                    PanelType.SHORTCUT -> {
                        fromValue = -KeyboardHelper.shortcutPanelHeight.toFloat()
                        toValue = 0f
                    }

                    // PanelType.VOICE, PanelType.NONE
                    else -> {
                        fromValue = 0f
                        toValue = 0f
                    }
                }
            }
        }

        // The listener receives the new type, then the previous type, then the offsets.
        // lastPanelType is updated only afterwards, so the listener still sees the old value.
        onLayoutAnimatorHandle?.invoke(panelType, lastPanelType, fromValue, toValue)
        lastPanelType = panelType
    }

    /**
     * Toggles between voice recording and keyboard text entry, unless limited, in which case only
     * limitCallBack runs.
     */
    private fun toggleVoiceInput() {
        if (limited) {
            limitCallBack?.invoke()
        } else {
            // If voice mode was last, it restores the edit text and keyboard; otherwise it shows
            // the record button in place of the edit text, hides the keyboard and tells the
            // listener that all panels are hidden.
            if (lastPanelType == PanelType.VOICE) {
                recordAudioButton?.visibility = View.GONE
                btnVoice?.visibility = View.VISIBLE
                btnKeyboard?.visibility = View.GONE
                etContent?.visibility = VISIBLE
                UIUtil.makeFocusable(etContent)
                UIUtil.showSoftKeyboard(context, etContent)
                switchPanel(PanelType.INPUT_MOTHOD)
                etContent?.applyPlainTextInput()
            } else {
                btnKeyboard?.visibility = VISIBLE
                btnVoice?.visibility = View.GONE

                //切换模式
                recordAudioButton?.visibility = VISIBLE
                etContent?.visibility = View.GONE

                UIUtil.makeParentFocusable(etContent)
                UIUtil.hideSoftKeyboard(context, etContent!!)
                switchPanel(PanelType.VOICE)


                stateChangedListener?.onAllPanelsHidden()
            }

        }

    }

    /**
     * Clears the input lock set by hide and sets the edit text's input type to TYPE_NULL. It
     * collapses to NONE only when the keyboard was the last panel; the more, shortcut and voice
     * states are left as they are.
     */
    override fun reset2() {
        inputLocked = false
        etContent?.setInputType(InputType.TYPE_NULL)
        // 当前为输入法面板时收起键盘
        if (lastPanelType == PanelType.INPUT_MOTHOD) {
            UIUtil.makeParentFocusable(etContent)
            UIUtil.hideSoftKeyboard(context, etContent!!)
            switchPanel(PanelType.NONE)
        }
    }

    /**
     * Hides both optional buttons; showShortcutHideExpression and showExpressionHideShortcut each
     * bring back one of them.
     */
    fun hideExpressionAndShortcut() {
        btnExpression?.visibility = View.GONE
        btnShortcut?.visibility = View.GONE
    }


    /**
     * Trimmed, unlike the text the send paths pass on; an empty string is returned when the edit
     * text is missing.
     */
    fun getInputText(): String {
        return etContent?.text?.toString()?.trim() ?: ""
    }

    /**
     * Reports the keyboard height from KeyboardHelper whichever panel is showing.
     */
    override fun getPanelHeight(): Int {
        return KeyboardHelper.keyboardHeight
    }

    /**
     * Shows the limit tip and disables the edit text while limited. A null hint keeps the current
     * hint; a non-null one replaces it.
     */
    fun setLimited(limited: Boolean, hit: String?) {
        this.limited = limited
        etContent?.isEnabled = !limited
        if (limited) {
            tvLimit?.visibility = VISIBLE
        } else {
            tvLimit?.visibility = View.GONE
        }
        if (hit == null) return
        etContent?.hint = hit
    }

    fun showShortcutHideExpression() {
        btnExpression?.visibility = View.GONE
        btnShortcut?.visibility = VISIBLE
    }



    /**
     * Runs only while isActive is set. The panel switch to NONE is deferred 100 ms on the main
     * thread, while isActive is cleared at once. If lastPanelType is not NONE at that point, the
     * deferred switchPanel sets isActive back to true.
     */
    override fun reset() {
        if (!isActive) {
            return
        }
        L.logDebug("CInputPanel", "reset()")
        UIUtil.makeParentFocusable(etContent)
        UIUtil.hideSoftKeyboard(context, etContent!!)
        GlobalScope.launch(Dispatchers.Main) {
            // 延迟后再隐藏面板
            delay(100)
            switchPanel(PanelType.NONE)
        }
        // 非激活
        isActive = false
    }

    /**
     * 设置草稿箱内容
     */
    fun setDraftText(content: String) {
        // setText goes through the text watcher, so a non-empty draft shows the send button.
        etContent?.setText(content)
    }

    /**
     * 直接设置编辑框内容
     */
    fun setInputEtText(content: String) {
        // Same as setDraftText, including the send and more button swap from the text watcher.
        etContent?.setText(content)
    }

    /**
     * Each setter below replaces the previous handler; the listener setters also accept null to
     * clear.
     */
    fun setLimitCallBack(block: () -> Unit) {
        this.limitCallBack = block
    }

    override fun setOnInputStateChangedListener(listener: OnInputPanelStateChangedListener?) {
        this.stateChangedListener = listener
    }

    override fun setOnLayoutAnimatorHandleListener(listener: ((PanelType?, PanelType, Float, Float) -> Unit)?) {
        this.onLayoutAnimatorHandle = listener
    }

    fun setRewardBlock(block: () -> Unit) {
        this.rewardBlock = block
    }

    fun setSendCallBack(block: (String) -> Unit) {
        this.sendCallBack = block
    }

    fun showExpressionHideShortcut() {
        btnShortcut?.visibility = View.GONE
        btnExpression?.visibility = VISIBLE
    }

    // 锁定输入，点击输入框时不再弹出键盘
    override fun hide() {
        // Sets the lock that the edit text touch handler checks, so tapping the field no longer
        // switches to the keyboard until reset2 runs.
        inputLocked = true
        etContent?.applyPlainTextInput()
    }

    /**
     * Called at the start of each touch and button handler in this view as a user-activity signal,
     * but not for the keyboard's send action.
     */
    var onHasOperate: (() -> Unit)? = null
}
