/*
 * Inflates a fixed footer layout. The String item, such as FINISHED_FOOTER, is never read.
 */
package com.velviria.bountycommunity.question.adapter

import com.velviria.bountycommunity.R
import oms.mmc.fast.multitype.RItemViewBinder

/**
 * 问题详情列表末尾的结束行
 */
class QuestionDetailBottomCommentFinishedBinder : RItemViewBinder<String>() {

    override fun getLayoutId(): Int = R.layout.item_question_detail_finished
}
