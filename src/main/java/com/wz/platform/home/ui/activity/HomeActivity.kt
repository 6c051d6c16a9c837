/*
 * Hosts the main paged screen: a pager whose pages come from the tab generator held by
 * HomeTabHandler, driven by a bottom BCNavigation bar while the pager's own tabs stay hidden.
 * Registering with AppStatusManager in onCreate lets status callbacks rebuild the page list and
 * rebind the bar. The canShowCompass state picks which page list is used and turns off tab
 * tracking and the per-tab dialogs. Page changes flow through the pager listener to tracking,
 * dialogs and the generator, and intents carrying contentType and content are forwarded to
 * FunctionJumpController.
 */
package com.wz.platform.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.talvavan.basesdkplug.SdkPlugin
import com.velviria.lamandys.liba_datapick.compent.LogPickLifecycleObserver
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.event.EventHandle
import com.wz.platform.base.ext.showToastRes
import com.wz.platform.base.ext.toJsonObject
import com.wz.platform.base.status.AppStatusController
import com.wz.platform.base.status.AppStatusManager
import com.wz.platform.base.ui.activity.BaseWzPagerActivity
import com.wz.platform.base.view.RadioButtonWithRedPointNotify
import com.wz.platform.home.R
import com.wz.platform.home.controler.FunctionJumpController
import com.wz.platform.home.controler.HomeTabHandler
import com.wz.platform.home.manager.DialogCheckManager
import com.wz.platform.home.ui.dialog.GuideOpenNotifyPermissionDialog
import com.wz.platform.home.viewmodel.HomeViewModel
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.bcview.drag.BCDragView
import oms.mmc.bcview.navigation.BCNavigation
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fastpager.FastPager
import oms.mmc.fastpager.config.FastPagerConfig
import oms.mmc.fastpager.view.FastPagerView
import oms.mmc.tools.OnlineData

/**
 * 平台主页面
 */
open class HomeActivity : BaseWzPagerActivity(), AppStatusController, LogPickLifecycleObserver {

    /** 首页 ViewModel */
    private val viewModel: HomeViewModel by viewModels()
    /** ActivityResult 权限请求器 */
    val permissionLauncher = RequestPermissionLauncher(this)
    /** 记录上次按下返回键的时间，用于双击退出提示 */
    private var lastBackPressTime = 0L

    /**
     * 记录 Tab 点击埋点
     */
    private fun trackTabClick(index: Int) {
        // When canShowCompass is true no tab event is recorded, matching the early return in
        // showTabPermissionDialog.
        if (AppStatusManager.getInstance().canShowCompass()) {
            return
        }
        val trackEvents = listOf(
            "v102_shouye_tab|点击首页tab",
            "v102_fuwu_tab|点击服务tab",
            "v102_gongju_tab|点击工具tab",
            "v102_xiaoxi_tab|点击消息tab",
            "v102_wode_tab|点击我的tab"
        )
        // The page index picks the list entry, so index 0 records the first one; a negative index
        // or one of 5 or more records nothing.
        if (index in trackEvents.indices) {
            EventHandle.recordSimpleEvent(trackEvents[index])
        }
    }

    /**
     * 通用初始化入口：初始化底部 Tab、拖拽视图，并执行首页弹窗逻辑
     */
    override fun initView() {
        super.initView()
        initTabs()
        initDragView()
        // 启动时执行一次弹窗逻辑
        DialogCheckManager.getInstance().showHomeDialogs(this)
    }

