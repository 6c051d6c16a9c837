/*
 * Shows a four-tab chart pager whose fragments are built in createFastPagers, and opens the chart
 * page once the activity is ready. If the archive from getArchive reports isCurrentTimeQuickQiPan,
 * that page, or the TouShi page from the analysis button, opens only after a not-saved dialog
 * saves the archive as a contact. Analysis results pass to a PaiPanAnalysisHelper created in
 * onCreate. The top-bar settings menu either opens a tab intent or switches the display mode of
 * the added XiPan fragment.
 */
package com.wz.platform.bazi.ui.activity

import android.os.Bundle
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.archive.util.ArchiveParseUtil
import com.wz.platform.base.event.EventHandle
import com.wz.platform.base.ext.showToast
import com.wz.platform.bazi.R
import com.wz.platform.bazi.ui.dialog.BaZiArchiveNotSavedTipDialog
import com.wz.platform.bazi.ui.dialog.PanPaiPanSettingMenuDialog
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanBasePanFragment
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanBaseWithAnalysisFragment
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanDaYunPanFragment
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanMingPanFragment
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanXiPanFragment
import com.wz.platform.bazi.util.BaZiIntentHelper
import com.wz.platform.bazi.util.PaiPanAnalysisHelper
import com.wz.platform.bazi.util.PaiPanAnalysisInterface
import com.wz.platform.common.util.CommonTabConfigUtil
import com.wz.platform.common.util.DaoFenUtil
import com.wz.platform.service.ServiceManager
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.fastpager.FastPager
import oms.mmc.fastpager.config.FastPagerConfig

