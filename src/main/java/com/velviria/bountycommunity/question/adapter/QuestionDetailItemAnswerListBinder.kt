/*
 * Binds the answer header row. The item's answerCount goes into the question_detail_answer_count
 * format string. QuestionDetailViewModel sets answerCount to the number of comments loaded, so
 * three answers fill the format with 3, and a question with no answers shows 0.
 */
package com.velviria.bountycommunity.question.adapter

import android.widget.TextView
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.QuestionDetailMasterAnswerListInfoBean
import oms.mmc.fast.base.ext.getFormattedString
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 问题详情的回答标题行：回答数
 */
class QuestionDetailItemAnswerListBinder : RItemViewBinder<QuestionDetailMasterAnswerListInfoBean>() {

    override fun getLayoutId(): Int = R.layout.item_question_detail_answer_title

    override fun onBindItem(holder: RViewHolder, item: QuestionDetailMasterAnswerListInfoBean) {
        holder.getView<TextView>(R.id.QuestionDetailAnswerTitleTv).text =
            getFormattedString(R.string.question_detail_answer_count, item.answerCount)
    }
}
