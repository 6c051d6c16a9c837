/*
 * Hosts three chart pages in a pager that cannot be swiped, and keeps them in step with one
 * selected contact archive. addPagerItems builds the three fragments, keeps references to them and
 * gives each a copy of the launching intent's extras. initView then wires the top bar, tabs and
 * buttons, and onPostInit picks the starting tab and archive. Archive switches are pushed to every
 * fragment and stored in currentArchive, which the fortune-book and professional-chart buttons
 * read before falling back to the archive manager's selection. A RESULT_OK from the settings
 * screen, or the second option in the more menu, calls each fragment's clear or reload method.
 */
package com.wz.platform.ziwei.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.archive.util.ArchiveIntentHelper
import com.wz.platform.base.ui.activity.BaseWzPagerActivity
import com.wz.platform.base.util.MMCShareHelper
import com.wz.platform.base.util.ShotCutUtil
import com.wz.platform.common.util.CommonTabConfigUtil
import com.wz.platform.service.ServiceManager
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.dialog.ZiWeiPaiPanSettingMenuDialog
import com.wz.platform.ziwei.ui.fragment.FeiXingPanFragment
import com.wz.platform.ziwei.ui.fragment.SanHePanFragment
import com.wz.platform.ziwei.ui.fragment.SiHuaPanFragment
import com.wz.platform.ziwei.util.ZiWeiIntentHelper
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.spToPx
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.fastpager.FastPager
import oms.mmc.fastpager.config.FastPagerConfig

class ZiWeiPaiPanActivity:  BaseWzPagerActivity() {

    /**
     * Registered in initView; until then launch calls are skipped through the null-safe call.
     */
    private var settingLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * These three references are set in createPagerItems and stay null until the pager items are
     * added, so every use goes through a null-safe call.
     */
    private var siHuaFragment: SiHuaPanFragment? = null

    private var feiXingFragment: FeiXingPanFragment? = null

    private var sanHeFragment: SanHePanFragment? = null

    private var topBarView: TopBarView? = null

    /**
     * Created in addPagerItems, so it already exists when the screenshot icon can be tapped.
     */
    private var permissionLauncher: RequestPermissionLauncher? = null  //截图权限

    /**
     * Archive shown in the title; set only by updateArchive, so it is null until onPostInit runs.
     */
    private var currentArchive: ContactArchive? = null

    /**
     * Kept current by the pager change listener; the more menu gets true only while the first tab
     * is showing.
     */
    private var currentTabIndex = 0

    private var archiveInfoLayout: FrameLayout? = null

    // ==================== 生命周期 ====================
    override fun configurePager(config: FastPagerConfig) {
        super.configurePager(config)
        config.apply {
            layoutRes = R.layout.activity_ziwei_paipan_total
            indicatorColor = R.drawable.ziwei_paipan_tap_selected_bg
            tabBackgroundColor = oms.mmc.R.drawable.oms_mmc_transparent
            // The indicator line is hidden, so the selected tab is marked only by the tab
            // background and the white text colour.
            indicatorHeight = 0
            selectedTextColor = getColorById(com.wz.platform.base.R.color.white)
            unselectedTextColor = getColorById(com.wz.platform.base.R.color.base_color_373)
            // Both sizes are equal, so tab text does not change size when the selection moves.
            unselectedTextSize = spToPx(14f)
            selectedTextSize = spToPx(14f)
            setPagerChangeListener {
                currentTabIndex = it
            }
        }
    }

