/*
 * Hosts the school section as a two-tab pager: a school tab and a course tab, each backed by its
 * own new fragment. configPager replaces the default layout with this module's layout and hides
 * the indicator by giving it a transparent color. The status bar theme is applied after the base
 * view setup.
 */
package com.wz.platform.tools.school.ui.activity

import android.graphics.Color

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.util.AppThemeManager
import com.wz.platform.tools.R
import com.wz.platform.tools.school.ui.fragment.CourseFragment
import com.wz.platform.tools.school.ui.fragment.SchoolFragment

import oms.mmc.R as OmsR
import oms.mmc.fast.base.ext.spToPx
import oms.mmc.fastpager.FastPager
import oms.mmc.fastpager.base.BaseFastPagerActivity
import oms.mmc.fastpager.config.FastPagerConfig

@Route(path = "/tools/school")
class SchoolActivity: BaseFastPagerActivity() {
    override fun onItemSet(list: MutableList<FastPager>) {
        // Tabs appear in the order they are added here, with the school tab first.
        list.add(FastPager(SchoolFragment(),"学堂", 0))
        list.add(FastPager(CourseFragment(), "课程", 1))
    }

    override fun configPager(config: FastPagerConfig) {
        super.configPager(config)
        config.layoutRes = R.layout.school_activity_school_layout
        config.isSmoothScroll = true
        config.indicatorDrawable = OmsR.color.oms_mmc_transparent
        // Selected and unselected sizes are both 17 sp, so switching tabs changes only the text
        // color, black versus gray.
        config.selectedTextSize = spToPx(17F)
        config.unselectedTextSize = spToPx(17F)
        config.selectedTextColor = Color.BLACK
        config.unselectedTextColor = Color.parseColor("#999999")
    }

    override fun initView() {
        super.initView()
        AppThemeManager.applyStatusBarTheme(this)
    }
}
