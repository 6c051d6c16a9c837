/*
 * Shows four tabs (book, daily, monthly and yearly fortune) for one contact archive, with a top
 * bar for screenshot sharing and a pay prompt on back press. onAddPagers builds the fragments, and
 * each one gets its own copy of the intent extras. configPager and selectInitialTab pick the
 * starting tab. onLoadData resolves the archive, fills the header and checks for a coupon
 * asynchronously. The archive and hasCoupon fields are shared state, read later by the switch
 * button, the back press and payment. A successful payment fans out to refreshPayState on each
 * eligible tab fragment.
 */
package com.wz.platform.ziwei.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.base.ext.getJsonInt
import com.wz.platform.base.ui.activity.BaseWzPagerActivity
import com.wz.platform.base.util.MMCShareHelper
import com.wz.platform.base.util.ShotCutUtil
import com.wz.platform.common.util.CommonTabConfigUtil
import com.wz.platform.common.util.CouponUtil
import com.wz.platform.pay.ArchivePayManager
import com.wz.platform.pay.util.ContactPayServiceUtil
import com.wz.platform.service.ServiceManager
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.base.BaseWithNeedPayArchiveFragment
import com.wz.platform.ziwei.ui.fragment.ZiWeiFortuneMonthFragment
import com.wz.platform.ziwei.ui.fragment.ZiWeiFortuneYearFragment
import com.wz.platform.ziwei.ui.fragment.ZiWeiMingShuFragment
import com.wz.platform.ziwei.util.ZiWeiIntentHelper
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.fastpager.FastPager
import oms.mmc.fastpager.config.FastPagerConfig
import oms.mmc.tools.OnlineData
import java.util.Calendar

/**
 * 紫微斗数解析页面Activity
 * 包含顶部导航栏和四个Tab：命书、日运、月运、流年
 */
class ZiWeiAnalysisActivity : BaseWzPagerActivity() {
    /**
     * This is null until onLoadData reads the intent extra. refreshArchiveInfo then falls back to
     * ArchiveManager's selected archive.
     */
    private var archive: ContactArchive? = null  // 当前档案
    private var topBarView: TopBarView? = null   // 顶部导航栏
    private var permissionLauncher: RequestPermissionLauncher? = null
    /**
     * Once this is true, tryShowPayOnBack never intercepts again for this activity instance, even
     * if the prompt was not handled.
     */
    private var loginPromptShown = false         // 是否已经提示过登录
    /**
     * Only the CouponUtil callback writes this. It stays false until that callback answers, so an
     * early back press exits normally.
     */
    private var hasCoupon = false                // 是否持有优惠券
    private var archiveInfoLayout: FrameLayout? = null  // 档案信息布局

    /**
     * permissionLauncher stays null until this runs. While it is null, requestScreenshotPermission
     * does nothing.
     */
    override fun onAddPagers(pagers: MutableList<FastPager>) {
        pagers.addAll(createPagers())
        permissionLauncher = RequestPermissionLauncher(this)
    }

    override fun configPager(fastPagerConfig: FastPagerConfig) {
        super.configPager(fastPagerConfig)
        fastPagerConfig.setLayoutRes(R.layout.activity_ziwei_analysis_total)
        CommonTabConfigUtil.configureFastPager(fastPagerConfig)
        // selectInitialTab may move away from this later. A tabIndex of 0 or a missing tabIndex
        // keeps this default.
        fastPagerConfig.setDefaultPosition(1)  // 默认选中第二个Tab（日运）
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
        getFastPagerView()?.setBackgroundColor(getColorById(com.wz.platform.base.R.color.base_color_f5))
        topBarView = getFastPagerView()?.findViewById(R.id.vTopBarView)
        archiveInfoLayout = getFastPagerView()?.findViewById(R.id.vShowArchiveInfoLayout)
        
        // 禁用ViewPager2的滑动切换功能
        getViewPager()?.setUserInputEnabled(false)
        
        // 设置ViewPager2的offscreenPageLimit为4，预加载所有Tab页
        getViewPager()?.setOffscreenPageLimit(4)
        
        // TopBar配置
        topBarView?.let { bar ->
            CommonTabConfigUtil.addShotCutMenuIcon(bar) {
                // Permission is requested first. Sharing happens only inside the launcher's
                // completion block.
                requestScreenshotPermission()
            }
            bar.setBackIconClickCallback {
                onBackPressedSupport()
            }
        }

        // 切换命盘按钮点击事件
        findViewById<View>(R.id.tv_switch_mingpan).setOnClickListener {
            // Does nothing while no archive is resolved.
            archive?.let { archive ->
                ZiWeiIntentHelper.startZiWeiPan(this, archive)
            }
        }
    }

