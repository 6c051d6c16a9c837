/*
 * Builds the popup's eight pillar spinners when it is created, then reads them together with the
 * two gender boxes when confirm is pressed. Reset returns every spinner to its first, empty option
 * and unchecks both boxes without reporting anything. Confirm closes the popup and then passes the
 * gender string and a SiZhuSelectStatusBean to filterCallback.
 */
package com.wz.platform.archive.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Spinner
import com.lxj.xpopup.core.BottomPopupView
import com.wz.platform.archive.R
import com.wz.platform.archive.bean.SiZhuSelectStatusBean

/**
 * 档案筛选：gender and the stem and branch of each of the four pillars. Confirm reports the
 * gender flag ("male", "female", both joined by a comma, or "") and the pillar picks, where an
 * unpicked field is "".
 */
@SuppressLint("ViewConstructor")
class ArchiveListFilterDialog(
    context: Context,
    private val filterCallback: (gender: String, siZhuBean: SiZhuSelectStatusBean) -> Unit
) : BottomPopupView(context) {

    /**
     * The leading empty option is the unpicked state: index 0 maps to "" in the result, and reset
     * relies on that.
     */
    private val ganOptions = listOf("", "甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸")
    private val zhiOptions = listOf("", "子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥")

    /** Year, month, day, hour. */
    private val ganSpinners = ArrayList<Spinner>()
    /**
     * Same order as the stem spinners, so index 2 of both lists gives the day pillar's stem and
     * branch.
     */
    private val zhiSpinners = ArrayList<Spinner>()

    override fun getImplLayoutId(): Int = R.layout.archive_dialog_list_filter

    override fun onCreate() {
        super.onCreate()
        addSpinners(findViewById(R.id.ArchiveFilterDialogLlGan), ganOptions, ganSpinners)
        addSpinners(findViewById(R.id.ArchiveFilterDialogLlZhi), zhiOptions, zhiSpinners)
        val male = findViewById<CheckBox>(R.id.ArchiveFilterDialogCbMale)
        val female = findViewById<CheckBox>(R.id.ArchiveFilterDialogCbFemale)
        findViewById<View>(R.id.ArchiveFilterDialogTvReset).setOnClickListener {
            male.isChecked = false
            female.isChecked = false
            (ganSpinners + zhiSpinners).forEach { it.setSelection(0) }
        }
        findViewById<View>(R.id.ArchiveFilterDialogTvConfirm).setOnClickListener {
            val gender = listOfNotNull(
                if (male.isChecked) "male" else null,
                if (female.isChecked) "female" else null
            ).joinToString(",")
            // The fixed indexes 0 to 3 rely on addSpinners having added exactly four spinners to
            // each list.
            val bean = SiZhuSelectStatusBean(
                yearGan = pick(ganSpinners[0]), yearZhi = pick(zhiSpinners[0]),
                monthGan = pick(ganSpinners[1]), monthZhi = pick(zhiSpinners[1]),
                dayGan = pick(ganSpinners[2]), dayZhi = pick(zhiSpinners[2]),
                hourGan = pick(ganSpinners[3]), hourZhi = pick(zhiSpinners[3])
            )
            dismiss()
            filterCallback(gender, bean)
        }
    }

    private fun addSpinners(container: LinearLayout, options: List<String>, into: ArrayList<Spinner>) {
        // Four spinners per row, one per pillar, each with width 0 and weight 1, so the row splits
        // into equal quarters.
        repeat(4) {
            val spinner = Spinner(context)
            spinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, options)
            into.add(spinner)
            container.addView(spinner, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /**
     * A spinner with nothing selected yields null, which becomes "" just like the empty option.
     */
    private fun pick(spinner: Spinner): String = spinner.selectedItem as? String ?: ""
}
