/*
 * Fills the two people's TextViews. It reuses genderText from
 * QuestionDetailItemNormalArchiveInfoBinder, so both archive rows map gender codes the same way.
 */
package com.velviria.bountycommunity.question.adapter

import android.widget.TextView
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.QuestionDetailArchiveInfoBean
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 问题详情的合盘档案行：A、B两人的姓名、性别、生日
 */
class QuestionDetailItemHePanArchiveInfoBinder : RItemViewBinder<QuestionDetailArchiveInfoBean>() {

    override fun getLayoutId(): Int = R.layout.item_question_detail_hepan_archive

    override fun onBindItem(holder: RViewHolder, item: QuestionDetailArchiveInfoBean) {
        holder.getView<TextView>(R.id.QuestionDetailHePanArchiveTvA).text =
            personText(item.nameA, item.genderA, item.birthdayA)
        holder.getView<TextView>(R.id.QuestionDetailHePanArchiveTvB).text =
            personText(item.nameB, item.genderB, item.birthdayB)
    }

    /**
     * Nulls become empty strings, and empty parts are dropped before joining with two spaces. So a
     * person with a name and gender "1" but no birthday shows the name, two spaces and the male
     * label, with no trailing gap.
     */
    private fun personText(name: String?, gender: String?, birthday: String?): String {
        return listOf(name.orEmpty(), QuestionDetailItemNormalArchiveInfoBinder.genderText(gender), birthday.orEmpty())
            .filter { it.isNotEmpty() }
            .joinToString("  ")
    }
}