    /**
     * selectInitialTab runs here, after the pagers exist, so its bounds check uses the real pager
     * count. checkCouponState runs after refreshArchiveInfo, so it sees any archive that
     * refreshArchiveInfo falls back to.
     */
    override fun onLoadData() {
        super.onLoadData()

        // 从Intent获取档案信息
        archive = intent.extras?.getSerializable("archive") as ContactArchive?

        // 处理传入的tabIndex参数
        selectInitialTab()

        // 更新档案信息显示
        refreshArchiveInfo()

        // 检查优惠券状态（用于控制是否显示支付提示）
        checkCouponState()
    }

    override fun onBackPressedSupport() {
        // 返回时尝试弹出提示；未接管时走原逻辑返回
        if (!tryShowPayOnBack()) {
            super.onBackPressedSupport()
        }
    }

    /**
     * 根据intent中的tabIndex参数选择初始tab
     */
    private fun selectInitialTab() {
        // Example with four pagers: tabIndex 3 selects the yearly tab without animation. 0 or a
        // missing extra keeps the default from configPager, and 4 or more is ignored.
        val tabIndex = intent.getIntExtra("tabIndex", 0)
        val pagerCount = getPagers()?.size ?: 0

        if (tabIndex != 0 && tabIndex < pagerCount) {
            getViewPager()?.setCurrentItem(tabIndex, false)
        }
    }

    /**
     * 设置档案
     */
    fun setArchive(newArchive: ContactArchive) {
        // This updates only the header. The tab fragments keep the arguments they were created
        // with, and the coupon state is not rechecked.
        this.archive = newArchive
        refreshArchiveInfo()
    }

    /**
     * 请求截屏权限
     */
    private fun requestScreenshotPermission() {
        // Android 13 (TIRAMISU) and later ask for READ_MEDIA_IMAGES. Older versions ask for
        // WRITE_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            android.Manifest.permission.READ_MEDIA_IMAGES
        } else {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        permissionLauncher?.launchByTip(
            permission,
            getString(com.wz.platform.common.R.string.screenshot_permission)
        ) {
            shareScreenshot()
        }
    }

    /**
     * 截屏分享
     */
    private fun shareScreenshot() {
        // Only the view pager is captured, so the top bar is not in the image.
        getFastPagerView()?.vViewPager?.let { viewPager ->
            showLoading()
            // Loading is dismissed whether or not the capture succeeds. A null bitmap ends
            // silently, with nothing shared.
            ShotCutUtil.captureView(viewPager) { bitmap ->
                dismissLoading()
                if (bitmap != null) {
                    MMCShareHelper.shareImage(
                        this,
                        null,
                        null,
                        null,
                        bitmap
                    )
                }
            }
        }
    }

    /**
     * 创建Tab页面
     * 顺序：命书、日运、月运、流年
     */
    private fun createPagers(): List<FastPager> {
        val pagers = mutableListOf<FastPager>()

        // Tab1: 命书
        val mingshuFragment = ZiWeiMingShuFragment().apply {
            // Each tab gets its own copy of the intent extras through passArgumentsTo.
            passArgumentsTo(this)
        }
        pagers.add(FastPager(mingshuFragment, getStringById(R.string.ziwei_analysis_total_tab_mingshu), 1))

        // Tab2: 日运（由八字排盘服务提供）
        val dailyBundle = Bundle().apply {
            putSerializable("archive", archive)
        }
        // The !! assertion throws if ServiceManager returns no BaZiPan service.
        val dailyFragment = ServiceManager.getInstance().getBaZiPanService()!!
            .createDailyRunFragment(dailyBundle, true).apply {
                passArgumentsTo(this)
            }
        pagers.add(FastPager(dailyFragment, getStringById(R.string.ziwei_analysis_total_tab_daily), 2))

        // Tab3: 月运
        val monthFragment = ZiWeiFortuneMonthFragment().apply {
            passArgumentsTo(this)
        }
        pagers.add(FastPager(monthFragment, getStringById(R.string.ziwei_analysis_total_tab_month), 3))

        // Tab4: 流年
        val yearFragment = ZiWeiFortuneYearFragment().apply {
            passArgumentsTo(this)
        }
        pagers.add(FastPager(yearFragment, getStringById(R.string.ziwei_analysis_total_tab_year), 4))

        return pagers
    }