    override fun initView() {
        super.initView()

        StatusBarUtil.transparentStatusBar(this)
        StatusBarUtil.setStatusBarLightMode(this)
        getPagerView()?.setBackgroundColor(getColorById(com.wz.platform.base.R.color.base_color_f5))
        topBarView = getPagerView()?.findViewById(R.id.vTopBarView)
        archiveInfoLayout = getPagerView()?.findViewById(R.id.vShowArchiveInfoLayout) //档案信息布局
        // 配置ViewPager和Tab
        viewPager?.isUserInputEnabled = false
        // With three pages, this limit keeps the neighbouring pages loaded, so the stored
        // fragments can be reset while they are not on screen.
        viewPager?.offscreenPageLimit = 3
        // 配置TopBarView的增加菜单按钮
        topBarView?.apply {
            //截图
            CommonTabConfigUtil.addShotCutMenuIcon(this) { requestScreenshotPermission() }
            //右侧更多
            CommonTabConfigUtil.addRightMenuIcon(this, R.drawable.ziwei_paipan_menu_more) {
                //右侧点击更多
                val dialog = ZiWeiPaiPanSettingMenuDialog(this@ZiWeiPaiPanActivity)
                // Option 0 opens the star description page; any other value resets all three
                // charts, the same as a settings result.
                dialog.setClickCallback {
                    if (it == 0) {
                        startActivity(Intent(this@ZiWeiPaiPanActivity,XingYaoDescriptionActivity::class.java))
                    } else {
                        sanHeFragment?.clearArchive()
                        siHuaFragment?.reloadPan()
                        feiXingFragment?.clearData()
                    }
                }
                dialog.showAtAnchor(this,currentTabIndex == 0)
            }
            // 右侧图标
            CommonTabConfigUtil.addRightMenuIcon(this, R.drawable.ziwei_setting) {
                val intent = Intent(this@ZiWeiPaiPanActivity, ZiWeiPanSettingActivity::class.java)
                // The result comes back to the launcher registered further down in this method.
                settingLauncher?.launch(intent)
            }
        }
        // Stretches each tab's custom view to full width and centres its text; the casts expect a
        // TextView with margin layout params.
        val tabCount = tabLayout?.tabCount ?: 0
        for (i in 0 until tabCount) {
            tabLayout?.getTabAt(i)?.let { tab ->
                tab.customView?.let { customView ->
                    val tabText = customView as TextView
                    val params = tabText.layoutParams as ViewGroup.MarginLayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    tabText.gravity = Gravity.CENTER
                    tabText.layoutParams = params
                }
            }
        }
        // Registered during initView, before the activity is started, as the Activity Result API
        // requires.
        settingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                sanHeFragment?.clearArchive()
                siHuaFragment?.reloadPan()
                feiXingFragment?.clearData()
            }
        }
        findViewById<View>(R.id.tv_switch_mingshu).setOnClickListener {
            // Prefers the archive shown on this screen and falls back to the manager's selection;
            // if both are null, the tap does nothing.
            val archive = currentArchive ?: ArchiveManager.getInstance().selectedArchive
            archive?.let {
                ZiWeiIntentHelper.openMingShu(this@ZiWeiPaiPanActivity, it)
            }
        }
        findViewById<View>(R.id.tvSwitchArchive).setOnClickListener {//切换档案
            // An empty record id is sent when no archive has been shown yet; the chosen archive
            // comes back in the "archive" extra.
            ArchiveIntentHelper.selectArchive(this,currentArchive?.recordId ?: "","select_normal") {
                val archive = it?.getSerializableExtra("archive") as ContactArchive?
                if (archive != null){
                    //保存当前选中的!!!
                    sanHeFragment?.updateArchive(archive)
                    // Every fragment gets the new archive before the title is refreshed, so all
                    // three charts and the header show the same person.
                    siHuaFragment?.setArchive3(archive)
                    feiXingFragment?.setArchive2(archive)
                    updateArchive(archive)
                }
            }
        }
        findViewById<View>(R.id.tvSwitchOldMingPan).setOnClickListener {//切换专业盘
            val archive = currentArchive ?: ArchiveManager.getInstance().selectedArchive
            archive?.let {
                val bundle = Intent(this@ZiWeiPaiPanActivity, ZiWeiProfessionalPanTotalActivity::class.java)
                bundle.putExtra("archiveName",archive.name)
                bundle.putExtra("archiveGender",archive.apiRequestGenderStr)
                // The birthday is sent as a 12-digit string, for example 199001021530 for 15:30 on
                // 2 January 1990.
                bundle.putExtra("archiveBirthday",archive.getBirthFormatByFormatStr("yyyyMMddHHmm"))
                bundle.putExtra("appRealTimeRegionId",archive.appRealTimeRegionId)
                // No "tabName" extra is sent, so the professional screen receives null for it.
                startActivity(bundle)
            }
        }
    }

    override fun onPostInit() {
        super.onPostInit()
        // 初始化完成后的逻辑
        selectInitialTab()
        // The extra may be missing; updateArchive then falls back to the manager's selected
        // archive.
        val archive = intent.extras?.getSerializable("archive") as ContactArchive?
        updateArchive(archive)
        ServiceManager.getInstance().getHomeService()?.apply {
            trackEvent("first_check_user_ziwei_paipan")
            trackEvent("first_ziwei_paipan")
        }
    }

    // ==================== Pager相关 ====================
    override fun addPagerItems(pagerItems: MutableList<FastPager>) {
        pagerItems.addAll(createPagerItems())
        // Created here rather than in initView; the screenshot icon relies on it through the
        // null-safe call.
        permissionLauncher = RequestPermissionLauncher(this)
    }

    private fun createPagerItems(): List<FastPager> {
        val items = mutableListOf<FastPager>()
        val sanHeFragment = SanHePanFragment()
        val siHuaFragment = SiHuaPanFragment()
        val feiXingFragment = FeiXingPanFragment()
        this.sanHeFragment = sanHeFragment
        this.siHuaFragment = siHuaFragment
        this.feiXingFragment = feiXingFragment
        // Each fragment gets its own Bundle copy, so changing one fragment's arguments does not
        // affect the others.
        listOf(sanHeFragment,siHuaFragment,feiXingFragment).forEach {
            passArgumentsToFragment(it)
        }
        // The positions 0, 1 and 2 are the values the "tabIndex" extra is matched against.
        items.add(FastPager(sanHeFragment, getStringById(R.string.ziwei_paipan_total_tab_sanhe), 0))
        items.add(FastPager(siHuaFragment, getStringById(R.string.ziwei_paipan_total_tab_sihua), 1))
        items.add(FastPager(feiXingFragment, getStringById(R.string.ziwei_paipan_total_tab_feixing), 2))
        return items
    }

    private fun passArgumentsToFragment(fragment: Fragment) {
        val args = intent.extras
        fragment.arguments = Bundle(args)
    }

    // ==================== 截图相关 ====================
    private fun requestScreenshotPermission() {
        // Android 13 and later ask for image media access, and older versions ask for external
        // storage write access.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        // captureScreenshot runs from the launcher's callback after the tip text is shown.
        permissionLauncher?.launchByTip(permission, getString(com.wz.platform.common.R.string.screenshot_permission)) {
            captureScreenshot()
        }
    }

    private fun captureScreenshot() {
        // Returns before showing the loading view if the pager view cannot be found.
        val viewPager2 = getPagerView()?.vViewPager ?: return
        showLoading()
        // hideLoading runs whether or not a bitmap comes back; only a non-null bitmap is shared.
        ShotCutUtil.captureView(viewPager2) { bitmap ->
            hideLoading()
            bitmap?.let {
                MMCShareHelper.shareBitmap(this@ZiWeiPaiPanActivity,null,null,null,it)
            }
        }
    }

    // ==================== 辅助方法 ====================
    private fun selectInitialTab() {
        val tabIndex = intent.getIntExtra("tabIndex", 0)
        val totalPagerCount = getPagerItems()?.size ?: 0
        // Index 0 is already showing, and out-of-range values are ignored; for example tabIndex 2
        // with three pages jumps straight to the third page without animation.
        if (tabIndex != 0 && tabIndex < totalPagerCount) {
            viewPager?.setCurrentItem(tabIndex, false)
        }
    }

    private fun updateArchive(archive: ContactArchive?){
        // The title becomes empty when neither the given archive nor the manager's selection
        // exists.
        var curentArchive = archive ?: ArchiveManager.getInstance().selectedArchive
        currentArchive = curentArchive
        topBarView?.setTitle(curentArchive?.name ?: "")
        topBarView?.apply {
            // The arrow and content view are set only when both the info layout and an archive
            // exist; otherwise the previous content stays.
            archiveInfoLayout?.let { layout ->
                curentArchive?.let {
                    CommonTabConfigUtil.setTitleArrowAndContentView(
                        this,
                        layout,
                        it
                    )
                }
            }
        }
    }

}
