/*
 * Builds a record from each of the two archive input views when the go button is tapped. Each
 * record is converted with ArchiveParseUtil and both are passed to
 * BaZiIntentHelper.openHePanAnalysis, male first and female second. Nothing is stored between
 * taps; each tap reads the forms as they are at that moment.
 */
package com.wz.platform.bazi.ui.fragment.hepan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wz.platform.archive.util.ArchiveParseUtil
import com.wz.platform.archive.view.UserArchiveInputView
import com.wz.platform.bazi.R
import com.wz.platform.bazi.util.BaZiIntentHelper
import me.yokeyword.fragmentation.SupportFragment

/**
 * 八字合婚输入页：填写男女双方的生辰后打开合婚分析（未保存为档案，故没有关联档案 id）
 */
class BaZiHeHunInputFragment : SupportFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bazi_hehun_input, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val maleInput = view.findViewById<UserArchiveInputView>(R.id.HeHunInputMale)
        val femaleInput = view.findViewById<UserArchiveInputView>(R.id.HeHunInputFemale)
        view.findViewById<View>(R.id.HeHunInputTvGo).setOnClickListener {
            // buildRecord shows the reason and returns null when a form is not valid.
            val male = maleInput.buildRecord() ?: return@setOnClickListener
            // The female form is built only after the male form succeeds. If both are invalid,
            // only the male form's reason appears on that tap.
            val female = femaleInput.buildRecord() ?: return@setOnClickListener
            // The empty string fills the archive-id argument. The two parsed records follow in
            // male, female order.
            BaZiIntentHelper.openHePanAnalysis(
                requireActivity(),
                "",
                ArchiveParseUtil.instance.parseRecord(male),
                ArchiveParseUtil.instance.parseRecord(female)
            )
        }
    }
}