    /**
     * 传递参数
     */
    private fun passArgumentsTo(fragment: Fragment) {
        // The Bundle copy constructor is shallow. Fragments cannot add or remove keys in the
        // intent's bundle or in each other's arguments, but the values inside are the same
        // objects.
        fragment.arguments = Bundle(intent.extras)
    }

    /**
     * 刷新档案信息显示
     */
    private fun refreshArchiveInfo() {
        // The fallback to the app-wide selected archive applies only when no archive was passed or
        // set.
        if (archive == null) {
            archive = ArchiveManager.getInstance().selectedArchive
        }

        archive?.let {
            // A null name shows an empty title.
            topBarView?.setTitle(it.name ?: "")
            archiveInfoLayout?.let { infoLayout ->
                topBarView?.let { topBar ->
                    CommonTabConfigUtil.setTitleArrowAndContentViewWithDefaults(topBar, infoLayout, it)
                }
            }
        }
    }

    /**
     * 刷新所有Fragment的支付状态
     */
    fun refreshPayState() {
        getPagers()?.let { pagers ->
            pagers.forEach { pager ->
                val fragment = pager.fragment
                // Fragments that are not yet attached are skipped, as is any tab whose class is
                // not BaseWithNeedPayArchiveFragment.
                if (fragment.isAdded && fragment is BaseWithNeedPayArchiveFragment) {
                    fragment.refreshPayState()
                }
            }
        }
    }

    /**
     * 检查优惠券状态
     */
    private fun checkCouponState() {
        if (archive == null) return

        // The result arrives asynchronously and only sets the flag. Nothing on screen changes.
        CouponUtil.hasCoupon { hasCoupon ->
            this.hasCoupon = hasCoupon
        }
    }

    /**
     * 执行packageYear支付
     */
    private fun payForPackageYear() {
        archive?.let {
            // This reads the remote fortune_config JSON and uses the built-in JSON string when no
            // online value exists.
            val configStr = OnlineData.getInstance()
                .getParam(
                    "fortune_config",
                    "{\"minYear\":2022,\"maxYear\":2026,\"packageYear\":2026}"
                )
            // If the JSON has no packageYear key, the current calendar year is used. The year is
            // sent as the pay item string.
            val packageYear = configStr!!.getJsonInt(
                "packageYear",
                Calendar.getInstance().get(Calendar.YEAR)
            )
            // A missing recordId is sent as an empty string.
            val recordId = it.recordId ?: ""
            val params = ContactPayServiceUtil.createPayParams(
                recordId,
                3,
                payItem = packageYear.toString()
            )
            // On success, every attached pay-aware tab re-reads its pay state without the activity
            // restarting.
            ArchivePayManager.instance.payWithParams(
                context = this,
                payParams = params,
                onPaySuccess = {
                    // 支付成功后刷新所有Fragment的状态
                    refreshPayState()
                }
            )
        }
    }

    /**
     * 尝试在返回时弹出支付窗口。
     * @return true 表示已接管返回事件；false 表示仍需走系统返回逻辑。
     */
    private fun tryShowPayOnBack(): Boolean {
        // 已经提示过一次登录，就不再重复打扰，直接走正常返回逻辑
        if (loginPromptShown) return false

        // Any failing check returns false, and the normal back path runs. Example: with an
        // archive, not locked and a coupon held, the prompt is shown. A second back press finds
        // loginPromptShown true and exits.
        val currentArchive = archive ?: return false
        val archivePayManager = ArchivePayManager.instance

        // A true result for ziwei_all_analysis means no prompt is shown.
        val isKeyService = archivePayManager.isContactServiceLocked(
            currentArchive,
            "ziwei_all_analysis"
        )
        if (isKeyService) return false

        // 有优惠券时才考虑接管返回逻辑
        if (!hasCoupon) return false

        // 标记本次返回已触发过一次支付/登录提示
        loginPromptShown = true

        // The flag is already set at this point, so later presses exit normally even if the home
        // service is missing or nothing is handled.
        val authService = ServiceManager.getInstance().getHomeService()
        // payForPackageYear is the block passed to checkPermissionThen. The returned Boolean, or
        // false when the service is null, decides whether this back press is consumed.
        val handled = authService?.checkPermissionThen(this) {
            payForPackageYear()
        } ?: false

        // 返回 true 时本次返回事件被接管
        return handled
    }
}
