/*
 * Hosts the BaZi analysis screen as four pages (life book, daily, monthly, yearly), adding paid
 * entry, an exit coupon and a refresh after returning from the review guide on top of
 * BaZiCommonPagerActivity. Every page fragment gets its own copy of the intent extras before it is
 * wrapped. Payment starts either from showPayDialog or from the exit coupon, and both end in
 * startPayment, whose callback refreshes the pay state of the added BaZiPanBaseNeedPayFragment
 * pages. onLoadData starts the coupon lookup that tryShowExitCoupon later reads.
 * showMingShuGuideDialog stamps lastResumeTime so onResume can refresh pages once the user comes
 * back.
 */
package com.wz.platform.bazi.ui.activity

import android.widget.TextView
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.base.constant.ActionConfig
import com.wz.platform.base.event.EventHandle
import com.wz.platform.base.ext.getJsonInt
import com.wz.platform.base.ext.getOnlineFlag
import com.wz.platform.bazi.R
import com.wz.platform.bazi.ui.dialog.MingShuGuideCommentDialog
import com.wz.platform.bazi.ui.dialog.PanAnalysisKaiYunMenuDialog
import com.wz.platform.bazi.ui.fragment.BaZiFortuneDailyFragment
import com.wz.platform.bazi.ui.fragment.BaZiFortuneMonthFragment
import com.wz.platform.bazi.ui.fragment.BaZiFortuneYearFragment
import com.wz.platform.bazi.ui.fragment.BaZiMingShuFragment
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanBaseNeedPayFragment
import com.wz.platform.bazi.util.BaZiIntentHelper
import com.wz.platform.bazi.util.BaZiStorage
import com.wz.platform.common.util.CouponUtil
import com.wz.platform.common.util.FortuneOrAnalysisPayDialogUtil
import com.wz.platform.pay.ArchivePayManager
import com.wz.platform.pay.util.ContactPayServiceUtil
import com.wz.platform.service.ServiceManager
import com.wz.platform.service.modules.HomeService
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.fastpager.FastPager
import oms.mmc.fastpager.config.FastPagerConfig
import oms.mmc.tools.OnlineData
import oms.mmc.util.MMCUtil
import java.util.Calendar

/**
 * 八字分析界面：命书及日、月、年运势分页。
 */
class BaZiAnalysisActivity : BaZiCommonPagerActivity() {

    /**
     * Stays zero until the review guide callback runs, and refreshOnResumeIfStale treats zero as
     * meaning no store visit is pending.
     */
    private var lastResumeTime = 0L

    /**
     * 优惠券查询结果，由 onLoadData 中的查询回调设置。
     */
    private var couponAvailable = false

    /**
     * 本次 Activity 会话是否已弹出过优惠券，避免退出时重复弹出。
     */
    private var couponShown = false

    override fun createFastPagers(): List<FastPager> {
        val list = arrayListOf<FastPager>()
        val fragments = listOf(
            BaZiMingShuFragment(),
            BaZiFortuneDailyFragment(),
            BaZiFortuneMonthFragment(),
            BaZiFortuneYearFragment()
        )
        // Each fragment gets a separate Bundle copy, so updateArchive in the base class can
        // rewrite one fragment's "archive" argument without touching the others.
        fragments.forEach { copyIntentExtrasTo(it) }
        // Pages are added in the same order as the fragments list, so page index 0 is the life
        // book and index 1, the default, is the daily fortune.
        list.add(FastPager(fragments[0], getStringById(R.string.bazi_analysis_total_tab_mingshu), 1))
        list.add(FastPager(fragments[1], getStringById(R.string.bazi_analysis_total_tab_daily), 2))
        list.add(FastPager(fragments[2], getStringById(R.string.bazi_analysis_total_tab_month), 3))
        list.add(FastPager(fragments[3], getStringById(R.string.bazi_analysis_total_tab_year), 4))
        return list
    }

    override fun configPager(config: FastPagerConfig) {
        super.configPager(config)
        // 默认选中第二个 Tab（索引 1）
        config.setDefaultPosition(1)
    }

    override fun configTopBar(topBarView: TopBarView) {
        super.configTopBar(topBarView)
    }

    override fun initView() {
        super.initView()
        // Sends the top-bar back icon through onBackPressedSupport, so tapping it runs the same
        // exit-coupon check.
        getTopBarView()?.setBackIconClickCallback { onBackPressedSupport() }
    }

    override fun getChangeTitleText(): String = getStringById(R.string.bazi_analysis_change_paipan)

    override fun getKaiYunButtonText(): String = getStringById(R.string.bazi_analysis_kaiyun)

    override fun onLoadData() {
        super.onLoadData()
        registerCouponListener()
    }

    /**
     * 查询优惠券状态并缓存，供退出时判断是否弹出优惠券。
     */
    private fun registerCouponListener() {
        // The result arrives through the callback, so a back press before it returns still sees
        // couponAvailable as false and exits without the coupon.
        CouponUtil.hasCoupon { hasCoupon -> couponAvailable = hasCoupon }
    }

    override fun onActivityReady() {
        super.onActivityReady()
        // The base class also calls onActivityReady when the change button is tapped, so each tap
        // launches the paipan screen again.
        launchPaipanFromIntent()
    }

    private fun launchPaipanFromIntent() {
        // Prefers the archive passed in the intent and falls back to ArchiveManager's selected
        // archive; an archive set later through updateArchive is not read here.
        val archiveFromIntent = (intent.extras?.getSerializable("archive") as ContactArchive?)
            ?: ArchiveManager.getInstance().selectedArchive
        BaZiIntentHelper.launchPaipan(this, archiveFromIntent)
    }

