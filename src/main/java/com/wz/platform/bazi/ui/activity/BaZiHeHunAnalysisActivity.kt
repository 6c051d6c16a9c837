/*
 * Shows the compatibility analysis for a male and a female profile across nine tabs, and lets the
 * user share a screenshot or pay to unlock it. The pager base class calls configurePager and
 * addPagers to build the tabs. initData then reads the intent extras, picks the starting tab and
 * requests the analysis. The result is pushed into every result fragment. relationArchiveId, read
 * once in initData, is shared by the payment check and the payment flow. After a successful
 * payment, the pay views of attached fragments are refreshed.
 */
package com.wz.platform.bazi.ui.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.constant.BaseConstant
import com.wz.platform.base.ui.activity.BaseWzPagerActivity
import com.wz.platform.base.util.MMCShareHelper
import com.wz.platform.base.util.ShotCutUtil
import com.wz.platform.bazi.R
import com.wz.platform.bazi.repository.BaZiSuanFaRepository
import com.wz.platform.bazi.ui.fragment.hepan.HeHunAnalysisBuHeHuaJieFragment
import com.wz.platform.bazi.ui.fragment.hepan.HeHunAnalysisCaiFuFragment
import com.wz.platform.bazi.ui.fragment.hepan.HeHunAnalysisDianPingFragment
import com.wz.platform.bazi.ui.fragment.hepan.HeHunAnalysisHunHouShengHuoFragment
import com.wz.platform.bazi.ui.fragment.hepan.HeHunAnalysisWangFuQiFragment
import com.wz.platform.bazi.ui.fragment.hepan.HeHunAnalysisWeiJiFragment
import com.wz.platform.bazi.ui.fragment.hepan.HeHunAnalysisXingGeFragment
import com.wz.platform.bazi.ui.fragment.hepan.HeHunAnalysisYunShiFragment
import com.wz.platform.bazi.ui.fragment.hepan.HeHunAnalysisZhiShuFragment
import com.wz.platform.bazi.ui.fragment.hepan.HePanBaseAnalysisFragment
import com.wz.platform.bazi.ui.fragment.hepan.HePanBaseHePanResultAnalysisFragment
import com.wz.platform.common.util.CommonTabConfigUtil
import com.wz.platform.pay.ArchivePayManager
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.getFormattedString
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.fastpager.FastPager
import oms.mmc.fastpager.config.FastPagerConfig

/**
 * 合婚分析结果页。
 *
 * 通过 Intent extra 接收 maleInfo、femaleInfo 和 relationArchiveId，
 * 从它们直接提取生辰和姓名，调用 API 获取分析数据。
 *
 * 共 9 个 Tab，所有 Fragment 均为 [HePanBaseHePanResultAnalysisFragment] 子类，
 * 通过 [HePanBaseHePanResultAnalysisFragment.setAnalysisData] 向其传入 API 数据以刷新内容。
 */
class BaZiHeHunAnalysisActivity : BaseWzPagerActivity() {

    /**
     * Created in onCreate. Until then it is null, and requestSharePermission silently does
     * nothing.
     */
    private var permissionLauncher: RequestPermissionLauncher? = null
    private var topBar: TopBarView? = null

    /** 关联档案 ID，用于查询支付状态和触发支付 */
    private var relationArchiveId: String = ""

    /**
     * relationArchiveId must be set here before isAnalysisPaid or startPayment run, because both
     * read it and treat an empty value as no archive.
     */
    override fun initData() {
        super.initData()
        // 从 intent extras 获取关联档案 id
        relationArchiveId = intent.extras?.getString("relationArchiveId") ?: ""
        selectInitialTab()
        requestAnalysis()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionLauncher = RequestPermissionLauncher(this)
    }

    override fun initView() {
        super.initView()

        StatusBarUtil.setTranslucentStatusBar(this)
        StatusBarUtil.setStatusBarLightMode(this)

        // Colors the whole root view, so the pager area and top bar sit on the same background.
        rootView?.setBackgroundColor(getColorById(com.wz.platform.base.R.color.base_color_f5))

        // If the layout has no vTopBarView, topBar stays null and no screenshot-share menu icon is
        // added.
        topBar = rootView?.findViewById(R.id.vTopBarView)
        topBar?.let { tb ->
            CommonTabConfigUtil.addShotCutMenuIcon(tb) { requestSharePermission() }
        }
    }

    private fun requestAnalysis() {
        // If either profile extra is absent, the method returns before showLoading, so no request
        // is made and the tabs keep their default content.
        val maleProfile = intent.extras?.getSerializable("maleInfo") as ContactArchive? ?: return
        val femaleProfile = intent.extras?.getSerializable("femaleInfo") as ContactArchive? ?: return
        val currentYear = BaseConstant.year
        // The callback hides loading whether or not a bean came back, so the indicator never stays
        // up after a failed request.
        showLoading()
        BaZiSuanFaRepository.requestHeHunAnalysis(
            nameMale = maleProfile.name,
            nameFemale = femaleProfile.name,
            dateMale = maleProfile.apiRequestBirthdayStr,
            dateFemale = femaleProfile.apiRequestBirthdayStr,
            timeMale = 1,
            timeFemale = 1,
            year = currentYear
        ) { bean ->
            hideLoading()
            // A null bean leaves every fragment untouched. The safe cast skips any page whose
            // fragment is not a result-analysis fragment.
            bean?.let {
                // 将 API 数据广播到所有合婚结果 Fragment
                pages?.forEach { pager ->
                    (pager.fragment as? HePanBaseHePanResultAnalysisFragment)
                        ?.setAnalysisData(it)
                }
            }
        }
    }

