/*
 * Binds one answer with its action buttons and optional reply lines. On each bind it reads the
 * viewer's id from LoginMsgHandler and the question and status from the activity's
 * QuestionDetailViewModel. All buttons go through action, which sets visibility and sends clicks
 * to onLike with a type code. Reply lines go to onReply. A click is dropped while its listener is
 * unset.
 */
package com.velviria.bountycommunity.question.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.QuestionCommentItemBean
import com.velviria.bountycommunity.bean.QuestionCommentSingleData
import com.velviria.bountycommunity.question.activity.QuestionDetailActivity
import com.velviria.talvavan.login.core.LoginMsgHandler
import oms.mmc.fast.base.ext.getFormattedString
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 问题详情的一条回答。操作以类型回调：0采纳、1打赏、2回复、3点赞、4围观其他回答、5展开回复、6收起回复、7追问。
 * 提问者、回答者本人、已围观或已结束时可见回答内容，其余人需先围观
 */
class QuestionDetailItemSingleCommentBinder(val activity: QuestionDetailActivity) :
    RItemViewBinder<QuestionCommentItemBean>() {

    private var onLike: ((type: Int, bean: QuestionCommentItemBean, position: Int) -> Unit)? = null
    private var onReply: ((bean: QuestionCommentItemBean, data: QuestionCommentSingleData?, position: Int) -> Unit)? = null

    fun setOnLike(listener: (type: Int, bean: QuestionCommentItemBean, position: Int) -> Unit) {
        onLike = listener
    }

    fun setOnReply(listener: (bean: QuestionCommentItemBean, data: QuestionCommentSingleData?, position: Int) -> Unit) {
        onReply = listener
    }

    override fun getLayoutId(): Int = R.layout.item_question_detail_comment

    override fun onBindItem(holder: RViewHolder, item: QuestionCommentItemBean) {
        val comment = item.rootComment
        val viewModel = activity.getDetailViewModel()
        // With no question loaded, askerUserId is null, so isAsker is false, and getQuestionStatus
        // returns -1.
        val userId = LoginMsgHandler.getInstance().userId2.orEmpty()
        val isAsker = viewModel.questionInfo?.askerUserId == userId
        val isMine = comment.user_id == userId
        val status = viewModel.getQuestionStatus()
        // Example: a viewer who neither asked nor answered, on a question with status 0, sees the
        // hidden-content text and the watch button but no reply, like or show-reply buttons.
        // Status 1 or 998 reverses all of these.
        val contentVisible = isAsker || isMine || status == 1 || status == 998

        holder.getView<TextView>(R.id.QuestionDetailCommentTvName).text = comment.nickname
        holder.getView<TextView>(R.id.QuestionDetailCommentTvContent).text =
            if (contentVisible) comment.content.orEmpty() else getStringById(R.string.question_detail_comment_hidden)
        holder.getView<View>(R.id.QuestionDetailCommentTvAccepted).visibility =
            if (comment.is_accept == 1) View.VISIBLE else View.GONE

        // Accept depends only on acceptButton being "open" and the answer not yet accepted, not on
        // who is viewing.
        action(holder, R.id.QuestionDetailCommentTvAccept, comment.acceptButton == "open" && comment.is_accept != 1, 0, item)
        // Reward and the follow-up ask appear only for the asker, and never on the asker's own
        // answer.
        action(holder, R.id.QuestionDetailCommentTvReward, isAsker && !isMine, 1, item)
        action(holder, R.id.QuestionDetailCommentTvReply, contentVisible, 2, item)
        action(holder, R.id.QuestionDetailCommentTvWatch, !contentVisible, 4, item)
        action(holder, R.id.QuestionDetailCommentTvAsk, isAsker && !isMine, 7, item)

        val like = holder.getView<TextView>(R.id.QuestionDetailCommentTvLike)
        action(holder, R.id.QuestionDetailCommentTvLike, contentVisible, 3, item)
        // A liked answer keeps its like button visible but disabled, so it shows the liked text
        // and does not send type 3 again.
        like.isEnabled = comment.is_like != 1
        like.text = getStringById(if (comment.is_like == 1) R.string.question_detail_comment_liked else R.string.question_detail_comment_like)

        val showReply = holder.getView<TextView>(R.id.QuestionDetailCommentTvShowReply)
        showReply.text = getStringById(if (item.isShowReply) R.string.question_detail_comment_hide_reply else R.string.question_detail_comment_show_reply)
        // The type sent follows the bound state: 5 expands a collapsed row and 6 collapses an
        // expanded one.
        action(holder, R.id.QuestionDetailCommentTvShowReply, contentVisible, if (item.isShowReply) 6 else 5, item)

        val replies = holder.getView<LinearLayout>(R.id.QuestionDetailCommentLlReplies)
        // Old lines are cleared first because a recycled row would otherwise keep another answer's
        // replies.
        replies.removeAllViews()
        if (item.isShowReply) {
            item.replyComment.orEmpty().forEach { reply ->
                val line = LayoutInflater.from(holder.getContext())
                    .inflate(R.layout.item_question_detail_reply, replies, false) as TextView
                line.text = getFormattedString(R.string.question_detail_reply_line, reply.nickname, reply.content.orEmpty())
                // The position is read at click time, so later inserts or removals are reflected.
                // It is RecyclerView.NO_POSITION if the row is no longer bound.
                line.setOnClickListener { onReply?.invoke(item, reply, holder.bindingAdapterPosition) }
                replies.addView(line)
            }
        }
        replies.visibility = if (item.isShowReply) View.VISIBLE else View.GONE
    }

    private fun action(holder: RViewHolder, viewId: Int, visible: Boolean, type: Int, item: QuestionCommentItemBean) {
        val view = holder.getView<View>(viewId)
        view.visibility = if (visible) View.VISIBLE else View.GONE
        view.setOnClickListener { onLike?.invoke(type, item, holder.bindingAdapterPosition) }
    }
}
