/*
 * A chat input bar that inflates its own layout and moves between the soft keyboard, voice, "more"
 * and other bottom panels, reporting each move to a layout animator listener as a start and end
 * offset. Every panel change goes through switchPanel. It records lastPanelType, marks the bar
 * dirty, derives negative offsets from the KeyboardHelper heights and calls the animator listener.
 * The click and touch listeners wired in init drive those changes. onSoftKeyboardOpened and
 * onSoftKeyboardClosed flip inputBlocked, which decides whether a tap on the text field requests a
 * switch. setLimited routes the voice and more buttons to the limit callback, and reset hides the
 * keyboard and returns to NONE after a short delay.
 */
package com.melterio.sdk.widget.input

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.freddy.kulakeyboard.library.IInputPanel
import com.freddy.kulakeyboard.library.OnInputPanelStateChangedListener
import com.freddy.kulakeyboard.library.PanelType
import com.melterio.sdk.R
import com.melterio.sdk.extention.setDelayClickListener
import com.melterio.sdk.extention.setGone
import com.melterio.sdk.extention.setVisible
import com.melterio.sdk.extention.showToastText
import com.melterio.sdk.util.L
import com.melterio.sdk.util.ScreenUtils
import com.melterio.sdk.util.keyboard.KeyboardHelper
import com.melterio.sdk.util.keyboard.UIUtil
import com.melterio.sdk.widget.record.RecordAudioButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CInputPanel @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle), IInputPanel{

    private var limitCallback: (() -> Unit)? = null
    private var rewardCallback: (() -> Unit)? = null
    private var sendCallback: ((String) -> Unit)? = null

    /**
     * Set by onSoftKeyboardOpened and cleared by onSoftKeyboardClosed. While true, tapping the
     * text field neither switches panels nor notifies the state listener.
     */
    private var inputBlocked = false

    /**
     * Set by every switchPanel call that changes the panel and cleared by reset. reset does
     * nothing while this is false.
     */
    private var dirty  = false

    /**
     * The only panel state the toggle buttons and onSoftKeyboardClosed read. It is updated at the
     * end of switchPanel, after the listener has been called.
     */
    private var lastPanelType: PanelType = PanelType.NONE

    private var stateListener: OnInputPanelStateChangedListener? = null

    private var editText: CEditText? = null

    /**
     * Receives the new panel type, the previous panel type, the start offset and the end offset,
     * in that order.
     */
    private var layoutAnimatorListener: ((PanelType, PanelType, Float, Float) -> Unit)? =  null

    private var limited = false


    private var moreButton: CImageButton? = null
    private var sendView: TextView? = null
    private var voiceToggleButton: CImageButton? = null
    private var voiceButton: RecordAudioButton? = null
    private var expressionButton: CImageButton? = null
    private var limitView : TextView? = null


    /**
     * Each offset is the negated height of the panel it stands for, and a side that is NONE or
     * VOICE stays 0. For example, going from MORE to INPUT_MOTHOD with moreHeight 600 and
     * inputHeight 800 gives fromValue -600 and toValue -800. Going from NONE to MORE gives 0 and
     * -600.
     */
    private fun switchPanel(panelType: PanelType) {
        L.d(TAG, "lastPanelType = $lastPanelType\tpanelType = $panelType")
        // A repeated request returns before dirty is set or the listener runs, so toggles that
        // land on the same panel cause no animation.
        if (lastPanelType == panelType) {
            return
        }

        dirty = true

        var isActive = true

        L.d(TAG, "isActive = $isActive")
        this.currentPanelType = panelType
        var fromValue = 0f
        var toValue = 0f
        when (panelType) {
            PanelType.INPUT_MOTHOD -> {//软键盘
                when (lastPanelType) {
                    PanelType.MORE -> {
                        fromValue = -KeyboardHelper.moreHeight.toFloat() //底部items高度
                        toValue = (-KeyboardHelper.inputHeight).toFloat() //当前等于键盘高度
                    }
                    PanelType.EXPRESSION -> {
                        fromValue = -KeyboardHelper.expressionHeight.toFloat()
                        toValue = (-KeyboardHelper.inputHeight).toFloat() //当前等于键盘高度
                    }
                    PanelType.NONE -> {
                        toValue = (-KeyboardHelper.inputHeight).toFloat()
                        L.d(TAG, "lastPanelType = $lastPanelType\tpanelType = $panelType fromValue=$fromValue  toValue=$toValue")
                    }
                    PanelType.VOICE -> {
                        toValue = (-KeyboardHelper.inputHeight).toFloat()
                    }
                    else -> {}
                }
            }
            PanelType.EXPRESSION -> {//表情项
                when (lastPanelType) {
                    PanelType.MORE -> {//底部items
                        fromValue = -KeyboardHelper.moreHeight.toFloat() //底部items高度
                        toValue = (-KeyboardHelper.expressionHeight).toFloat()
                    }
                    PanelType.INPUT_MOTHOD -> {//软键盘
                        fromValue = -KeyboardHelper.inputHeight.toFloat()
                        toValue = (-KeyboardHelper.expressionHeight).toFloat()
                    }
                    PanelType.NONE -> {
                        toValue = (-KeyboardHelper.expressionHeight).toFloat()
                    }
                    PanelType.VOICE -> {
                        toValue = (-KeyboardHelper.expressionHeight).toFloat()
                    }
                    else -> {}
                }
            }
            PanelType.MORE -> {//底部items
                when (lastPanelType) {
                    PanelType.EXPRESSION -> {//表情项
                        fromValue = -KeyboardHelper.expressionHeight.toFloat()
                        toValue = (-KeyboardHelper.moreHeight).toFloat()
                    }
                    PanelType.INPUT_MOTHOD -> {//软键盘
                        fromValue = -KeyboardHelper.inputHeight.toFloat()
                        toValue = (-KeyboardHelper.moreHeight).toFloat()
                    }
                    PanelType.NONE -> {
                        toValue = (-KeyboardHelper.moreHeight).toFloat()
                    }
                    PanelType.VOICE -> {
                        toValue = (-KeyboardHelper.moreHeight).toFloat()
                    }
                    else -> {}
                }
            }
            PanelType.NONE -> {
                when (lastPanelType) {
                    PanelType.EXPRESSION -> {
                        fromValue = -KeyboardHelper.expressionHeight.toFloat()
                    }
                    PanelType.MORE -> {
                        fromValue = -KeyboardHelper.moreHeight.toFloat()
                    }
                    PanelType.INPUT_MOTHOD -> {
                        fromValue = -KeyboardHelper.inputHeight.toFloat()
                    }
                    else -> {}
                }
            }

            PanelType.VOICE ->{
                when (lastPanelType) {
                    PanelType.EXPRESSION -> {
                        fromValue = -KeyboardHelper.expressionHeight.toFloat()
                    }
                    PanelType.MORE -> {
                        fromValue = -KeyboardHelper.moreHeight.toFloat()
                    }
                    PanelType.INPUT_MOTHOD -> {
                        fromValue = -KeyboardHelper.inputHeight.toFloat()
                    }
                    else -> {}
                }
            }
            else -> {}
        }


            // This runs even when no branch matched. For example, VOICE to NONE leaves both
            // offsets at 0.
            layoutAnimatorListener?.invoke(panelType, lastPanelType, fromValue, toValue)

        // This is assigned after the call so the listener's second argument is still the previous
        // panel.
        lastPanelType = panelType
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        // These lookups only work after the layout is inflated in init, and the views may be
        // missing, so every later use is null-safe.
        editText = findViewById(R.id.et_content)
        moreButton = findViewById(R.id.btn_more)
        sendView = findViewById(R.id.tv_send)
        voiceToggleButton = findViewById(R.id.btn_voice)
        voiceButton = findViewById(R.id.btn_voice_pressed)
        expressionButton = findViewById(R.id.btn_expression)
        limitView = findViewById(R.id.limitClick)

        orientation = HORIZONTAL
        val context = context
        val leftPadding = ScreenUtils.dp2px(context, 10f)
        val topPadding = ScreenUtils.dp2px(context, 6f)
        val rightPadding = ScreenUtils.dp2px(context, 10f)
        val bottomPadding = ScreenUtils.dp2px(context, 8f)
        setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
        gravity = Gravity.BOTTOM

        setBackgroundResource(R.drawable.chat_bottom_bg)
        // Input type 0 (TYPE_NULL) keeps the field from requesting an input method on its own. The
        // touch handler and onSoftKeyboardOpened call setTextInputType before the keyboard is
        // wanted.
        editText?.inputType = 0
        // Only ACTION_UP matters here. Both paths return false, so the touch is not consumed and
        // the field still handles it itself.
        editText?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (!inputBlocked){
                    // Focus and keyboard are requested 100 ms later on the main thread, while the
                    // panel switch and the state callback happen at once.
                    MainScope().launch{
                        delay(100)
                        UIUtil.focusView(editText)
                        UIUtil.showKeyboard(context,editText)
                    }
                    editText?.setTextInputType()
                switchPanel(PanelType.INPUT_MOTHOD)
                stateListener?.onShowInputMethodPanel()}
                return@setOnTouchListener false
            }
            return@setOnTouchListener false

        }

        // An empty field shows the more button and a non-empty field shows the send view, so the
        // two never appear together.
        editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isNotEmpty()) {
                        moreButton?.visibility = View.GONE
                        sendView?.visibility = View.VISIBLE
                    } else {
                        moreButton?.visibility = View.VISIBLE
                        sendView?.visibility = View.GONE

                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Unlike the IME send action there is no empty check here. The send view is only visible
        // while the watcher sees text.
        sendView?.setDelayClickListener {
            sendCallback?.invoke(editText?.text.toString())
            editText?.setText("")
        }
    }


    private fun initListeners() {

        // When limited, this only calls the limit callback. Otherwise it toggles between the voice
        // button (VOICE) and the text field with the keyboard (INPUT_MOTHOD), based on
        // lastPanelType.
        voiceToggleButton?.setOnClickListener {
            if (limited) {
                limitCallback?.invoke()
                return@setOnClickListener
            }
            if (lastPanelType == PanelType.VOICE) {
                voiceButton?.visibility = View.GONE
                voiceToggleButton?.setImageResource(R.drawable.chat_voice_normal)
                editText?.visibility = View.VISIBLE
                //切换到文本输入
                UIUtil.focusView(editText)
                UIUtil.showKeyboard(context, editText)
                switchPanel(PanelType.INPUT_MOTHOD)
                editText?.setTextInputType()
            } else {
                voiceToggleButton?.setImageResource(R.drawable.chat_voice_press)
                voiceButton?.visibility = View.VISIBLE
                editText?.visibility = View.GONE
                UIUtil.focusParent(editText)
                UIUtil.hideKeyboard(context, editText!!)
                switchPanel(PanelType.VOICE)
                stateListener?.onShowVoicePanel()

            }
        }

        // Only the reward callback runs here. Nothing in this handler calls switchPanel, so the
        // panel state does not change.
        expressionButton?.setOnClickListener {
            if (rewardEnabled){
                rewardCallback?.invoke()
            }
        }

        // The voice UI is reset first so the text field is visible in both branches. Pressing
        // again while MORE is current goes back to the keyboard.
        moreButton?.setOnClickListener {
            if (limited) {
                limitCallback?.invoke()
                return@setOnClickListener
            }
            voiceToggleButton?.setImageResource(R.drawable.chat_voice_normal)
            voiceButton?.visibility = View.GONE
            editText?.visibility = View.VISIBLE

            if (lastPanelType == PanelType.MORE) {
                UIUtil.focusView(editText)
                UIUtil.showKeyboard(context, editText)
                switchPanel(PanelType.INPUT_MOTHOD)
                editText?.setTextInputType()
            } else {
                UIUtil.focusParent(editText)
                UIUtil.hideKeyboard(context, editText!!)
                switchPanel(PanelType.MORE)
                stateListener?.onShowMorePanel()
            }
        }

        // Returning true for IME_ACTION_SEND consumes the action. Other actions return false and
        // fall through to the default handling.
        editText?.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    val string = editText?.text.toString()
                    // The field is cleared before the callback, so the callback gets the captured
                    // string, not the live text.
                    if (string.isNotEmpty()) {
                        editText?.setText("")
                        sendCallback?.invoke(string)
                    } else {
                        showToastText("还没输入内容哦")
                    }
                    true
                }
                else -> false
            }
        }

        // limitView is only visible while limited, and its clicks go straight to the limit
        // callback.
        limitView?.setDelayClickListener {
            limitCallback?.invoke()
        }

    }

    /**
     * This clears the block set by onSoftKeyboardOpened and drops back to input type 0. The keyboard is hidden
     * only if it is the current panel; MORE, EXPRESSION and VOICE are left open.
     */
    override fun onSoftKeyboardClosed() {
        inputBlocked = false
        editText?.inputType = 0
        if (lastPanelType == PanelType.INPUT_MOTHOD){
            UIUtil.focusParent(editText)
            UIUtil.hideKeyboard(context, editText!!)
            switchPanel(PanelType.NONE)
        }
    }


    /**
     * The order matters: inflate first so initViews can find the children, then initListeners,
     * which attaches to the views initViews found.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.chat_layout_input_panel, this, true)
        initViews()
        initListeners()
    }

    /**
     * Declared after the init block, so this initializer runs after initViews and initListeners.
     * Those only read it from later clicks.
     */
    private var currentPanelType = PanelType.NONE

    /**
     * Also initialized after init. The expression button reads it only at click time, so it is
     * true by then unless setLimited has changed it.
     */
    private var rewardEnabled = true

    fun setRewardBlock(block: () -> Unit){
        rewardCallback = block
    }

    fun setSendCallBack(block: (String) -> Unit) {
        sendCallback = block
    }

    fun setLimitCallBack(block: () -> Unit) {
        limitCallback = block
    }

    /**
     * Disables the text field and shows limitView while limited. The hint and rewardEnabled are
     * updated only when hintRes is non-null. For example, setLimited(true, null, false) leaves
     * rewardEnabled as it was.
     */
    fun setLimited(limited: Boolean,  @StringRes hintRes: Int?, reward: Boolean = true) {
        this.limited = limited
        editText?.isEnabled = !limited
        if (limited){
            limitView?.setVisible()
        }else{
            limitView?.setGone()
        }
        hintRes?.let {
            editText?.setHint(it)
            rewardEnabled = reward
        }

    }

    override fun setOnLayoutAnimatorHandleListener(l: ((PanelType, PanelType, Float, Float) -> Unit)?) {
        layoutAnimatorListener = l
    }

    override fun setOnInputStateChangedListener(l: OnInputPanelStateChangedListener?) {
        stateListener = l
    }

    /**
     * Reports the shared keyboard height from KeyboardHelper, not the height of the current panel.
     */
    override fun getPanelHeight(): Int {
        return KeyboardHelper.keyboardHeight
    }

    /**
     * Blocks the touch handler's panel switch while the keyboard is already open and applies the
     * text input type.
     */
    override fun onSoftKeyboardOpened() {
        inputBlocked = true
        editText?.setTextInputType()
    }

    /**
     * 重置底部视图 带软键盘
     */
    override fun reset() {
        // Skips the work when no panel change happened since the last reset.
        if (!dirty){
            return
        }

        L.d(TAG, "reset()")
        UIUtil.focusParent(editText)
        UIUtil.hideKeyboard(context, editText!!)
        // switchPanel(NONE) runs 100 ms later on the main thread, while the keyboard is hidden at
        // once. If the panel was not already NONE, that call sets dirty back to true after the
        // line below clears it.
        GlobalScope.launch(Dispatchers.Main) {
            delay(100)
            switchPanel(PanelType.NONE)
        }
        dirty = false
    }

    companion object {
        private const val TAG = "CInputPanel"
    }
}