    /**
     * 处理启动参数 和 Online 配置
     */
    override fun checkStartupLogin() {
        super.checkStartupLogin()
        // initHome runs before the intent check, so it happens on every startup whether or not a
        // jump intent is present.
        viewModel.initHome(this)
        // A handled jump intent takes precedence, and the online startup-login parameter is then
        // not read at all.
        if (!handleJumpIntent(intent)) {
            val start = OnlineData.getInstance().getParam("isStartToLogin", null)
            if (start != null) {
                // 在线参数要求启动即登录且当前未登录时处理登录
                val jsonStart = start.toJsonObject()
                // Login data is cleared only when the online text parses as JSON, its
                // isStartToLogin flag is true and the user is not logged in; a missing or
                // unparsable value changes nothing.
                if (jsonStart != null && jsonStart.optBoolean("isStartToLogin") && !LoginMsgHandler.getInstance().isLoggedIn) {
                    LoginMsgHandler.getInstance().msgClickListener.clearLoginData(this)
                }
            }
        }
    }

    override fun addTabs(pagerList: MutableList<FastPager>) {
        // The starting page set comes from getTabFragments, so the canShowCompass state at
        // creation decides it.
        pagerList.addAll(getTabFragments())
    }

    /**
     * Made public so other code can reach the pager view; getPagerItems reads its items through
     * it.
     */
    public override fun getFastPagerView(): FastPagerView? = super.getFastPagerView()

    override fun configPager(config: FastPagerConfig) {
        super.configPager(config)
        config.setLayoutRes(R.layout.activity_home)
        // The pager's tabs are hidden because the BCNavigation bar in activity_home drives tab
        // selection instead.
        config.isTabsVisible = false
        // On each page change, tracking runs first, then the per-tab dialog, then the generator is
        // notified.
        config.setPagerChangeListener {
            trackTabClick(it)
            showTabPermissionDialog(it)
            notifyTabSelected(it)
        }
    }

    override fun initSdkPlugin() {
        SdkPlugin.getInstance().updateLogPickUser(this)
    }

    /**
     * Home 对外提供的 ViewModel
     */
    protected open val homeViewModel: HomeViewModel
        get() = viewModel

    /** 初始化底部 Tab */
    protected open fun initTabs() {
        val barView = findViewById<BCNavigation>(R.id.vBCNavigation)
        // Bar clicks go to onCheckedChangeCallback, which moves the pager;
        // refreshTabsWhenStatusChanged repeats this binding after swapping pages.
        homeViewModel.bindTabNavigation(this, barView) { fromIndex, toIndex ->
            onCheckedChangeCallback(fromIndex, toIndex)
        }
        homeViewModel.observeRightsStatus(this)
        // Keeps up to 5 pages alive on each side of the current one, so switching between tabs
        // does not recreate pages.
        mPager?.offscreenPageLimit = 5
            //设置禁止手动滑动切换tab
            mPager?.isUserInputEnabled = false //true is scroll,false is not scroll
    }

    /**
     * 底部导航切换时同步切换页面
     */
    protected open fun onCheckedChangeCallback(fromIndex: Int, toIndex: Int) {
        // A bar index at or beyond the page count is ignored, so a bar with more buttons than
        // pages leaves the pager alone.
        if (toIndex < (getPagerList()?.size ?: 0)) {
            setCurrentTab(toIndex)
        }
    }

    /**
     * 将当前页面列表交给 Tab 生成器
     */
    fun refreshTabData() {
        // Nothing happens when no generator is registered; a missing item list is passed on as an
        // empty list.
        HomeTabHandler.getInstance().getTabFragmentGenerate()?.let { generate ->
            generate.onPagersUpdated(getPagerItems() ?: emptyList())
        }
    }

    /** Home 首屏必要数据是否已经完成 */
    fun isDataReady(): Boolean = viewModel.loginHandled

    /** 确保导航栏保持可见 */
    fun ensureNavigationVisible() {
        val barView = findViewById<BCNavigation>(R.id.vBCNavigation)
        // Only GONE is undone; an INVISIBLE bar is left as it is.
        if (barView.visibility == View.GONE) {
            barView.visibility = View.VISIBLE
        }
    }

