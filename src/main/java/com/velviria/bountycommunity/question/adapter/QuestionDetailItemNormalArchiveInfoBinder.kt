/*
 * Binds the single-person archive row through a view binding. onCreateBinding inflates it without
 * attaching it, and onBindViewHolder fills it.
 */
package com.velviria.bountycommunity.question.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.QuestionDetailArchiveInfoBean
import com.velviria.bountycommunity.databinding.ItemQuestionDetailNormalArchiveInfoBinding
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.multitype.RVItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 问题详情的单人档案行：姓名、性别、生日
 */
class QuestionDetailItemNormalArchiveInfoBinder(val activity: Activity) :
    RVItemViewBinder<QuestionDetailArchiveInfoBean, ItemQuestionDetailNormalArchiveInfoBinding>() {

    override fun onCreateBinding(context: Context, parent: ViewGroup): ItemQuestionDetailNormalArchiveInfoBinding {
        return ItemQuestionDetailNormalArchiveInfoBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBindViewHolder(binding: ItemQuestionDetailNormalArchiveInfoBinding?, item: QuestionDetailArchiveInfoBean, holder: RViewHolder) {
        // When the binding is null this call sets nothing.
        binding?.let {
            it.name.text = item.name.orEmpty()
            it.status.text = genderText(item.gender)
            it.birthday.text = item.birthday.orEmpty()
            // The zodiac view is hidden on every bind.
            it.zodiac.visibility = View.GONE
            it.tip.text = getStringById(R.string.question_detail_archive_tip)
        }
    }

    companion object {
        /**
         * Maps gender codes to a label: "1" or "male" give the male string, and "0", "2" or
         * "female" give the female string. Null or any other value gives an empty string, which
         * QuestionDetailItemHePanArchiveInfoBinder then drops.
         */
        fun genderText(gender: String?): String = when (gender) {
            "1", "male" -> getStringById(R.string.question_detail_gender_male)
            "0", "2", "female" -> getStringById(R.string.question_detail_gender_female)
            else -> ""
        }
    }
}
