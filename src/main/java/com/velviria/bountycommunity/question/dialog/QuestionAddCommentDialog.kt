/*
 * Bottom popup where the user types a follow-up comment, which must be non-blank and at least
 * minLength characters long before it is handed to addCommentCallback. onCreate binds the layout,
 * highlights the minimum count in the prompt, wires the send and rule buttons, and keeps a live
 * character count. showNow displays the popup through XPopup without auto-focusing the input. The
 * binding is only set in onCreate, so clearInput and submitComment need the popup to have been
 * created first.
 */
package com.velviria.bountycommunity.question.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.view.get
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.constant.OnlineDataKey
import com.velviria.bountycommunity.databinding.DialogQuestionAddCommentBinding
import com.velviria.ziwei.professionalpanlib.ext.showToast
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.getFormattedString
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.setOnClick
import oms.mmc.tools.OnlineData

/**
 * 用户专家添加追问的弹窗
 * @param context Context
 */
@SuppressLint("ViewConstructor")
class QuestionAddCommentDialog(
    context: Context,
    private val minLength: Int,
    private val addCommentCallback: ((String) -> Unit)
) : BottomPopupView(context) {

    private lateinit var binding: DialogQuestionAddCommentBinding

    /**
     * 打开悬赏规则页面
     */
    private fun showRuleDialog() {
        // Reads the rule page address from online parameters, falling back to the default value.
        // The !! throws a NullPointerException if the result is still null.
        val url = OnlineData.getInstance()
            .getParam(OnlineDataKey.key, OnlineDataKey.defaultValue)
        CommunityIntentHelper.openWebPage(
            context,
            getStringById(R.string.bounty_reward_rule_title),
            url!!
        )
    }

    /**
     * Builds the popup through XPopup.Builder with autoFocusEditText(false), so the input field
     * does not take focus on its own when the popup opens.
     */
    override fun showNow() {
        XPopup.Builder(context)
            .autoFocusEditText(false)
            .asCustom(this)
            .show()
    }

    /**
     * 提交追问
     */
    private fun submitComment() {
        val content = binding.QuestionAddCommentDialogEtInput.text.toString()
        //不许追问空的
        if (content.isEmpty() || content.trim().isEmpty()) {
            showToast(getStringById(R.string.question_add_comment_hint))
            return
        }

        // The length includes surrounding spaces. With minLength 10, " ab " (4 chars) is rejected,
        // while "abcdefgh" followed by two spaces (10 chars) passes.
        if (content.length < minLength) {
            showToast(
                getFormattedString(
                    R.string.question_master_add_comment_content_too_short,
                    minLength
                )
            )
            return
        }

        // The popup closes only after both checks pass, and the callback receives the text
        // untrimmed.
        dismiss()
        addCommentCallback.invoke(content)
    }

    /**
     * 清空输入框
     */
    fun clearInput() {
        binding.QuestionAddCommentDialogEtInput.setText("")
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_question_add_comment

    override fun onCreate() {
        super.onCreate()
        // The inflated layout is the first child of bottomPopupContainer, so the binding attaches
        // to that existing view instead of inflating a new one.
        binding = DialogQuestionAddCommentBinding.bind(bottomPopupContainer[0])
        //提示输入的字数变色和加粗
        val minLengthStr = minLength.toString()
        val fullText =
            getFormattedString(R.string.question_master_add_comment_content, minLengthStr)
        val spanText = SpannableString(fullText)
        // indexOf marks the first occurrence of the number. For example, with minLength 15, start
        // is the index of the first "15" and end is start + 2.
        val start = fullText.indexOf(minLengthStr)
        val end = start + minLengthStr.length
        spanText.setSpan(
            ForegroundColorSpan(getColorById(R.color.community_main_theme_color)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The colour span and the bold span cover the same range, so only the number is both
        // tinted and bold.
        spanText.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.QuestionAddCommentDialogTvContent.text = spanText
        //--------------------------------发送按钮
        binding.QuestionAddCommentDialogTvConfirm.setOnClick {
            submitComment()
        }
        //--------------------------------悬赏规则
        binding.QuestionAddCommentDialogTvRule.setOnClick {
            showRuleDialog()
        }
        //--------------------------------实时显示输入字数
        binding.QuestionAddCommentDialogEtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as 0. The tip is formatted with the current length and
                // the fixed value 1200, for example 37 and 1200.
                val length = s?.toString()?.length ?: 0
                val content = getFormattedString(
                    R.string.question_add_comment_length_tip,
                    length,
                    1200
                )
                binding.QuestionAddCommentDialogTvLength.text = content
            }

        })
    }
}
