/*
 * Binds one recommended question. Its name goes into the question text view, and a tap anywhere on
 * the row passes that same name to onQuestionClick.
 */
package com.wz.platform.home.ui.adapter

import android.widget.TextView
import com.wz.platform.home.R
import com.wz.platform.home.bean.MelteRioScSingleQuestionInfo
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 推荐问题列表项：显示问题文字，点击回调该问题文字
 */
class MelteRioRecommendQuestionBinder(
    private val onQuestionClick: (String) -> Unit
) : RItemViewBinder<MelteRioScSingleQuestionInfo>() {

    override fun getLayoutId() = R.layout.item_melterio_recommend_question

    override fun onBindItem(holder: RViewHolder, item: MelteRioScSingleQuestionInfo) {
        holder.itemView.findViewById<TextView>(R.id.vQuestionTv).text = item.name
        holder.itemView.onClick {
            // The callback gets only the question text, not the item, so the receiver has nothing
            // but the name to act on.
            onQuestionClick(item.name)
        }
    }
}
