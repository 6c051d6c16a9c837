/*
 * Binds the single chart row from QuestionDetailPaiPanInfoBean. The content is empty while
 * collapsed, shows the ZiWei ming gong line when that mode is checked, and otherwise shows the
 * BaZi siZhu with their naYin.
 */
package com.velviria.bountycommunity.question.adapter

import android.widget.CompoundButton
import android.widget.TextView
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.QuestionDetailPaiPanInfoBean
import oms.mmc.fast.base.ext.getFormattedString
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 问题详情的排盘行：展开或收起命盘，在八字与紫微之间切换
 */
class QuestionDetailItemPaiPanBinder(
    private val onShowOrHide: (Boolean) -> Unit,
    private val onTypeChange: (Boolean) -> Unit
) : RItemViewBinder<QuestionDetailPaiPanInfoBean>() {

    override fun getLayoutId(): Int = R.layout.item_question_detail_pan

    override fun onBindItem(holder: RViewHolder, item: QuestionDetailPaiPanInfoBean) {
        val toggle = holder.getView<TextView>(R.id.QuestionDetailPanTvToggle)
        toggle.text = getStringById(if (item.isShowDetail) R.string.question_detail_pan_hide else R.string.question_detail_pan_show)
        // The click asks for the opposite of the bound state; the binder does not flip
        // isShowDetail itself.
        toggle.setOnClickListener { onShowOrHide(!item.isShowDetail) }
        val type = holder.getView<CompoundButton>(R.id.QuestionDetailPanCbZiWei)
        // The listener is removed before setting isChecked, so rebinding a recycled row does not
        // report a type change.
        type.setOnCheckedChangeListener(null)
        type.isChecked = item.isShowZiWei
        type.setOnCheckedChangeListener { _, isChecked -> onTypeChange(isChecked) }
        val content = holder.getView<TextView>(R.id.QuestionDetailPanTvContent)
        content.text = when {
            !item.isShowDetail -> ""
            // Missing chart data gives empty text; for example, ZiWei checked with no
            // ziweiImageBean shows nothing.
            item.isShowZiWei -> item.ziweiImageBean?.mingGong?.let {
                getFormattedString(R.string.question_detail_pan_ming_gong, it)
            } ?: ""
            else -> item.mShowImageBean?.let { pan ->
                pan.siZhu.zip(pan.naYin) { zhu, naYin -> "$zhu $naYin" }.joinToString("\n")
            } ?: ""
        }
    }
}
