/*
 * Hosts a four-tab fortune pager (today, tomorrow, month, year) under a header that shows the
 * current contact archive. createPagers builds the fragments through populatePagers and picks
 * ZiWei or BaZi month and year pages by app id. initView binds the header views and menu actions,
 * then onInitData picks the starting tab and loads the archive from the intent or the
 * ArchiveManager selection. Tapping the avatar or name opens the archive picker with the current
 * recordId. A returned archive updates the header and is pushed into each attached fragment that
 * accepts one, while tab changes are reported through trackTabEvent.
 */
package com.wz.platform.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.archive.util.ArchiveIntentHelper
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.event.EventHandle
import com.wz.platform.base.ui.activity.BaseWzPagerActivity
import com.wz.platform.bazi.ui.fragment.BaZiFortuneMonthFragment
import com.wz.platform.bazi.ui.fragment.BaZiFortuneYearFragment
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanBaseNeedPayFragment
import com.wz.platform.common.util.CommonTabConfigUtil
import com.wz.platform.home.ui.fragment.CommonConfigAdFragment
import com.wz.platform.home.ui.fragment.HomeDailyFortuneFragment
import com.wz.platform.home.util.HomeIntentHelper
import com.wz.platform.ziwei.base.BaseWithNeedPayArchiveFragment
import com.wz.platform.ziwei.ui.fragment.ZiWeiFortuneMonthFragment
import com.wz.platform.ziwei.ui.fragment.ZiWeiFortuneYearFragment
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.fastpager.FastPager
import oms.mmc.fastpager.config.FastPagerConfig

/**
 * 运势详情页：今日、明日、流月、流年四个标签页。
 */
class HomeFortuneActivity : BaseWzPagerActivity() {

    /**
     * The header views are looked up from rootView in initView and stay null before that or if the
     * layout lacks them, so every use goes through a safe call.
     */
    private var topBar: TopBarView? = null
    private var userAvatarView: ImageView? = null
    private var userNameView: TextView? = null
    /**
     * Record id of the archive shown in the header, or empty when none is shown; it is passed to
     * the archive picker as the current selection.
     */
    private var recordId: String = ""

    override fun populatePagers(list: MutableList<FastPager>) {
        list.addAll(createPagers())
    }

    override fun configurePager(config: FastPagerConfig) {
        super.configurePager(config)
        // This layout must contain vTopBarView, vUserAvatar, vUserName and ivDrawPrize, which
        // initView looks up.
        config.setLayoutRes(com.wz.platform.home.R.layout.activity_home_fortune_total)
        CommonTabConfigUtil.configureFastPager(config)
        // The pager starts on position 1 unless selectInitialTab moves it later, and the listener
        // hands each new tab position to trackTabEvent.
        config.setDefaultPosition(1)
        config.setPagerChangeListener { tabPosition -> trackTabEvent(tabPosition) }
    }

    override fun initView() {
        super.initView()

        StatusBarUtil.setStatusBarTransparent(this)
        StatusBarUtil.setStatusBarLightMode(this)
        rootView?.setBackgroundColor(getColorById(com.wz.platform.base.R.color.base_color_f5))

        topBar = rootView?.findViewById(com.wz.platform.home.R.id.vTopBarView)
        userAvatarView = rootView?.findViewById(com.wz.platform.home.R.id.vUserAvatar)
        userNameView = rootView?.findViewById(com.wz.platform.home.R.id.vUserName)

        // Click binding runs after the three lookups above because the listeners attach to those
        // views.
        bindClickListeners()
        topBar?.let {
            CommonTabConfigUtil.addRightMenuIcon(it, com.wz.platform.home.R.drawable.home_sign_in_ic) {
                openSignIn(this)
            }
        }
        findViewById<View>(com.wz.platform.home.R.id.ivDrawPrize).setOnClickListener { view ->
            openDrawPrize(this, view)
        }
    }

    override fun onInitData() {
        super.onInitData()
        // The tab is chosen here, after the pages have been populated, because selectInitialTab
        // bounds the requested index by pages.size.
        selectInitialTab()
        loadArchiveFromIntent()
    }

    private fun createPagers(): List<FastPager> {
        val fortunePagers = mutableListOf<FastPager>()
        // Both daily fragments get the same intent extras, and only the false in the second call
        // tells the tomorrow page apart from the today page.
        val todayFragment = HomeDailyFortuneFragment.newInstance(intent.extras)
        val tomorrowFragment = HomeDailyFortuneFragment.newInstance(intent.extras, false)
        // Only the exact app id "10039" switches the month and year tabs to the ZiWei fragments;
        // any other id uses BaZi.
        val isZiWei = AppConfigHolder.lazyInstance.currentAppConfig.appId == "10039"
        val fortuneMonthFragment = if (isZiWei) {
            ZiWeiFortuneMonthFragment()
        } else {
            BaZiFortuneMonthFragment()
        }
        val fortuneYearFragment = if (isZiWei) {
            ZiWeiFortuneYearFragment()
        } else {
            BaZiFortuneYearFragment()
        }
        // Only the month and year fragments get the copied arguments, since the daily fragments
        // already receive the extras through newInstance.
        listOf(fortuneMonthFragment, fortuneYearFragment).forEach { fragment ->
            fragment.applyIntentArguments()
        }

        // List order fixes the tab positions that trackTabEvent and selectInitialTab index, and
        // the third argument runs 1 to 4 in that same order.
        fortunePagers.add(FastPager(todayFragment, getStringById(com.wz.platform.home.R.string.home_fortune_total_tab_today), 1))
        fortunePagers.add(FastPager(tomorrowFragment, getStringById(com.wz.platform.home.R.string.home_fortune_total_tab_tomorrow), 2))
        fortunePagers.add(FastPager(fortuneMonthFragment, getStringById(com.wz.platform.home.R.string.home_fortune_total_tab_month), 3))
        fortunePagers.add(FastPager(fortuneYearFragment, getStringById(com.wz.platform.home.R.string.home_fortune_total_tab_year), 4))
        return fortunePagers
    }

