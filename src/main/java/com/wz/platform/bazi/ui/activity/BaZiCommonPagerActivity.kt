/*
 * Provides the shared pager screen for BaZi activities. Subclasses supply the pages and button
 * texts, while this class inflates the common layout, wires the top bar, change button and bottom
 * button, and keeps the current archive. initView finds the views, then onLoadData selects a tab
 * given in the intent, loads the archive and calls refreshTopBar to show its name and info panel.
 * updateArchive replaces the archive and pushes it to each BaZiPanBaseNeedPayFragment page,
 * directly when the page is added and through its arguments otherwise. The shortcut menu icon
 * requests an image permission and then shares a capture of the ViewPager.
 */
package com.wz.platform.bazi.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.base.ui.activity.BaseWzPagerActivity
import com.wz.platform.base.util.MMCShareHelper
import com.wz.platform.base.util.ShotCutUtil
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanBaseNeedPayFragment
import com.wz.platform.common.R
import com.wz.platform.common.util.CommonTabConfigUtil
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.setOnClickCallback
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.fastpager.FastPager
import oms.mmc.fastpager.config.FastPagerConfig
import oms.mmc.fastpager.view.FastPagerView

/**
 * 八字 Pager ViewPager 的 Activity 基类。
 *
 * 管理档案缓存、ViewPager 页面、TopBar 标题与截图分享。
 * 子类实现 [createFastPagers]、按钮文案，并在 [onAnalysisClick]、[onActivityReady] 处理底部按钮行为。
 */
abstract class BaZiCommonPagerActivity : BaseWzPagerActivity() {

    /**
     * Set from the intent or the selected archive in onLoadData and replaced by updateArchive;
     * subclasses read it through getArchive.
     */
    private var archive: ContactArchive? = null

    private var topBarView: TopBarView? = null

    private var archiveInfoLayout: FrameLayout? = null

    /**
     * Created in onCreate; while it is null, requestStoragePermission does nothing.
     */
    private var permissionLauncher: RequestPermissionLauncher? = null

    protected open fun getOpenIconRes(): Int = R.drawable.common_topbar_title_arrow_open

    protected open fun getCloseIconRes(): Int = R.drawable.common_topbar_title_arrow_close

    protected open fun getShortcutIconRes(): Int = R.drawable.common_topbar_shotcut

    /**
     * refreshTopBar uses the first element as the birth place and the second as the nearby place;
     * the default is a pair of empty strings.
     */
    open fun getTitleAndSubtitle(): Pair<String, String> = Pair("", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionLauncher = RequestPermissionLauncher(this)
    }

    /**
     * 请求权限后执行截图分享。
     */
    protected open fun requestStoragePermission() {
        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES; older versions use
        // WRITE_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            android.Manifest.permission.READ_MEDIA_IMAGES
        } else {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        // The pan_total_permission text is passed as the tip, and the block passed to launchByTip
        // performs the share.
        permissionLauncher?.launchByTip(
            permission,
            getStringById(com.wz.platform.bazi.R.string.pan_total_permission)
        ) {
            shareScreenshot()
        }
    }

    /**
     * 截取 ViewPager 当前页面内容并调用分享。
     */
    private fun shareScreenshot() {
        val pagerView: FastPagerView = getContentView() ?: return
        // Only the ViewPager view is captured, not the whole content view.
        val viewPager = pagerView.vViewPager ?: return
        showLoading()
        ShotCutUtil.captureView(viewPager) { bitmap ->
            hideLoading()
            if (bitmap != null) {
                MMCShareHelper.shareImage(this, null, null, null, bitmap)
            }
        }
    }

    override fun addFastPagers(pagers: MutableList<FastPager>) {
        pagers.addAll(createFastPagers())
    }

    override fun configPager(config: FastPagerConfig) {
        super.configPager(config)
        // Every subclass shares this layout, and initView looks up vTopBarView,
        // vShowArchiveInfoLayout, vChangeMingShuOrPaiPan and vGoAnalysisOrKaiYun in it, skipping
        // any that are absent through null checks.
        config.setLayoutRes(com.wz.platform.bazi.R.layout.activity_bazi_paipan_total)
        CommonTabConfigUtil.configureFastPager(config)
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
        getContentView()?.setBackgroundColor(getColorById(com.wz.platform.base.R.color.base_color_f5))

        topBarView = getContentView()?.findViewById<TopBarView>(com.wz.platform.bazi.R.id.vTopBarView)
        archiveInfoLayout = getContentView()?.findViewById<FrameLayout>(com.wz.platform.bazi.R.id.vShowArchiveInfoLayout)

        getContentView()?.findViewById<TextView>(com.wz.platform.bazi.R.id.vChangeMingShuOrPaiPan)?.let { tv ->
            tv.text = getChangeTitleText()
            // The change button calls onActivityReady, which does nothing here and is overridden
            // by subclasses.
            tv.setOnClickCallback { onActivityReady() }
        }

        getContentView()?.findViewById<TextView>(com.wz.platform.bazi.R.id.vGoAnalysisOrKaiYun)?.let { tv ->
            val text = getKaiYunButtonText()
            // An empty text from getKaiYunButtonText hides the bottom button entirely, so
            // onAnalysisClick is never wired.
            if (text.isEmpty()) {
                tv.visibility = View.GONE
            } else {
                tv.visibility = View.VISIBLE
                tv.text = text
                tv.setOnClickCallback { onAnalysisClick() }
            }
        }

        topBarView?.let { configTopBar(it) }
    }

