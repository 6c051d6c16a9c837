/*
 * Fills one person's card in the 合盘 view from a UserBean: name, birthday, four stem and four
 * branch cells, and a row of 大运 labels. Lists shorter than four leave the remaining cells empty,
 * and the 大运 row is rebuilt on each call.
 */
package com.wz.platform.bazi.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.HePanPanInfoBean
import com.wz.platform.bazi.databinding.ViewHepanPanArchiveInfoBinding

/**
 * 合盘中一方的命盘：姓名、生辰、四柱干支（带十神）和大运
 */
class HePanPanArchiveInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: ViewHepanPanArchiveInfoBinding

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_hepan_pan_archive_info, this, true)
        binding = ViewHepanPanArchiveInfoBinding.bind(this)
    }

    fun setPanInfo(user: HePanPanInfoBean.UserBean) {
        binding.nameText.text = user.info.name
        binding.birthText.text = user.info.birthday
        // Columns run year, month, day, hour; index i of tianGan and diZhi goes to column i.
        val ganViews = listOf(binding.tianGanYearView, binding.tianGanMonthView, binding.tianGanDayView, binding.tianGanHourView)
        val zhiViews = listOf(binding.diZhiYearView, binding.diZhiMonthView, binding.diZhiDayView, binding.diZhiHourView)
        // getOrNull gives null past the end of the list, which clears that cell instead of
        // throwing.
        ganViews.forEachIndexed { index, view -> view.setGanZhi(user.tianGan.getOrNull(index)) }
        zhiViews.forEachIndexed { index, view -> view.setGanZhi(user.diZhi.getOrNull(index)) }
        binding.daYunLayout.removeAllViews()
        // Each label gets width 0 and weight 1, so the labels split the row evenly: eight entries
        // each take an eighth.
        user.daYun.forEach { daYun ->
            binding.daYunLayout.addView(TextView(context).apply {
                text = daYun
                textSize = 10f
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
