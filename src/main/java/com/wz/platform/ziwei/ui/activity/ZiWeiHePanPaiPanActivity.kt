/*
 * Shows a three-tab chart screen for a pair of contact archives read from the intent extras:
 * archive1, archive2, relationArchiveId and tabIndex. createPagers builds the three fragments,
 * gives each a copy of the extras and keeps references to them. updateArchive then pushes the
 * chosen archive into every fragment and the top bar. initView labels the two radio buttons,
 * pushes archive1 first and switches archives when the radio group changes, and onPagerReady then
 * jumps to the requested tab. The top bar's right icon asks for an image permission before sharing
 * a screenshot, while its right container opens the analysis screen or starts a payment.
 */
package com.wz.platform.ziwei.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talvavan.pay.model.PayOrderModel
import com.velviria.ziwei.professionalpanlib.ext.showToast
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.base.ui.activity.BaseWzPagerActivity
import com.wz.platform.base.util.MMCShareHelper
import com.wz.platform.base.util.ShotCutUtil
import com.wz.platform.common.ui.fragment.CommonNeedArchiveFragment
import com.wz.platform.common.util.CommonTabConfigUtil
import com.wz.platform.pay.ArchivePayManager
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.ui.fragment.FeiXingPanFragment
import com.wz.platform.ziwei.ui.fragment.SanHePanFragment
import com.wz.platform.ziwei.ui.fragment.SiHuaPanFragment
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.spToPx
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.fastpager.FastPager
import oms.mmc.fastpager.config.FastPagerConfig

/**
 * Open so that subclasses can turn off the archive info panel or the top-bar share icon by
 * overriding the two hook methods.
 */
open class ZiWeiHePanPaiPanActivity : BaseWzPagerActivity() {

    private var topBarView: TopBarView? = null

    private var archiveInfoLayout: FrameLayout? = null

    /**
     * Kept so that updateArchive can reach the fragments after the pager owns them; they stay null
     * until createPagers runs.
     */
    private var sanHePanFragment: SanHePanFragment? = null
    private var siHuaPanFragment: SiHuaPanFragment? = null
    private var feiXingPanFragment: FeiXingPanFragment? = null

    /**
     * Created in addPagers, so a share tap before that point finds it null and the safe call does
     * nothing.
     */
    private var permissionLauncher: RequestPermissionLauncher? = null

    override fun addPagers(arrayList: MutableList<FastPager>) {
        arrayList.addAll(createPagers())
        permissionLauncher = RequestPermissionLauncher(this)
    }

    private fun createPagers(): List<FastPager> {
        val pagers = ArrayList<FastPager>()
        // also stores each new fragment in its field while keeping a local reference for the pager
        // list.
        val sanHe = SanHePanFragment().also { sanHePanFragment = it }
        val siHua = SiHuaPanFragment().also { siHuaPanFragment = it }
        val feiXing = FeiXingPanFragment().also { feiXingPanFragment = it }

        // Every fragment gets its own Bundle copy of the intent extras as arguments before it is
        // handed to the pager.
        listOf<CommonNeedArchiveFragment>(
            sanHe,
            siHua,
            feiXing
        ).forEach {
            passExtrasToFragment(it)
        }

        // The third FastPager argument follows the list position 0 to 2, which is the index
        // selectTabFromIntent moves to.
        pagers.add(
            FastPager(
                sanHe,
                getStringById(R.string.ziwei_paipan_total_tab_sanhe),
                0
            )
        )

        pagers.add(
            FastPager(
                siHua,
                getStringById(R.string.ziwei_paipan_total_tab_sihua),
                1
            )
        )

        pagers.add(
            FastPager(
                feiXing,
                getStringById(R.string.ziwei_paipan_total_tab_feixing),
                2
            )
        )

        return pagers
    }