    private fun Fragment.applyIntentArguments() {
        // The extras are copied into a fresh Bundle so the added flag leaves intent.extras
        // unchanged, and the copy replaces any arguments the fragment already had.
        val args = Bundle(intent.extras)
        args.putBoolean("isShowTopUserInfoView", false)
        arguments = args
    }

    private fun onArchiveResult(activity: HomeFortuneActivity, data: Intent?) {
        // Returns without any change when no result Intent arrives or the Intent carries no
        // "archive" extra.
        val archive = data?.getSerializableExtra("archive") as ContactArchive? ?: return
        activity.refreshArchiveFragments(archive)
    }

    private fun showArchive(archive: ContactArchive?) {
        // A null archive clears recordId but leaves the shown name and avatar as they were.
        recordId = archive?.recordId.orEmpty()
        archive?.let {
            userNameView?.text = it.name
            userAvatarView?.setImageResource(
                if (it.isMale) com.wz.platform.archive.R.drawable.archive_avatar_male
                else com.wz.platform.archive.R.drawable.archive_avatar_female
            )
        }
    }

    private fun loadArchiveFromIntent() {
        // An archive in the intent wins over the ArchiveManager selection; if both are null, only
        // recordId is cleared.
        val archive = intent.extras?.getSerializable("archive") as ContactArchive?
            ?: ArchiveManager.getInstance().selectedArchive
        showArchive(archive)
    }

    private fun bindClickListeners() {
        // One shared listener means that tapping either the avatar or the name opens the same
        // picker.
        val archiveClickListener = View.OnClickListener { view ->
            onArchiveSelectClick(this, view)
        }
        userAvatarView?.setOnClickListener(archiveClickListener)
        userNameView?.setOnClickListener(archiveClickListener)
    }

    private fun refreshArchiveFragments(archive: ContactArchive) {
        showArchive(archive)
        pages?.forEach { page ->
            val fragment = page.fragment
            // Fragments that are not added or are detached are skipped and never receive the new
            // archive.
            if (!fragment.isAdded || fragment.isDetached) return@forEach
            // Branches are tried in order, so a fragment matching several types runs only the
            // first. Only CommonConfigAdFragment gets the archive without a refresh, and other
            // fragment types are left untouched.
            when (fragment) {
                is BaZiPanBaseNeedPayFragment -> {
                    fragment.setArchive(archive)
                    fragment.refreshData()
                }
                is CommonConfigAdFragment -> fragment.setArchive(archive)
                is BaseWithNeedPayArchiveFragment -> {
                    fragment.setArchive(archive)
                    fragment.refreshData()
                    fragment.reloadPayState()
                }
            }
        }
    }

    private fun selectInitialTab() {
        // A missing extra gives 0, which, like an explicit 0, keeps the default position. For
        // example, tabIndex 3 with four pages jumps straight to index 3 without animation.
        val targetIndex = intent.getIntExtra("tabIndex", 0)
        if (targetIndex != 0 && targetIndex < (pages?.size ?: 0)) {
            viewPager?.setCurrentItem(targetIndex, false)
        }
    }

    private fun trackTabEvent(tabPosition: Int) {
        val pageEvents = listOf(
            "v102_shouye_yunshi_jinri|运势分析的今日模块展示",
            "v102_shouye_yunshi_mingri|运势分析的明日模块展示",
            "v102_shouye_yunshi_liuyue|运势分析的流月模块展示",
            "v102_shouye_yunshi_liunian|运势分析的流年模块展示"
        )
        // Positions outside 0..3 record nothing, while position 2, for example, records the liuyue
        // event.
        if (tabPosition in pageEvents.indices) {
            EventHandle.recordSimpleEvent(pageEvents[tabPosition])
        }
    }

    private fun onArchiveSelectClick(activity: HomeFortuneActivity, @Suppress("UNUSED_PARAMETER") view: View) {
        // The picker gets the "select_normal" mode and the current recordId, and its result
        // callback feeds onArchiveResult.
        ArchiveIntentHelper.selectArchive(activity, activity.recordId, "select_normal") { result ->
            onArchiveResult(activity, result)
        }
    }

    /**
     * Delegates to HomeIntentHelper with this activity; the clicked view is not used.
     */
    private fun openDrawPrize(activity: HomeFortuneActivity, @Suppress("UNUSED_PARAMETER") view: View) {
        HomeIntentHelper.openDrawPrize(activity)
    }

    /**
     * The sign-in action from the top bar's right menu icon is delegated to HomeIntentHelper.
     */
    private fun openSignIn(activity: HomeFortuneActivity) {
        HomeIntentHelper.openSignIn(activity)
    }
}
