/*
 * Shows the general chart-display settings and keeps them in step with the shared
 * PanSettingManager instance. Each switch and the age radio group is set from the stored value
 * first and writes back to the manager on every change, so the screen keeps no copy of its own.
 * Each sort label stores one enum value when tapped and then recolors every sort label.
 * refreshSorts runs once at the end of initView, so the first colors match what is already stored.
 */
package com.wz.platform.bazi.ui.fragment

import android.graphics.Color
import android.widget.CompoundButton
import android.widget.TextView
import com.velviria.bazi.bazipan.constant.enum_.PanSettingLiuNianSortEnum
import com.velviria.bazi.bazipan.constant.enum_.PanSettingPanMianSortEnum
import com.velviria.bazi.bazipan.constant.enum_.PanSettingSiZhuSortEnum
import com.wz.platform.base.ui.fragment.BaseLoadingFastFragment
import com.wz.platform.base.view.CommonSwitchCompat
import com.wz.platform.bazi.databinding.FragmentPanSettingCommonBinding
import com.wz.platform.bazi.manager.PanSettingManager

/**
 * 八字通用显示设置：盘面/四柱/流运的排序，五行颜色、阴干斜体、晚子时、直接进西派、虚实岁与点击说明
 */
class PanSettingCommonSettingFragment : BaseLoadingFastFragment<FragmentPanSettingCommonBinding>() {

    /**
     * All reads and writes go straight to this singleton, so a change here is seen by every other
     * reader of the manager.
     */
    private val setting = PanSettingManager.instance

    override fun createViewBinding() = FragmentPanSettingCommonBinding.inflate(layoutInflater)

    override fun initView() {
        val binding = getViewBinding()
        // Each switch is tied to one manager property through a getter value and a setter lambda.
        // Adding a setting needs only one more bindSwitch line.
        bindSwitch(binding.siZhuStatusSwitch, setting.showSiZhuColor) { setting.showSiZhuColor = it }
        bindSwitch(binding.zangGanStatusSwitch, setting.showZangGanColor) { setting.showZangGanColor = it }
        bindSwitch(binding.daYunLiuNianStatusSwitch, setting.isShowDayunLiunianColor) { setting.isShowDayunLiunianColor = it }
        bindSwitch(binding.xiaoYunStatusSwitch, setting.isDayunPanShowGanzhiColor) { setting.isDayunPanShowGanzhiColor = it }
        bindSwitch(binding.liuNianStatusSwitch, setting.isLiunianPanShowGanzhiColor) { setting.isLiunianPanShowGanzhiColor = it }
        bindSwitch(binding.yangGanYinGanStatusSwitch, setting.isYinGanItalic) { setting.isYinGanItalic = it }
        bindSwitch(binding.wanZiStatusSwitch, setting.isWanZiNextDay) { setting.isWanZiNextDay = it }
        bindSwitch(binding.goXiPanDirectlySwitch, setting.isGoXiPanDirectly) { setting.isGoXiPanDirectly = it }
        bindSwitch(binding.xiaoZhiShiStatusSwitch, setting.isShowClickDialog) { setting.isShowClickDialog = it }

        // The group is checked before its listener is attached, so setting the initial selection
        // does not write the same value back. Any checked id other than the xu-sui radio stores
        // false.
        binding.ageShowTypeGroup.check(if (setting.isAgeSuSui) binding.ageShowXuSuiRadio.id else binding.ageShowShiSuiRadio.id)
        binding.ageShowTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            setting.isAgeSuSui = checkedId == binding.ageShowXuSuiRadio.id
        }

        // The chart-order choice has two labels for each value. Tapping either label of a pair
        // stores the same enum value, and both labels in the pair are colored together.
        listOf(binding.siZhuLeftText, binding.liuYunRightText).forEach {
            it.setOnClickListener { setting.panMianSort = PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN.value; refreshSorts() }
        }
        listOf(binding.liuYunLeftText, binding.siZhuRightText).forEach {
            it.setOnClickListener { setting.panMianSort = PanSettingPanMianSortEnum.LIU_NIAN_SI_ZHU.value; refreshSorts() }
        }
        // After every store, refreshSorts recolors all labels, so the previous choice goes back to
        // the unselected color.
        binding.siZhuYmdhText.setOnClickListener { setting.siZhuSort = PanSettingSiZhuSortEnum.Y_M_D_H.value; refreshSorts() }
        binding.siZhuHdmyText.setOnClickListener { setting.siZhuSort = PanSettingSiZhuSortEnum.H_D_M_Y.value; refreshSorts() }
        // Each of the two liu-nian labels sets one of the two LiuNian sort values.
        binding.liuNianMonthLeftText.setOnClickListener { setting.liuNianSort = PanSettingLiuNianSortEnum.MONTH_YEAR_DAYUN.value; refreshSorts() }
        binding.daYunLiuNianLeftText.setOnClickListener { setting.liuNianSort = PanSettingLiuNianSortEnum.DAYUN_YEAR_MONTH.value; refreshSorts() }
        // This colors the labels from the stored values before any tap happens.
        refreshSorts()
    }

    /**
     * isChecked is set before the listener is attached, so seeding the switch does not call save.
     * Later changes reach save through onUserCheckedChanged.
     */
    private fun bindSwitch(switch: CommonSwitchCompat, checked: Boolean, save: (Boolean) -> Unit) {
        switch.isChecked = checked
        switch.setOnCheckedChangeListener(object : CommonSwitchCompat.UserTouchOnCheckedChangeListener {
            override fun onUserCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                save(isChecked)
            }
        })
    }

    /** 选中的排序项以主色显示 */
    private fun refreshSorts() {
        // Each group is compared on its own. For the chart order, any stored value other than
        // SI_ZHU_LIU_NIAN marks the second pair, so one pair is always selected. For the si-zhu
        // and liu-nian groups, a stored value that matches neither option leaves both labels
        // unselected.
        val binding = getViewBinding()
        val panMianLeft = setting.panMianSort == PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN.value
        mark(panMianLeft, binding.siZhuLeftText, binding.liuYunRightText)
        mark(!panMianLeft, binding.liuYunLeftText, binding.siZhuRightText)
        mark(setting.siZhuSort == PanSettingSiZhuSortEnum.Y_M_D_H.value, binding.siZhuYmdhText)
        mark(setting.siZhuSort == PanSettingSiZhuSortEnum.H_D_M_Y.value, binding.siZhuHdmyText)
        mark(setting.liuNianSort == PanSettingLiuNianSortEnum.MONTH_YEAR_DAYUN.value, binding.liuNianMonthLeftText)
        mark(setting.liuNianSort == PanSettingLiuNianSortEnum.DAYUN_YEAR_MONTH.value, binding.daYunLiuNianLeftText)
    }

    /**
     * Every view passed in gets the same color: the first hex color when selected and the second
     * when not.
     */
    private fun mark(selected: Boolean, vararg views: TextView) {
        views.forEach { it.setTextColor(if (selected) Color.parseColor("#B8862E") else Color.parseColor("#919191")) }
    }
}
