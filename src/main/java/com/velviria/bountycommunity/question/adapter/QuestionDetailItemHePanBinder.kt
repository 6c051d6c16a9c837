/*
 * Binds the pair chart row from QuestionDetailHePanInfoBean. The toggle and checkbox never change
 * the item. They only report the wanted state through onShowOrHide and onTypeChange, so the owner
 * must update the item and rebind the row.
 */
package com.velviria.bountycommunity.question.adapter

import android.widget.CompoundButton
import android.widget.TextView
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bazi.bean.MingPanDataBean
import com.velviria.bountycommunity.bean.QuestionDetailHePanInfoBean
import oms.mmc.fast.base.ext.getFormattedString
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 问题详情的合盘行：展开或收起两人的命盘，在八字与紫微之间切换
 */
class QuestionDetailItemHePanBinder(
    private val onShowOrHide: (Boolean) -> Unit,
    private val onTypeChange: (Boolean) -> Unit
) : RItemViewBinder<QuestionDetailHePanInfoBean>() {

    override fun getLayoutId(): Int = R.layout.item_question_detail_pan

    override fun onBindItem(holder: RViewHolder, item: QuestionDetailHePanInfoBean) {
        // The row counts as expanded only once baZiHePanInfoShow is present, even when the ZiWei
        // view is selected.
        val isShow = item.baZiHePanInfoShow != null
        val toggle = holder.getView<TextView>(R.id.QuestionDetailPanTvToggle)
        toggle.text = getStringById(if (isShow) R.string.question_detail_pan_hide else R.string.question_detail_pan_show)
        toggle.setOnClickListener { onShowOrHide(!isShow) }
        val type = holder.getView<CompoundButton>(R.id.QuestionDetailPanCbZiWei)
        // Removing the listener before setting isChecked keeps a recycled row from firing
        // onTypeChange while it is being bound.
        type.setOnCheckedChangeListener(null)
        type.isChecked = item.isShowZiWei
        type.setOnCheckedChangeListener { _, isChecked -> onTypeChange(isChecked) }
        val content = holder.getView<TextView>(R.id.QuestionDetailPanTvContent)
        content.text = when {
            !isShow -> ""
            item.isShowZiWei -> item.ziWeiHePanInfoShow?.let {
                getFormattedString(R.string.question_detail_pan_ming_gong, it.mingGongA.orEmpty()) + "\n" +
                    getFormattedString(R.string.question_detail_pan_ming_gong, it.mingGongB.orEmpty())
            } ?: ""
            else -> listOfNotNull(item.baZiHePanInfoShow?.panA, item.baZiHePanInfoShow?.panB)
                .joinToString("\n\n") { siZhuText(it) }
        }
    }

    /**
     * zip pairs each siZhu entry with the naYin entry at the same index and stops at the shorter
     * list. So four entries in each give four lines, and four against three give three.
     */
    private fun siZhuText(pan: MingPanDataBean): String =
        pan.siZhu.zip(pan.naYin) { zhu, naYin -> "$zhu $naYin" }.joinToString("\n")
}
