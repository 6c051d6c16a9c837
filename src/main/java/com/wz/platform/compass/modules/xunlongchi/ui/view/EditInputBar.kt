/*
 * The binding is inflated in the field initializer, so the input and button exist before init
 * wires the button to the callback.
 */
package com.wz.platform.compass.modules.xunlongchi.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.wz.platform.compass.databinding.HomeHuntMsgInputEditBinding
import oms.mmc.fast.base.ext.onClick

/**
 * 寻龙尺的寻找目标输入栏：输入框与确定按钮，确定时回调输入的文字。
 */
class EditInputBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = HomeHuntMsgInputEditBinding.inflate(LayoutInflater.from(context), this, true)
    private var callback: ((String) -> Unit)? = null
    private var fragment: Fragment? = null

    /** 当前输入的文字 */
    val inputText: String
        get() = binding.inputEdit.text?.toString() ?: ""

    init {
        // The text is trimmed before it goes out, so "  abc " arrives as "abc". Empty text still
        // calls the callback, and with no callback set the tap does nothing.
        binding.sendBtn.onClick { callback?.invoke(inputText.trim()) }
    }

    /** 输入栏跟随的页面 */
    fun bindFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    fun setCallback(callback: (String) -> Unit) {
        this.callback = callback
    }

    fun setInputText(text: String) {
        binding.inputEdit.setText(text)
        // Puts the cursor after the last character.
        binding.inputEdit.setSelection(text.length)
    }

    fun requestInputFocus() {
        binding.inputEdit.requestFocus()
    }
}