    private fun getTabFragments(): List<FastPager> {
        // With canShowCompass true the generator's existing pagers are reused, otherwise
        // createPagerList builds them; with no generator the list is empty.
        return if (AppStatusManager.getInstance().canShowCompass()) {
            HomeTabHandler.getInstance().getTabFragmentGenerate()?.pagers ?: listOf()
        } else {
            HomeTabHandler.getInstance().getTabFragmentGenerate()?.createPagerList() ?: listOf()
        }
    }

    private fun initDragView() {
        homeViewModel.setupFloatView(this, findViewById<BCDragView>(R.id.vBCDragView))
    }

    private fun notifyTabSelected(index: Int) {
        val generate = HomeTabHandler.getInstance().getTabFragmentGenerate()
        // The generator receives the page count with the selected index; a missing page list
        // counts as 0.
        generate?.onTabChanged(this, getPagerList()?.size ?: 0, index)
    }

    /**
     * Falls back to 0 when the pager does not exist, which callers cannot tell apart from the
     * first page.
     */
    fun getCurrentPage(): Int = mPager?.currentItem ?: 0

    /** 首页 Tab 切换时的弹窗触发逻辑 */
    private fun showTabPermissionDialog(position: Int) {
        if (AppStatusManager.getInstance().canShowCompass()) {
            return
        }
        // Position 0 has no case here; its dialogs are shown once from initView.
        when (position) {
            1 -> DialogCheckManager.getInstance().showServiceDialogs(this)
            2 -> DialogCheckManager.getInstance().showToolsDialogs(this)
            3 -> GuideOpenNotifyPermissionDialog.show(this)
            4 -> DialogCheckManager.getInstance().showMineDialogs(this)
        }
    }

    fun selectTab(index: Int) {
        val barView = findViewById<BCNavigation>(R.id.vBCNavigation)
        // The index is a child position in the bar; positions outside the bar's children are
        // ignored.
        if (index >= 0 && index < barView.childCount) {
            val targetView = barView.getChildAt(index)
            val viewId = targetView.id
            barView.check(viewId)
        }
    }

    /** 设置底部消息红点 */
    private fun handleNotifyStatus(visible: Boolean) {
        val barView = findViewById<BCNavigation>(R.id.vBCNavigation)
        // The red point lives on the button with id vBCNavigationTab4; if that id is not found the
        // call is skipped.
        val messageTab = barView.findViewById<RadioButtonWithRedPointNotify>(R.id.vBCNavigationTab4)
        messageTab?.setRedPointShowStatus(visible)
    }

    /**
     * Reads the pager view's item list, the same list refreshTabsWhenStatusChanged clears and
     * refills.
     */
    public override fun getPagerItems(): List<FastPager>? = getFastPagerView()?.getItems()

    private fun refreshTabsWhenStatusChanged(force: Boolean = false) {
        val newList = getTabFragments()
        if (!force) {
            val oldList = getPagerList()
            // Without force, pages are rebuilt only when the first page's index differs; for
            // example old first index 0 and new first index 0 returns here, while an empty or
            // missing current list always rebuilds.
            if (oldList != null && oldList.isNotEmpty() && oldList[0].index == newList[0].index) {
                return
            }
        }
        getFastPagerView()?.let { pagerView ->
            pagerView.getItems().clear()
            pagerView.getItems().addAll(newList)
            pagerView.getAdapter()?.notifyDataSetChanged()
        }
        val barView = findViewById<BCNavigation>(R.id.vBCNavigation)
        // The bar is bound again so its callback works against the new page list.
        homeViewModel.bindTabNavigation(this, barView) { fromIndex, toIndex ->
            onCheckedChangeCallback(fromIndex, toIndex)
        }
        // Dark status bar font and a visible bar are restored after each rebuild, undoing an
        // earlier setNavigationVisible(false).
        StatusBarUtil.setStatusBarDarkFont(this)
        ensureNavigationVisible()
    }