class BaZiPaiPanActivity :
    BaZiCommonPagerActivity(),
    PaiPanAnalysisInterface {

    /**
     * Stays null until onCreate assigns it, so an analysis result that arrives earlier is dropped
     * by the safe call in onAnalysisResult.
     */
    private var analysisHelper: PaiPanAnalysisHelper? = null

    override fun getChangeTitleText(): String = getStringById(R.string.pan_total_change_mingsu)

    override fun onAnalysisResult(analysisType: Int, keys: List<String>, contents: List<String>?) {
        analysisHelper?.dispatchAnalysis(analysisType, keys, contents)
    }

    override fun createFastPagers(): List<FastPager> {
        val result = mutableListOf<FastPager>()
        val basePage = BaZiPanBasePanFragment()
        val mingPan = BaZiPanMingPanFragment()
        val xiPan = BaZiPanXiPanFragment()
        val daYunPan = BaZiPanDaYunPanFragment()
        // copyIntentExtrasTo runs on all four fragments before any of them is wrapped in a
        // FastPager.
        listOf<BaZiPanBaseWithAnalysisFragment>(basePage, mingPan, xiPan, daYunPan).forEach { copyIntentExtrasTo(it) }
        // List order sets the pager positions: 0 base, 1 mingPan, 2 xiPan, 3 daYunPan.
        // configFastPager's default of 1 and the index 2 check in showSettingMenu both rely on
        // this order.
        result.add(FastPager(basePage, getStringById(R.string.pan_total_tab_base), 1))
        result.add(FastPager(mingPan, getStringById(R.string.pan_total_tab_mingpan), 2))
        result.add(FastPager(xiPan, getStringById(R.string.pan_total_tab_xipan), 3))
        result.add(FastPager(daYunPan, getStringById(R.string.pan_total_tab_liunian), 4))
        return result
    }

    override fun onActivityReady() {
        super.onActivityReady()
        val archive = getArchive()
        // The `== true` sends a null archive down the normal path to openPaiPanPage.
        if (archive?.isCurrentTimeQuickQiPan() == true) {
            showArchiveNotSavedTip {
                openPaiPanPageFromSettings()
            }
            // Returning here stops the page from opening twice; it opens only from the save
            // callback, and only if the save succeeds.
            return
        }
        openPaiPanPage()
    }

    override fun getTitleAndSubtitle(): Pair<String, String> {
        // Fragments are checked in tab order and only added ones count. For example, if the base
        // fragment is not added but the XiPan one is, the XiPan solar and lunar text is returned;
        // if neither is added, the parent's pair is used.
        this.fastPagers?.forEach {
            val fragment = it.fragment
            when (fragment) {
                is BaZiPanBasePanFragment -> {
                    if (fragment.isAdded) {
                        return fragment.getTitleAndSubtitle()
                    }
                }

                is BaZiPanXiPanFragment -> {
                    if (fragment.isAdded) {
                        return fragment.getSolarAndLunarText()
                    }
                }
            }
        }
        return super.getTitleAndSubtitle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analysisHelper = PaiPanAnalysisHelper(this)
        // The `!!` cannot fail because the helper is assigned on the line above; registering it
        // lets it follow the activity's lifecycle.
        lifecycle.addObserver(analysisHelper!!)
        val homeService = ServiceManager.getInstance().getHomeService()
        homeService?.trackEvent("first_check_user_bazi_paipan")
        homeService?.trackEvent("first_bazi_paipan")
        homeService?.trackEvent("everyday_bazi_paipan")
    }

    override fun configFastPager(config: FastPagerConfig) {
        super.configFastPager(config)
        config.setDefaultPosition(1)
    }

    override fun configTopBar(topBarView: TopBarView) {
        super.configTopBar(topBarView)
        CommonTabConfigUtil.addRightMenuIcon(topBarView, R.drawable.bazi_top_menu_setting) {
            showSettingMenu(topBarView)
        }
    }

    override fun getKaiYunButtonText(): String {
        if (DaoFenUtil.isWechatGuideOpen()) {
            return getStringById(R.string.pan_total_mingpan_toushi)
        }
        return ""
    }

    override fun onAnalysisClick() {
        super.onAnalysisClick()
        // The click is recorded before the archive check, so it is counted even when the save
        // dialog interrupts the flow.
        EventHandle.recordSimpleEvent("bazi_paipan_mingpan_toushi_click|八字命盘透视点击")
        val archive = getArchive()
        if (archive?.isCurrentTimeQuickQiPan() == true) {
            showArchiveNotSavedTip(::openTouShiAfterSave)
            return
        }
        openTouShiIntent()
    }

    private fun showSettingMenu(view: TopBarView) {
        val currentTabIndex = viewPager?.currentItem
        // A null viewPager gives a null index, so isXiTab is false and the XiPan display flag is
        // not read.
        val isXiTab = currentTabIndex == 2
        var isXiPanFlagOn = false
        if (isXiTab) {
            isXiPanFlagOn = isXiPanFlagOn()
        }
        PanPaiPanSettingMenuDialog(this, isXiTab, isXiPanFlagOn).apply {
            setClickCallback {
                onTabSelected(it)
            }
            setClickPanTypeChangeCallback {
                applyPanTypeChange(it)
            }
        }.showAtView(view)
    }

    private fun showArchiveNotSavedTip(callback: () -> Unit) {
        BaZiArchiveNotSavedTipDialog(this) {
            saveArchiveThenRun(callback)
        }.showDialog()
    }

    /**
     * Nothing happens if there is no archive or the save does not report success with a non-null
     * archive. updateArchive runs before the callback, so the callback sees the saved archive.
     */
    private fun saveArchiveThenRun(callback: (() -> Unit)?) {
        getArchive()?.let {
            val recordModel = ArchiveParseUtil.toRecordModel(it)
            ArchiveManager.getInstance().addContact(recordModel) { save, archive ->
                if (save && archive != null) {
                    updateArchive(archive)
                    showToast(getStringById(R.string.pan_archive_not_saved_tip_save_success))
                    callback?.invoke()
                }
            }
        }
    }

    private fun onTabSelected(type: String) {
        openTabIntent(type)
    }

    private fun applyPanTypeChange(isYongShen: Boolean) {
        updateXiPanPanType(isYongShen)
    }

    private fun updateXiPanPanType(isYongShen: Boolean) {
        this.fastPagers?.forEach {
            val fragment = it.fragment
            if (fragment is BaZiPanXiPanFragment) {
                // Fragments that are not added are skipped, so a mode change picked before the
                // XiPan tab attaches is not applied to it.
                if (fragment.isAdded) {
                    fragment.setDisplayMode(isYongShen)
                }
            }
        }
    }

    private fun isXiPanFlagOn(): Boolean {
        this.fastPagers?.forEach {
            val fragment = it.fragment
            if (fragment is BaZiPanXiPanFragment) {
                // Unlike updateXiPanPanType, this reads the mode without checking isAdded, using
                // the first XiPan fragment found.
                return fragment.isDisplayModeDetail()
            }
        }
        return false
    }

    private fun openTabIntent(type: String) {
        // openMingPanAfterSave is passed as the follow-up action, which refreshes the fragments'
        // pay status.
        BaZiIntentHelper.openTabIntent(this, type, ::openMingPanAfterSave)
    }

    private fun openPaiPanPage() {
        BaZiIntentHelper.openPaiPanPage(this, getArchive())
    }

    private fun openPaiPanPageFromSettings() {
        openPaiPanPage()
    }

    private fun openMingPanAfterSave() {
        updateFragmentsPayStatus()
    }

    private fun openTouShiIntent() {
        BaZiIntentHelper.openTouShiIntent(this, getArchive())
    }

    private fun openTouShiAfterSave() {
        openTouShiIntent()
    }
}
