/*
 * Inflates a fixed layout and never reads the archive item, so every item renders the same.
 */
package com.velviria.bountycommunity.question.adapter

import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.QuestionDetailArchiveInfoBean
import oms.mmc.fast.multitype.RItemViewBinder

/**
 * 问题详情的档案行：档案类型未知时只显示提示
 */
class QuestionDetailItemUnknownArchiveInfoBinder : RItemViewBinder<QuestionDetailArchiveInfoBean>() {

    override fun getLayoutId(): Int = R.layout.item_question_detail_unknown_archive
}
