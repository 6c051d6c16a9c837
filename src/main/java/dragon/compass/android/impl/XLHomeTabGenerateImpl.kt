/*
 * Defines the compass home screen's five tabs. pagers supplies the fragments and tabInfoList the
 * matching titles and icons, and both lists are rebuilt on every read. The third entry of each
 * depends on hasCompassRights at the moment of that read. The two lists therefore agree only if
 * the rights do not change between the two reads.
 */
package dragon.compass.android.impl

import com.wz.platform.compass.ui.fragment.LuoPanQuanYiGaoJiFragment
import com.wz.platform.home.controler.HomeTabHandler
import com.wz.platform.pay.user.SettlementManager
import dragon.compass.android.R
import dragon.compass.android.ui.fragment.XLCompassAndBgChangeFragment
import dragon.compass.android.ui.fragment.XLCourseFragment
import dragon.compass.android.ui.fragment.XLHomeMineTabFragment
import dragon.compass.android.ui.fragment.XLHomeToolTabFragment
import dragon.compass.android.ui.fragment.XLSmartCompassFragment
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fastpager.FastPager

/**
 * 讯龙罗盘首页 Tab：罗盘、工具、高级权益（已有罗盘权益时为换罗盘）、课程、我的
 */
class XLHomeTabGenerateImpl : HomeTabHandler.HomeTabFragmentGenerate() {

    /**
     * 首页在罗盘模式下以此作为底部 Tab 的文字颜色
     */
    override val pageLimit: Int
        get() = R.color.xl_home_tab_text_color

    /**
     * Background drawable for the tab bar.
     */
    override val backgroundRes: Int
        get() = R.drawable.xl_home_tab_bg

    /**
     * Each pager has a fixed id from 21 to 25. The third keeps id 23 whichever fragment it holds,
     * and every read creates new fragment instances.
     */
    override val pagers: List<FastPager>
        get() = arrayListOf(
            FastPager(XLSmartCompassFragment(), getStringById(R.string.xl_home_tab_compass), 21L),
            FastPager(XLHomeToolTabFragment(), getStringById(R.string.xl_home_tab_tools), 22L),
            if (hasCompassRights()) {
                // When hasCompassRights is true, the third tab is XLCompassAndBgChangeFragment;
                // otherwise it is LuoPanQuanYiGaoJiFragment.
                FastPager(XLCompassAndBgChangeFragment(), getStringById(R.string.xl_home_tab_change), 23L)
            } else {
                FastPager(LuoPanQuanYiGaoJiFragment(), getStringById(R.string.xl_home_tab_advanced), 23L)
            },
            FastPager(XLCourseFragment(), getStringById(R.string.xl_home_tab_course), 24L),
            FastPager(XLHomeMineTabFragment(), getStringById(R.string.xl_home_tab_mine), 25L)
        )

    override val tabInfoList: List<Pair<String, Int>>
        get() = arrayListOf(
            Pair(getStringById(R.string.xl_home_tab_compass), R.drawable.xl_home_tab_icon_compass),
            Pair(getStringById(R.string.xl_home_tab_tools), R.drawable.xl_home_tab_icon_tools),
            if (hasCompassRights()) {
                // Follows the same title choice as pagers, but both branches use the same icon.
                Pair(getStringById(R.string.xl_home_tab_change), R.drawable.xl_home_tab_icon_advanced)
            } else {
                Pair(getStringById(R.string.xl_home_tab_advanced), R.drawable.xl_home_tab_icon_advanced)
            },
            Pair(getStringById(R.string.xl_home_tab_course), R.drawable.xl_home_tab_icon_course),
            Pair(getStringById(R.string.xl_home_tab_mine), R.drawable.xl_home_tab_icon_mine)
        )

    /**
     * 高级或试用罗盘权益任一已解锁
     */
    private fun hasCompassRights(): Boolean {
        // True when isTypeLocked returns true for either of the two rights types.
        val manager = SettlementManager.getInstance()
        return manager.isTypeLocked("luopan_quanyi_gaoji") || manager.isTypeLocked("luopan_quanyi_shiyong")
    }
}