    override fun configPager(fastPagerConfig: FastPagerConfig) {
        super.configPager(fastPagerConfig)
        fastPagerConfig.layoutRes(R.layout.activity_ziwei_hepan_pipan)
        fastPagerConfig.setIndicatorColor(R.drawable.ziwei_paipan_tap_selected_bg)
        fastPagerConfig.setTabBackgroundColor(R.drawable.ziwei_hepan_tap_selected_bg)
        // With zero indicator height, the selected tab is marked by the tab background drawable
        // and the white selected text.
        fastPagerConfig.setIndicatorHeight(0)
        fastPagerConfig.setSelectedTextColor(getColorById(com.wz.platform.base.R.color.white))
        fastPagerConfig.setUnselectedTextColor(getColorById(com.wz.platform.base.R.color.base_color_373))
        // Both states use the same 14sp size, so selecting a tab changes only the text color.
        fastPagerConfig.setUnselectedTextSize(spToPx(14f))
        fastPagerConfig.setSelectedTextSize(spToPx(14f))

        fastPagerConfig.setPagerChangeListener {
            onPageSelected(it)
        }
    }

    open fun shouldShowArchiveInfo(): Boolean {
        return true
    }

    open fun hasTopBarRightAction(): Boolean {
        return true
    }

    private fun onPageSelected(index: Int) {
    }

    /**
     * The tab jump waits until the pager is ready, because selectTabFromIntent needs both
     * viewPager and pagers.
     */
    override fun onPagerReady() {
        super.onPagerReady()
        selectTabFromIntent()
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.translucentStatusBar(this)
        StatusBarUtil.setStatusBarLightMode(this)

        pagerView?.setBackgroundColor(getColorById(com.wz.platform.base.R.color.base_color_f5))

        topBarView = pagerView?.findViewById(R.id.vTopBarView)
        archiveInfoLayout = pagerView?.findViewById(R.id.vShowArchiveInfoLayout)

        // Swiping is off, so pages change only through tab taps or setCurrentItem.
        viewPager?.isUserInputEnabled = false

        if (hasTopBarRightAction()) {
            topBarView?.let {
                CommonTabConfigUtil.addRightMenuIcon(it) {
                    requestStoragePermission()
                }
            }
        }

        // Stretch each tab's text over the full tab width and center it
        val tabCount = tabLayout?.tabCount ?: 0
        for (i in 0 until tabCount) {
            val tab = tabLayout?.getTabAt(i)
            val tvTabMine = tab?.customView as TextView?
            tvTabMine?.let {
                // The cast assumes each custom tab view already carries MarginLayoutParams.
                val params = it.layoutParams as ViewGroup.MarginLayoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.gravity = Gravity.CENTER
                it.layoutParams = params
            }
        }

        // When an extra is missing the value stays null, so that button shows no name and no
        // archive is pushed for it.
        val archive1 = intent.extras?.getSerializable("archive1") as ContactArchive?
        val archive2 = intent.extras?.getSerializable("archive2") as ContactArchive?
        val relationArchiveId = intent.extras?.getString("relationArchiveId")

        val rbArchive1 = findViewById<RadioButton>(R.id.rb_archive1)
        val rbArchive2 = findViewById<RadioButton>(R.id.rb_archive2)
        rbArchive1.text = archive1 ?.name
        rbArchive2.text = archive2 ?.name ?: null
        // archive1 is pushed by hand here because the checked-change listener is attached only
        // afterwards and does not see this first check.
        rbArchive1.isChecked = true
        archive1 ?.let { updateArchive(it) }

        // Switching buttons pushes the matching archive into all tabs and the title.
        findViewById<RadioGroup>(R.id.rg_archives).setOnCheckedChangeListener { _, checkedId ->
            onArchiveChecked(rbArchive1, rbArchive2, checkedId, archive1, archive2, this)
        }

        topBarView?.rightContainer?.setOnClickListener {
            onAnalysisClick(this, relationArchiveId, it)
        }
    }

    private fun selectTabFromIntent() {
        // The default 0 is already the first page, so only other indices below the pager count
        // move. For example, tabIndex 2 with three pagers opens the third tab without animation,
        // while 3 is ignored.
        val tabIndex = intent.getIntExtra("tabIndex", 0)
        val tabCount = pagers?.size ?: 0
        if (tabIndex != 0 && tabIndex < tabCount) {
            viewPager?.setCurrentItem(tabIndex, false)
        }
    }

    private fun passExtrasToFragment(fragment: Fragment) {
        val args = Bundle(intent.extras)
        fragment.arguments = args
    }