    override fun onBackPressedSupport() {
        // A true result means the coupon flow took over, so the activity stays open.
        if (tryShowExitCoupon()) {
            return
        }
        super.onBackPressedSupport()
    }

    override fun onResume() {
        super.onResume()
        refreshOnResumeIfStale()
    }

    /**
     * 底部"一键开运"按钮点击：在线开关 isYiJianKaiYunGoDirect（默认 true）打开时
     * 直接通过 HomeService 跳转开运入口，否则弹出 [PanAnalysisKaiYunMenuDialog]。
     */
    override fun onAnalysisClick() {
        super.onAnalysisClick()
        EventHandle.recordSimpleEvent("bazi_analysis_bottom_kaiyun_click|八字一键开运点击")
        if (getOnlineFlag("isYiJianKaiYunGoDirect", true)) {
            // Without a HomeService the click does nothing beyond the recorded event.
            val service: HomeService = ServiceManager.getInstance().getHomeService() ?: return
            service.openMiniProgram(this, ActionConfig.getKaiYunAction(), "9")
        } else {
            // The menu dialog is anchored to the bottom button view, and nothing is shown if that
            // view is missing.
            val vTab = getContentView()?.findViewById<TextView>(R.id.vGoAnalysisOrKaiYun) ?: return
            PanAnalysisKaiYunMenuDialog(this).show(vTab)
        }
    }

    /**
     * 弹出运势/分析的支付选择弹窗，选定后发起支付。
     */
    fun showPayDialog() {
        val archive = getArchive()
        val name = archive?.name
        // The archive name may be null when no archive is loaded; the chosen type and packageYear
        // go straight to startPayment.
        FortuneOrAnalysisPayDialogUtil.showDialog(this, false, name) { type, packageYear ->
            startPayment(type, packageYear)
        }
    }

    /**
     * 为当前档案发起支付，支付回调后刷新付费页面。
     */
    private fun startPayment(type: Int, packageYear: String) {
        // No payment starts without an archive, and a null recordId is sent as an empty string.
        val archive = getArchive() ?: return
        val params = ContactPayServiceUtil.createPayParams(
            archive.recordId ?: "", type, packageYear = packageYear
        )
        // The pay callback refreshes only fragments that are already added.
        ArchivePayManager.instance.payWithParams(this, params, {
            refreshPayableFragments()
        })
    }

    /**
     * 退出时弹出优惠券弹窗。
     *
     * @return true=已触发优惠券弹窗，应拦截 super.onBackPressedSupport()
     */
    private fun tryShowExitCoupon(): Boolean {
        // 本次会话已经弹出过 → 不再弹出，走原逻辑退出
        if (couponShown) return false
        // 无档案 → 走原逻辑退出
        val archive = getArchive() ?: return false
        // When ArchivePayManager reports the "bazi_all_analysis" service locked for this archive,
        // back proceeds normally without the coupon.
        if (ArchivePayManager.instance.isContactServiceLocked(archive, "bazi_all_analysis")) return false
        // 有优惠券时交由 HomeService 弹出，回调中直接购买套餐
        if (couponAvailable) {
            // The coupon is marked shown before HomeService is looked up, so a missing service or
            // an unconsumed check still makes later back presses exit directly.
            couponShown = true
            val service: HomeService = ServiceManager.getInstance().getHomeService() ?: return false
            // consumed decides whether the back press is intercepted; when it is false the
            // activity exits as usual.
            val consumed = service.checkPermissionThen(this) { payCurrentYearPackage() }
            if (consumed) return true
        }
        return false
    }

    /**
     * 优惠券弹窗回调：按在线参数 fortune_config 中的 packageYear（缺省为当年）直接发起支付。
     */
    private fun payCurrentYearPackage() {
        val configStr = OnlineData.getInstance().getParam(
            "fortune_config",
            "{\"minYear\":2022,\"maxYear\":2026,\"packageYear\":2026}"
        )
        // When the online JSON has no packageYear key, the current calendar year is used; the
        // value is then sent as text to startPayment with type 3.
        val packageYear = configStr!!.getJsonInt("packageYear", Calendar.getInstance().get(Calendar.YEAR))
        startPayment(3, packageYear.toString())
    }

    private fun refreshPayableFragments() {
        // Skips fragments not yet added to the activity and any page that is not a
        // BaZiPanBaseNeedPayFragment.
        pages?.forEach { item ->
            val fragment = item.fragment
            if (!fragment.isAdded) return@forEach
            if (fragment is BaZiPanBaseNeedPayFragment) {
                fragment.updatePayState()
            }
        }
    }

    private fun refreshOnResumeIfStale() {
        val storage = BaZiStorage.getInstance()
        // While the storage flag stays set, later resumes never refresh.
        if (storage.isRefreshDisabled()) return

        // 从评论引导离开满 10 秒后返回，记录状态并刷新已添加的付费 fragment
        if (lastResumeTime != 0L && System.currentTimeMillis() - lastResumeTime >= 10_000L) {
            // Example: callback at t=0 and resume at t=12 s refreshes and sets the flag; a resume
            // at t=5 s does nothing and keeps lastResumeTime, so a later resume past 10 s still
            // refreshes.
            storage.setRefreshDisabled(true)
            refreshPayableFragments()
        }
    }

    fun showMingShuGuideDialog() {
        // The dialog callback opens the app market and then stamps the time that the 10-second
        // check in refreshOnResumeIfStale measures from.
        MingShuGuideCommentDialog(this) {
            MMCUtil.goToMarket(this)
            lastResumeTime = System.currentTimeMillis()
        }.show()
    }
}