    override fun configurePager(fastPagerConfig: FastPagerConfig) {
        super.configurePager(fastPagerConfig)
        // This layout must contain vTopBarView, which initView looks up for the share icon.
        fastPagerConfig.layoutRes = R.layout.activity_bazi_hehun_analysis
        CommonTabConfigUtil.configureFastPager(fastPagerConfig)
    }

    override fun addPagers(pages: MutableList<FastPager>) {
        // Used only for the ninth title, which is formatted with the current year.
        val year = BaseConstant.year.toString()
        val tabTitles = listOf(
            getStringById(R.string.hehun_pay_tip_zhishu),
            getStringById(R.string.hehun_pay_tip_dianping),
            getStringById(R.string.hehun_pay_tip_xingge),
            getStringById(R.string.hehun_pay_tip_wangfuqi),
            getStringById(R.string.hehun_pay_tip_caifu),
            getStringById(R.string.hehun_pay_tip_shenghuo),
            getStringById(R.string.hehun_pay_tip_weiji),
            getStringById(R.string.hehun_pay_tip_buhe),
            getFormattedString(R.string.hehun_pay_tip_yunshi, year)
        )
        // Must keep the same order and count as tabTitles, because each fragment takes its title
        // by index. For example, index 8 pairs HeHunAnalysisYunShiFragment with the year-formatted
        // title. The same index becomes the pager id 8.
        val fragments = listOf(
            HeHunAnalysisZhiShuFragment(),
            HeHunAnalysisDianPingFragment(),
            HeHunAnalysisXingGeFragment(),
            HeHunAnalysisWangFuQiFragment(),
            HeHunAnalysisCaiFuFragment(),
            HeHunAnalysisHunHouShengHuoFragment(),
            HeHunAnalysisWeiJiFragment(),
            HeHunAnalysisBuHeHuaJieFragment(),
            HeHunAnalysisYunShiFragment()
        )
        fragments.forEachIndexed { index, fragment ->
            pages.add(FastPager(fragment, tabTitles[index], index.toLong()))
        }
    }

    /**
     * Returns false when the id is empty or no relation archive matches it. Otherwise it returns
     * the unlock state of the "bazi_hehun_analysis" service for that archive.
     */
    fun isAnalysisPaid(): Boolean {
        val arc = relationArchiveId.takeIf { it.isNotEmpty() }
            ?.let { ArchiveManager.getInstance().findRelationArchive(it) }
        return arc?.let { ArchivePayManager.instance.isRelationServiceUnlocked(it, "bazi_hehun_analysis") } ?: false
    }

    /**
     * Does nothing without a matching archive. The lambda passed to pay calls
     * refreshAnalysisFragments so the tabs can update their pay views.
     */
    fun startPayment() {
        val archive = relationArchiveId.takeIf { it.isNotEmpty() }
            ?.let { ArchiveManager.getInstance().findRelationArchive(it) }
            ?: return
        ArchivePayManager.instance.pay(this, archive, "bazi_hehun_analysis", {
            refreshAnalysisFragments()
        })
    }

    /**
     * Casts to HePanBaseAnalysisFragment, a different base from the one used for the data
     * broadcast. Fragments that are not yet added are skipped, so updatePayViews only runs on
     * attached fragments.
     */
    private fun refreshAnalysisFragments() {
        pages?.forEach { pager ->
            (pager.fragment as? HePanBaseAnalysisFragment)?.let { fragment ->
                if (fragment.isAdded) {
                    fragment.updatePayViews()
                }
            }
        }
    }

    private fun requestSharePermission() {
        // From Android 13 (TIRAMISU) on, the image-media read permission is requested. Earlier
        // versions ask for external storage write access.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_MEDIA_IMAGES
        else
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        // The tip string is handed to the launcher with the permission. The lambda that captures
        // and shares the screen is passed as its callback.
        permissionLauncher?.launchByTip(permission, getStringById(R.string.pan_total_permission)) {
            captureAndShare()
        }
    }

    private fun captureAndShare() {
        // This local copy shadows the property, so the capture below works on a non-null view.
        val rootView = rootView ?: return
        showLoading()
        // Loading is hidden before the bitmap is checked. A null bitmap ends the flow with nothing
        // shared.
        ShotCutUtil.captureView(rootView) { bitmap ->
            hideLoading()
            bitmap?.let {
                // Only the bitmap is supplied. The three other share arguments are passed as null.
                MMCShareHelper.share(this@BaZiHeHunAnalysisActivity, null, null, null, it)
            }
        }
    }

    /**
     * 根据 Intent extra "tabIndex" 将 ViewPager 切换到指定 tab，
     * 在请求分析数据之前调用。
     */
    private fun selectInitialTab() {
        // The value defaults to 0 when the extra is absent. It is compared against the page count,
        // so pages must already be filled when initData runs; otherwise totalPages is 0 and no
        // switch happens.
        val tabIndex = intent.getIntExtra("tabIndex", 0)
        val totalPages = pages?.size ?: 0
        // Index 0 is skipped because the pager already starts there, and an index at or past the
        // page count is ignored. For example, with 9 pages, 9 does nothing and 8 opens the last
        // tab.
        if (tabIndex != 0 && tabIndex < totalPages) {
            viewPager?.setCurrentItem(tabIndex, false)
        }
    }
}
