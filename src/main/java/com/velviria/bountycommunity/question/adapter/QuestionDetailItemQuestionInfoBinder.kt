/*
 * Binds the question row. A null title or content shows as empty text, and the reward value goes
 * into the question_detail_reward format string.
 */
package com.velviria.bountycommunity.question.adapter

import android.view.View
import android.widget.TextView
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.QuestionDetailQuestionInfoBean
import com.velviria.bountycommunity.helpticket.HelpTicket
import oms.mmc.fast.base.ext.getFormattedString
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 问题详情的问题行：标题、内容、悬赏；求助券提问另有标签
 */
class QuestionDetailItemQuestionInfoBinder : RItemViewBinder<QuestionDetailQuestionInfoBean>() {

    override fun getLayoutId(): Int = R.layout.item_question_detail_question

    override fun onBindItem(holder: RViewHolder, item: QuestionDetailQuestionInfoBean) {
        holder.getView<TextView>(R.id.QuestionDetailQuestionTvTitle).text = item.title.orEmpty()
        holder.getView<TextView>(R.id.QuestionDetailQuestionTvContent).text = item.content.orEmpty()
        holder.getView<TextView>(R.id.QuestionDetailQuestionTvReward).text =
            getFormattedString(R.string.question_detail_reward, item.reward)
        // The tag shows only when label equals HelpTicket.LABEL. HelpTicket.bindHelpTicket sets
        // that label on loaded rows and refreshes them, which is how the tag appears after
        // loading.
        holder.getView<TextView>(R.id.QuestionDetailQuestionTvLabel).visibility =
            if (HelpTicket.isHelpTicket(item.label)) View.VISIBLE else View.GONE
    }
}
