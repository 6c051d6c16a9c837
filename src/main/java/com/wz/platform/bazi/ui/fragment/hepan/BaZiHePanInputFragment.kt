/*
 * Reads the two archive input views when the go button is tapped and opens a combined chart from
 * them. Each built record is converted with ArchiveParseUtil and passed to openHePanDetail on a
 * new BaZiPanServiceImpl, first person before second, with an empty id and false as the last
 * argument. The fragment keeps no state between taps.
 */
package com.wz.platform.bazi.ui.fragment.hepan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wz.platform.archive.util.ArchiveParseUtil
import com.wz.platform.archive.view.UserArchiveInputView
import com.wz.platform.bazi.BaZiPanServiceImpl
import com.wz.platform.bazi.R
import me.yokeyword.fragmentation.SupportFragment

/**
 * 八字合盘输入页：填写双方的生辰后打开合盘（未保存为档案，故没有关联档案 id）
 */
class BaZiHePanInputFragment : SupportFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bazi_hepan_input, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val firstInput = view.findViewById<UserArchiveInputView>(R.id.HePanInputFirst)
        val secondInput = view.findViewById<UserArchiveInputView>(R.id.HePanInputSecond)
        view.findViewById<View>(R.id.HePanInputTvGo).setOnClickListener {
            // buildRecord shows the reason and returns null when a form is not valid.
            val first = firstInput.buildRecord() ?: return@setOnClickListener
            // The second form is checked only after the first one builds, so only one invalid form
            // is reported per tap.
            val second = secondInput.buildRecord() ?: return@setOnClickListener
            // A new service object is created on each tap, and nothing from it is kept.
            BaZiPanServiceImpl().openHePanDetail(
                requireActivity(),
                "",
                ArchiveParseUtil.instance.parseRecord(first),
                ArchiveParseUtil.instance.parseRecord(second),
                false
            )
        }
    }
}
