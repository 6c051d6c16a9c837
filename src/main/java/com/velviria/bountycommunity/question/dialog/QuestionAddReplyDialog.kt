/*
 * Bottom sheet where the user types a reply and submits it through addCommentCallback. The caller
 * sets the target with setReplyTarget or resetTarget before showing the sheet. beforeShow then
 * puts the target's nickname in the hint, and a text watcher keeps a character count. The confirm
 * button runs submitComment, which closes the sheet and reports the text with a root id, a parent
 * id and the stored position.
 */
package com.velviria.bountycommunity.question.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.get
import com.lxj.xpopup.core.BottomPopupView
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.QuestionCommentItemBean
import com.velviria.bountycommunity.bean.QuestionCommentSingleData
import com.velviria.bountycommunity.databinding.DialogQuestionAddReplyBinding
import com.velviria.ziwei.professionalpanlib.ext.showToast
import oms.mmc.fast.base.ext.getFormattedString
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.setClickListener

/**
 * 添加回复
 */
@SuppressLint("ViewConstructor")
class QuestionAddReplyDialog(
    context: Context,
    private val addCommentCallback: (text: String, rootId: String, parentId: String, position: Int) -> Unit
) : BottomPopupView(context) {

    // 回复的评论
    private var targetComment: QuestionCommentSingleData? = null
    /**
     * This is null after resetTarget, or when setReplyTarget gets a null root; submitComment then
     * uses the target comment's id as both the root id and the parent id.
     */
    private var targetItem: QuestionCommentItemBean? = null
    private var position: Int = 0

    /**
     * Bound in onCreate, so clearInput and beforeShow must not run before the popup has been
     * created.
     */
    private lateinit var viewBinding: DialogQuestionAddReplyBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_question_add_reply

    override fun onCreate() {
        super.onCreate()
        viewBinding = DialogQuestionAddReplyBinding.bind(bottomPopupContainer[0])

        viewBinding.QuestionAddReplyDialogTvConfirm.setClickListener {
            submitComment()
        }

        viewBinding.QuestionAddReplyDialogEtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Counts characters, so typing "hello" shows the tip formatted with 5 and the
                // fixed 1000.
                val size = s?.toString()?.length ?: 0
                viewBinding.QuestionAddReplyDialogTvLengthTip.text =
                    getFormattedString(R.string.question_add_comment_length_tip, size, 1000)
            }

        })

    }

    override fun beforeShow() {
        super.beforeShow()
        // With no target comment the hint is left as it was, including any nickname from an
        // earlier show.
        targetComment?.let {
            viewBinding.QuestionAddReplyDialogEtInput.hint = getFormattedString(
                R.string.question_add_comment_reply_hint,
                it.nickname
            )
        }
    }

    fun clearInput() {
        viewBinding.QuestionAddReplyDialogEtInput.setText("")
    }

    fun setReplyTarget(
        root: QuestionCommentItemBean?,
        comment: QuestionCommentSingleData?,
        position: Int
    ) {
        this.targetItem = root
        this.targetComment = comment
        this.position = position
    }

    fun resetTarget(comment: QuestionCommentSingleData?, position: Int) {
        this.targetItem = null
        this.targetComment = comment
        this.position = position
    }

    /**
     * 提交评论
     */
    private fun submitComment() {
        val text = viewBinding.QuestionAddReplyDialogEtInput.text.toString()
        // Whitespace-only input is rejected with a toast, but accepted text is passed on
        // untrimmed.
        if (text.isEmpty() || text.trim().isEmpty()) {
            showToast(getStringById(R.string.question_add_comment_hint))
            return
        }
        dismiss() // 点击确认后，关闭弹窗

        // A missing target comment or id gives an empty parentId instead of stopping the submit.
        val parentId = targetComment?.id ?: ""
        if (targetItem == null) {
            addCommentCallback(text, parentId, parentId, position)
        } else {
            targetItem?.let {
                val rootId = it.rootComment?.id ?: ""
                addCommentCallback(text, rootId, parentId, position)
            }
        }
    }

}
