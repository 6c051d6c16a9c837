/*
 * Builds a settings pager with a common tab, plus mingpan and xipan tabs only when
 * AppStatusManager's canShowCompass() is false. When the page is ready, the tab named by the
 * "totalTab" extra is selected, falling back to common. Both the system back press and the top-bar
 * back icon end in finishWithResult, so leaving by either path returns RESULT_OK.
 */
package com.wz.platform.bazi.ui.activity

import android.view.View
import com.wz.platform.base.status.AppStatusManager
import com.wz.platform.base.ui.activity.BaseWzPagerActivity
import com.wz.platform.bazi.R
import com.wz.platform.bazi.ui.fragment.PanSettingCommonSettingFragment
import com.wz.platform.bazi.ui.fragment.PanSettingMingPanFragment
import com.wz.platform.bazi.ui.fragment.PanSettingXiPanFragment
import com.wz.platform.common.util.CommonTabConfigUtil
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.setClickListener
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.fastpager.FastPager
import oms.mmc.fastpager.config.FastPagerConfig

class BaZiPanTotalSettingActivity : BaseWzPagerActivity() {

    override fun configFastPager(config: FastPagerConfig) {
        super.configFastPager(config)
        config.setLayoutRes(R.layout.activity_bazi_paipan_setting_total)
        CommonTabConfigUtil.configureFastPager(config)
        // With only the common tab built, position 1 does not exist, and selectTabFromIntent
        // replaces this default in every case anyway.
        config.setDefaultPosition(1)
    }

    override fun addTabs(list: MutableList<FastPager>) {
        list.addAll(buildSettingTabs())
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setTransparentStatusBar(this)
        StatusBarUtil.setLightMode(this)
        getPagerRootView()?.setBackgroundColor(getColorById(com.wz.platform.base.R.color.base_color_f5))
        getPagerRootView()?.findViewById<TopBarView>(R.id.vTopBarView)?.let {
            // The back icon is looked up through the activity, and only when the pager root holds
            // a vTopBarView. Its click goes through onBackPressedSupport, so it behaves the same
            // as the system back.
            findViewById<View>(oms.mmc.fastlist.R.id.vTopBarBackIcon).setClickListener(::onBackClick)
        }
    }

    override fun onPageReady() {
        super.onPageReady()
        selectTabFromIntent()
    }

    override fun onBackPressedSupport() {
        // This replaces the default back handling entirely, so every back press sets RESULT_OK
        // before finishing.
        finishWithResult()
    }

    private fun selectTabFromIntent() {
        // A missing extra and any unrecognised value both resolve to position 0, the common tab.
        val moveToFragment = intent.getStringExtra("totalTab") ?: TAG_COMMON
        val position = when (moveToFragment) {
            TAG_COMMON -> 0
            TAG_MING_PAN -> 1
            TAG_XI_PAN -> 2
            else -> 0
        }
        // Position 0 is applied too, overriding the default position. Indexes past the
        // built tabs are ignored, e.g. "xipan" when only the common tab exists.
        if (position < (fastPagers?.size ?: 0)) {
            viewPager?.setCurrentItem(position, false)
        }
    }

    private fun onBackClick(view: View) {
        onBackPressedSupport()
    }

    private fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    private fun buildSettingTabs(): MutableList<FastPager> {
        val result = mutableListOf<FastPager>()
        result.add(
            FastPager(
                PanSettingCommonSettingFragment(),
                getStringById(R.string.pan_setting_tab_common),
                1
            )
        )
        // When canShowCompass() is true, the list holds only the common tab, so a "mingpan" or
        // "xipan" request maps to an index the size check rejects.
        if (!AppStatusManager.instance.canShowCompass()) {
            result.add(
                FastPager(
                    PanSettingMingPanFragment(),
                    getStringById(R.string.pan_setting_tab_mingpan),
                    2
                )
            )
            result.add(
                FastPager(
                    PanSettingXiPanFragment(),
                    getStringById(R.string.pan_setting_tab_xipan),
                    3
                )
            )
        }
        return result
    }

    companion object {
        /**
         * These values are matched against the "totalTab" intent extra in selectTabFromIntent.
         */
        const val TAG_COMMON = "common"
        const val TAG_MING_PAN = "mingpan"
        const val TAG_XI_PAN = "xipan"
    }
}
