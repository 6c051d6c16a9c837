/*
 * Drives one row of the 合盘 comparison table in several shapes. A value row has a title and three
 * columns, a relation row has two, and title or footer rows hide every column. Each setter records
 * whether the row is a value row. The handler from setClickCallback reads that flag, the 神煞 flag
 * and the current texts only when tapped, so the setters may run before or after it.
 */
package com.wz.platform.bazi.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.HePanPanInfoCommonParamsBean
import com.wz.platform.bazi.databinding.ViewHepanPanLineInfoBinding

/**
 * 合盘对照表的一行：参数名、双方的值和图解；也可作为分组标题行、关系行或表尾说明行
 */
class HePanPanLineInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: ViewHepanPanLineInfoBinding

    /**
     * True only after setValueLine or setContentBean; the other setters reset it.
     */
    private var isValueLine = false

    /**
     * When set, a tap reports only the third column's text.
     */
    private var isShenSha = false

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_hepan_pan_line_info, this, true)
        binding = ViewHepanPanLineInfoBinding.bind(this)
    }

    /**
     * Visibility is not touched here, so a row earlier reduced by setRelationLine or showOnlyTitle
     * keeps those columns hidden.
     */
    fun setValueLine(title: String, value1: String?, value2: String?, value3: String?) {
        isValueLine = true
        binding.titleText.text = title
        binding.value1Text.text = value1
        binding.value2Text.text = value2
        binding.value3Text.text = value3
    }

    fun setContentBean(bean: HePanPanInfoCommonParamsBean) {
        // The third column shows the description rather than a third value. A null value object
        // leaves all three columns empty.
        setValueLine(bean.title, bean.value?.value1, bean.value?.value2, bean.value?.dec)
    }

    fun setRelationLine(title: String, relation1: String?, relation2: String?) {
        isValueLine = false
        binding.titleText.text = title
        binding.value1Text.text = relation1
        binding.value2Text.text = relation2
        // Hides the third column together with its divider.
        binding.value3Text.visibility = View.GONE
        binding.viewLine3.visibility = View.GONE
    }

    fun setAsTitleLine(text: String) {
        isValueLine = false
        showOnlyTitle(text)
        binding.titleText.setTypeface(null, Typeface.BOLD)
        setBackgroundResource(R.drawable.pan_line_bg_top_gray)
    }

    fun setPanBottomTipContent(text: String) {
        isValueLine = false
        showOnlyTitle(text)
    }

    fun setTopLine() {
        // Inserts a 1 px gray line at index 0, above the inflated content; each call adds another
        // line.
        addView(View(context).apply { setBackgroundResource(R.color.base_color_999) }, 0, LayoutParams(LayoutParams.MATCH_PARENT, 1))
    }

    fun setBottomLine() {
        binding.bottomLine.visibility = View.VISIBLE
    }

    fun setShenSha(isShenSha: Boolean) {
        this.isShenSha = isShenSha
    }

    /** 点击本行时回调本行文字：神煞行为其说明，其余为各列文字（按行分开）；第二个参数表示是否为值行 */
    fun setClickCallback(callback: (String, Boolean) -> Unit) {
        setOnClickListener {
            val text = if (isShenSha) {
                binding.value3Text.text.toString()
            } else {
                // Joins only visible columns with line breaks. For a relation row this gives the
                // title, the first relation and the second relation, one per line.
                listOf(binding.titleText, binding.value1Text, binding.value2Text, binding.value3Text)
                    .filter { it.visibility == View.VISIBLE }
                    .joinToString("\n") { it.text }
            }
            callback(text, isValueLine)
        }
    }

    private fun showOnlyTitle(text: String) {
        binding.titleText.text = text
        // Hides all three value columns and their dividers, leaving only the title.
        listOf(binding.value1Text, binding.value2Text, binding.value3Text, binding.viewLine1, binding.viewLine2, binding.viewLine3)
            .forEach { it.visibility = View.GONE }
    }
}