    /**
     * Reached through the controller registered in onCreate; pages are rebuilt only if the first
     * page changed, then at most one channel event is recorded.
     */
    override fun onStatusNormal() {
        refreshTabsWhenStatusChanged()
        // 记录各渠道进入平台的埋点
        val event = when {
            AppConfigHolder.getInstance().isTestApp -> "wz_ziwei_enter_number|紫微渠道进入万宗平台人数"
            AppConfigHolder.getInstance().isPartnerApp -> "wz_bazi_enter_number|八字渠道进入万宗平台人数"
            AppConfigHolder.getInstance().isKnownApp -> "wz_compass_enter_number|罗盘渠道进入万宗平台人数"
            else -> ""
        }
        // When none of the config flags matches, nothing is recorded.
        if (event.isNotEmpty()){
            EventHandle.recordSimpleEvent(event)
        }
    }

    override fun onStatusUnlocked() {
        refreshTabsWhenStatusChanged()
    }

    override fun onBackPressedSupport() {
        val current = System.currentTimeMillis()
        // A second press within 2000 ms exits: presses at 10000 and 11500 ms differ by 1500 and
        // exit, while 10000 and 12500 show the toast again and restart the window.
        if (current - lastBackPressTime < 2000) {
            // 重置弹窗状态
            DialogCheckManager.getInstance().resetDialogState()
            // Dialog state is reset only on the exiting press, just before the base back handling.
            super.onBackPressedSupport()
        } else {
            lastBackPressTime = current
            showToastRes(this, R.string.home_click_again_to_exist)
        }
    }

    override fun onResume() {
        super.onResume()
        // The red point is rechecked on every resume, and the result reaches the bar through
        // handleNotifyStatus.
        homeViewModel.checkIsShowNotifyRedPoint(::handleNotifyStatus)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarTranslucent(this)
        StatusBarUtil.setStatusBarDarkFont(this)
        // Paired with removal in onDestroy, so status callbacks reach this screen only while it
        // exists.
        AppStatusManager.getInstance().addController(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppStatusManager.getInstance().removeController(this)
    }

    fun reloadTabs() {
        // force skips the first-page comparison, so pages and bar are rebuilt even when the first
        // page is unchanged.
        refreshTabsWhenStatusChanged(force = true)
    }

    fun setNavigationVisible(visible: Boolean) {
        val barView = findViewById<BCNavigation>(R.id.vBCNavigation)
        barView.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    fun syncTabFragments() {
        // Same shape as refreshTabData, but reports through onPagersCreated rather than
        // onPagersUpdated.
        HomeTabHandler.getInstance().getTabFragmentGenerate()?.let { generate ->
            generate.onPagersCreated(getPagerItems() ?: emptyList())
        }
    }

    fun clearTab3RedPoint() {
        // Takes position 3 of the bar's tab list, unlike handleNotifyStatus, which looks up
        // vBCNavigationTab4 by id; a missing entry or another button type is skipped.
        val tab3 = findViewById<BCNavigation>(R.id.vBCNavigation)
            .vBCNavigationTabList
            .getOrNull(3) as? RadioButtonWithRedPointNotify
        tab3?.setRedPointShowStatus(false)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The result is ignored here, unlike in checkStartupLogin, where it decides whether the
        // login check runs.
        handleJumpIntent(intent)
    }

    /**
     * 处理外部 Intent 携带的跳转参数
     */
    private fun handleJumpIntent(intent: Intent?): Boolean {
        // Both extras must be present; if either is missing the intent is not handled and false is
        // returned.
        val type = intent?.getStringExtra("contentType") ?: return false
        val content = intent.getStringExtra("content") ?: return false
        FunctionJumpController.getInstance().jump(
            this,
            type,
            content,
            ""
        )
        return true
    }

    /**
     * 切换 Tab 位置
     */
    fun setCurrentTab(position: Int) {
        val pagers = getPagerList()
        // An out-of-range position or a missing page list is ignored; false switches pages without
        // the smooth scroll.
        if (pagers != null && position in pagers.indices) {
            mPager?.setCurrentItem(position, false)
        }
    }
}