    private fun requestStoragePermission() {
        // From Android 13 (TIRAMISU) on, the image media permission replaces the old storage write
        // permission.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }

        // shareScreenshot runs only from the lambda passed to the launcher.
        permissionLauncher?.launchByTip(
            permission,
            "\u4fdd\u5b58\u622a\u5716\uff0c\u9700\u8981\u7533\u8acb\u5716\u7247\u5b58\u5132\u6b0a\u9650"
        ) {
            shareScreenshot()
        }
    }

    private fun shareScreenshot() {
        // With no pager view there is nothing to capture, so no loading indicator is shown.
        val rootView = pagerView ?: return
        showLoading()
        ShotCutUtil.captureView(rootView) { bitmap ->
            hideLoading()
            bitmap ?: return@captureView
            MMCShareHelper.shareBitmap(this, null, null, null, bitmap)
        }
    }
    /**
     * Each fragment takes the archive through its own setter, and then the title and info panel
     * follow.
     */
    private fun updateArchive(archive: ContactArchive) {
        sanHePanFragment?.updateArchive(archive)
        siHuaPanFragment?.setArchive3(archive)
        feiXingPanFragment?.setArchive2(archive)
        updateTitleAndInfo(archive)
    }

    /**
     * A null archive sets an empty title and skips the info panel. The panel also needs the hook
     * to return true and the layout to exist.
     */
    private fun updateTitleAndInfo(archive: ContactArchive?) {
        val topBar = topBarView
        if (topBar != null) {
            topBar.setTitle(archive?.name ?: "")
            if (shouldShowArchiveInfo()) {
                val infoLayout = archiveInfoLayout
                if (infoLayout != null && archive != null) {
                    CommonTabConfigUtil.setTitleArrowAndContentView(topBar, infoLayout, archive)
                }
            }
        }
    }

    companion object {
        /**
         * Payment success callback; once paid, the analysis opens the same way as for an already
         * unlocked relation.
         */
        private fun openAnalysisAfterPay(activity: ZiWeiHePanPaiPanActivity, payOrderModel: PayOrderModel) {
            activity.startAnalysisActivity()
        }

        // Opens the analysis directly when it is already unlocked for this relation, otherwise starts the payment
        private fun onAnalysisClick(activity: ZiWeiHePanPaiPanActivity, relationArchiveId: String?, view: View) {
            if (relationArchiveId == null) {
                showToast("获取档案信息失败")
                return
            }
            // An unknown relation id returns quietly, without a toast.
            val relationArchive = ArchiveManager.getInstance().findRelationArchive(relationArchiveId) ?: return
            // The same service key is checked here and passed to pay, so a finished payment
            // unlocks exactly this check.
            if (ArchivePayManager.instance.isRelationServiceUnlocked(relationArchive, "ziwei_hehun_analysis")) {
                activity.startAnalysisActivity()
                return
            }

            ArchivePayManager.instance.pay(
                activity,
                relationArchive,
                "ziwei_hehun_analysis",
                { order ->
                    openAnalysisAfterPay(activity, order)
                }
            )
        }

        /**
         * Unchecks the other button itself and pushes the archive that matches the checked id. Any
         * other id is ignored, and a null archive changes nothing.
         */
        private fun onArchiveChecked(
            rbArchive1: RadioButton,
            rbArchive2: RadioButton,
            checkedId: Int,
            archive1: ContactArchive?,
            archive2: ContactArchive?,
            activity: ZiWeiHePanPaiPanActivity
        ) {
            when (checkedId) {
                R.id.rb_archive1 -> {
                    rbArchive2.isChecked = false
                    archive1?.let { activity.updateArchive(it) }
                }
                R.id.rb_archive2 -> {
                    rbArchive1.isChecked = false
                    archive2?.let { activity.updateArchive(it) }
                }
            }
        }
    }

    fun startAnalysisActivity() {
        // Reads the activity's intent before the local named intent shadows it on the next line,
        // so the analysis screen gets this screen's archives and relation id.
        val args = Bundle(intent.extras)
        val intent = Intent(this, ZiWeiHePanAnalysisActivity::class.java)
        intent.putExtras(args)
        startActivity(intent)
    }


}