    abstract fun getChangeTitleText(): String

    abstract fun getKaiYunButtonText(): String

    override fun onLoadData() {
        super.onLoadData()
        // Tab selection runs first, then the archive is loaded and the top bar refreshed.
        selectTabFromIntent()
        loadArchiveFromIntent()
    }

    private fun selectTabFromIntent() {
        val tabIndex = intent.getIntExtra("tabIndex", 0)
        val pageCount = pages?.size ?: 0
        // Index 0 leaves the pager at its configured default position, and an index past the last
        // page is ignored; with 4 pages, tabIndex 3 selects the last page and tabIndex 4 does
        // nothing.
        if (tabIndex == 0 || tabIndex >= pageCount) return
        getViewPager()?.setCurrentItem(tabIndex, false)
    }

    private fun loadArchiveFromIntent() {
        // An archive extra that is present but is not a ContactArchive makes this cast throw.
        archive = intent.extras?.getSerializable("archive") as ContactArchive?
        if (archive == null) {
            archive = ArchiveManager.getInstance().selectedArchive
        }
        refreshTopBar()
    }

    /**
     * 子类创建对应的 ViewPager 页面。
     */
    abstract fun createFastPagers(): List<FastPager>

    /**
     * 切换命书/排盘按钮被点击时调用，子类处理跳转。
     */
    protected open fun onActivityReady() {}

    /**
     * 分析按钮被点击，子类弹出自己的分析弹窗或跳转分析。
     */
    protected open fun onAnalysisClick() {}

    /**
     * 将本 Activity 的 Intent extras 传递给子 Fragment（作为 arguments）。
     */
    protected fun copyIntentExtrasTo(fragment: Fragment) {
        // Copies the extras' mappings into a new Bundle for each fragment; missing extras give an
        // empty Bundle rather than null arguments.
        fragment.arguments = Bundle(intent.extras ?: Bundle())
    }

    protected fun getArchive(): ContactArchive? = archive

    /**
     * 更新档案并通知所有子 Fragment。
     */
    fun updateArchive(newArchive: ContactArchive) {
        this.archive = newArchive
        refreshTopBar()
        pages?.forEach { item ->
            val fragment = item.fragment
            if (fragment is BaZiPanBaseNeedPayFragment) {
                // Added fragments are updated in place, while unadded ones get the new archive
                // under the same "archive" argument key that the intent used.
                if (fragment.isAdded) {
                    fragment.updateArchive(newArchive)
                    fragment.updatePayState()
                } else {
                    fragment.arguments?.putSerializable("archive", newArchive)
                }
            }
        }
        // Added pay fragments therefore get updatePayState in the loop above and then
        // updatePayStatus here.
        updateFragmentsPayStatus()
    }

    fun updateFragmentsPayStatus() {
        pages?.forEach { item ->
            val fragment = item.fragment
            if (!fragment.isAdded) return@forEach
            if (fragment is BaZiPanBaseNeedPayFragment) {
                fragment.updatePayStatus()
            }
        }
    }

    protected fun getTopBarView(): TopBarView? = topBarView

    /**
     * 子类可重写配置 TopBar 更多菜单。
     */
    protected open fun configTopBar(topBarView: TopBarView) {
        // A subclass override that skips super loses this shortcut icon and the share flow.
        CommonTabConfigUtil.addShotCutMenuIcon(topBarView, getShortcutIconRes()) {
            requestStoragePermission()
        }
    }

    /**
     * 刷新 TopBar 标题区域（档案切换后需要调用）。
     */
    open fun refreshTopBar() {
        val titleView = topBarView ?: return
        val name = archive?.name ?: ""
        // Names longer than 6 characters are cut to 6 plus an ellipsis, so "ABCDEFGH" becomes
        // "ABCDEF..."; a missing archive shows an empty title.
        titleView.setTitle(if (name.length > 6) "${name.take(6)}..." else name)
        // The title is set even when the info layout or the archive is missing; only the arrow and
        // info panel setup is skipped.
        val infoLayout = archiveInfoLayout ?: return
        val currentArchive = archive ?: return
        // getTitleAndSubtitle is called twice, and its first element is passed after the second in
        // the call below.
        val birthPlace = getTitleAndSubtitle().first
        val nearbyPlace = getTitleAndSubtitle().second
        CommonTabConfigUtil.setTitleArrowAndContentView(
            titleView,
            infoLayout,
            currentArchive,
            nearbyPlace,
            birthPlace,
            getOpenIconRes(),
            getCloseIconRes()
        )
    }
}
