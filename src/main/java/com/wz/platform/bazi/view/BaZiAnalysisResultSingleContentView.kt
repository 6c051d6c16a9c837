/*
 * Renders one analysis chapter. setData rebuilds the parts from a list of beans, and each part
 * shows its subtitle and then one of three things: a supplied View, its text, or a pay prompt.
 * Locked parts (isShow false) show the prompt. Clicking the prompt invokes the callback stored by
 * setClickUnlockCallback, which is looked up at click time, so it may be set before or after
 * setData.
 */
package com.wz.platform.bazi.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.BaZiAnalysisCommonDataBean
import com.wz.platform.bazi.databinding.ViewBaziAnalysisResultSingleContentBinding
import com.wz.platform.bazi.databinding.ViewBaziAnalysisResultSingleContentPartDescriptionBinding

/**
 * 一个分析章节：标题和若干段（小标题 + 文字或 View）；未解锁的段只显示解锁提示，点击后回调解锁
 */
class BaZiAnalysisResultSingleContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewBaziAnalysisResultSingleContentBinding

    private var unlockCallback: (() -> Unit)? = null

    init {
        // Inflates with attach true, so bind(this) finds the children directly on this layout.
        LayoutInflater.from(context).inflate(R.layout.view_bazi_analysis_result_single_content, this, true)
        binding = ViewBaziAnalysisResultSingleContentBinding.bind(this)
    }

    fun setClickUnlockCallback(callback: () -> Unit) {
        unlockCallback = callback
    }

    fun setData(title: String, list: List<BaZiAnalysisCommonDataBean>) {
        binding.titleText.text = title
        // Clears the previous parts, so calling setData again replaces them rather than appending.
        binding.contentLayout.removeAllViews()
        val inflater = LayoutInflater.from(context)
        list.forEach { bean ->
            val part = ViewBaziAnalysisResultSingleContentPartDescriptionBinding.inflate(inflater, binding.contentLayout, true)
            part.subTitleText.text = bean.title
            // An empty title hides the subtitle row.
            part.subTitleText.visibility = if (bean.title.isEmpty()) View.GONE else View.VISIBLE
            val content = bean.content
            // A View content is added even when the part is locked. As with any Android view, it
            // must not already have a parent.
            if (content is View) {
                part.contentText.visibility = View.GONE
                part.contentLayout.addView(content)
            } else if (bean.isShow) {
                // Other content objects are shown through toString only when unlocked; locked text
                // stays hidden behind the prompt.
                part.contentText.text = content.toString()
            } else {
                part.contentText.visibility = View.GONE
            }
            if (bean.isShow) {
                part.guidePayLayout.visibility = View.GONE
            } else {
                part.guidePayLayout.visibility = View.VISIBLE
                part.unlockPayTipText.text = bean.payTip
                part.guidePayLayout.setOnClickListener { unlockCallback?.invoke() }
            }
        }
    }
}
