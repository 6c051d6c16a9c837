/*
 * Shows a two-tab pager that hosts two ChooseCompassFragment instances; the second one gets a
 * "type" argument of 1. The page config sets the layout, applies the shared tab styling and
 * defaults to position 1. Once the views exist, the screen loads a bottom banner and can jump to a
 * tab given by the "tabIndex" extra. Leaving through back always sets result code 10091 for the
 * caller.
 */
package com.wz.platform.compass.modules.smart.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.ui.activity.BaseWzPagerActivity
import com.wz.platform.common.util.CommonTabConfigUtil
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.smart.ui.fragment.ChooseCompassFragment
import com.wz.platform.compass.ui.view.FslpBannerView
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fastpager.FastPager
import oms.mmc.fastpager.config.FastPagerConfig

@Route(path = "/compass/my_compasses")
class ChooseCompassActivity : BaseWzPagerActivity() {

    override fun initPages(pages: MutableList<FastPager>) {
        pages.add(FastPager(ChooseCompassFragment(), "罗盘", 1))
        // Both tabs use the same fragment class. They differ only because this one carries a
        // "type" of 1 and the first tab has no arguments.
        pages.add(FastPager(ChooseCompassFragment().apply {
            arguments = Bundle().apply { putInt("type", 1) }
        }, "背景", 2))
    }

    override fun initPagerConfig(fastPagerConfig: FastPagerConfig) {
        super.initPagerConfig(fastPagerConfig)
        fastPagerConfig.layoutRes = R.layout.activity_choose_compass
        CommonTabConfigUtil.configureFastPager(fastPagerConfig)
        // This is assigned after configureFastPager, so it replaces any default position that the
        // shared config may have set.
        fastPagerConfig.defaultPosition = 1
    }

    override fun initView() {
        super.initView()
        setupBanner()
        selectInitialTab()
    }

    override fun onBackPressedSupport() {
        // The result code is set before the normal back handling finishes the screen, so the
        // caller receives 10091 with no data intent.
        setResult(10091)
        super.onBackPressedSupport()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.initStatusBar(this)
        StatusBarUtil.setStatusBarStyle(this)
    }

    private fun setupBanner() {
        findViewById<FslpBannerView>(R.id.vBannerChangeBtn).loadBanner(this, "new_huawei_bottomBanner")
    }

    /**
     * Reads the "tabIndex" extra from the launching intent. For example, tabIndex 1 with two pages
     * switches to page 1 without animation. A missing extra or 0 is skipped, as is 2 or more, so
     * the pager keeps its configured default position.
     */
    private fun selectInitialTab() {
        val startIndex = intent.extras?.getInt("tabIndex", 0) ?: 0
        val pageCount = pages?.size ?: 0

        if (startIndex != 0 && startIndex < pageCount) {
            viewPager?.setCurrentItem(startIndex, false)
        }
    }
}
