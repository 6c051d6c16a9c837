/*
 * Two Robolectric tests of ZiWeiAnalysisActivity's 命书 tab, with data from StandInServer. The first
 * opens the activity directly for an archive with a fixed birth time and selects tab 0. It idles
 * until ZiWeiMingShuViewModel's detailList fills, then checks fourteen sections with only the
 * first free, the 命宫 content, and an unpaid result. The second runs the whole app from home
 * through the 紫微排盘 tool to the 命书 page, scrolls its Compose list to the end and taps the two guide
 * items. It then checks which activities those taps start and the extras they carry. stopServer
 * idles the looper and clears the shared archive list after each test.
 */
package com.wz.platform.ziwei

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.ziwei.ui.activity.ZiWeiAnalysisActivity
import com.wz.platform.ziwei.ui.fragment.ZiWeiMingShuFragment
import com.wz.platform.ziwei.viewmodel.ZiWeiMingShuViewModel
import com.tencent.mmkv.MMKV
import oms.mmc.tools.OnlineData
import oms.mmc.util.SPUtils
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.talvavan.mingdeng.MDMainActivity
import com.velviria.cangbaoge.activity.CbgChoiceActivity
import com.wz.platform.archive.ArchiveTestSupport
import com.wz.platform.ziwei.ui.activity.ZiWeiPaiPanActivity
import dragon.compass.android.AppStartSupport
import dragon.compass.android.XLCompassApplication
import dragon.compass.android.composeNodes
import dragon.compass.android.nodeTexts
import dragon.compass.android.waitForComposeText
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ZiWeiAnalysisActivityTest {

    @Before
    fun startServer() {
        StandInServer.start(0)
        // OnlineData, MMKV and SPUtils are set up before any activity is built.
        OnlineData.getInstance().init("10317")
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // The result is unused; the call only makes the instance exist before the activity is
        // built.
        SPUtils.getInstance()
    }

    @After
    fun stopServer() {
        // Run what the last tap left on the main looper: Compose's one main-thread dispatcher, shared by the tests that follow, would wait on it for good.
        shadowOf(Looper.getMainLooper()).idle()
        StandInServer.stop()
        // ArchiveManager's list outlives a test, so the archive added here is removed for the next
        // one.
        ArchiveManager.getInstance().contactArchives.clear()
    }

    @Test
    fun theMingShuTabListsTheChartsSectionsAndLocksAllButTheFirst() {
        // clear() zeroes every field first, so seconds and milliseconds from the current time
        // don't leak into the birth time.
        val archive = ContactArchive("甲", Calendar.getInstance().apply { clear(); set(1990, 0, 1, 12, 0) }.timeInMillis, 1)
        archive.recordId = "zw-2"
        // Added to the manager as well as passed in the Intent.
        ArchiveManager.getInstance().contactArchives.add(archive)
        val intent = Intent(ApplicationProvider.getApplicationContext(), ZiWeiAnalysisActivity::class.java)
            .putExtra("archive", archive)
        val activity = Robolectric.buildActivity(ZiWeiAnalysisActivity::class.java, intent).setup().get()
        // the daily tab is shown first; the 命书 tab loads once selected
        activity.findViewById<TabLayout>(R.id.vTabLayout).getTabAt(0)!!.select()
        // Idles so the selected tab's fragment is created and starts loading.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ZiWeiMingShuFragment>().first()
        // Looked up with the fragment as owner, so the test reads that fragment-scoped instance.
        val viewModel = ViewModelProvider(fragment)[ZiWeiMingShuViewModel::class.java]
        val deadline = System.currentTimeMillis() + 5000
        // Idles the looper and sleeps, for up to five seconds, while the list is still null or
        // empty.
        while (viewModel.detailList.value.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val list = viewModel.detailList.value!!
        // an overview, the twelve palaces and the 大师赠言
        assertEquals(14, list.size)
        // Fourteen flags: the first section is free and the other thirteen need VIP.
        assertEquals(listOf(false) + List(13) { true }, list.map { it.isVip })
        assertEquals("命宫", list[1].bean.title)
        assertEquals("宫干支：辛未", list[1].bean.content.first())
        // false: nothing has been paid for.
        assertEquals(false, viewModel.payResult.value)
    }

    /** 工具 → 紫微排盘 → 命书: its guide follows the sections, and each guide item opens its module with its data. */
    @Test
    @Config(application = XLCompassApplication::class, qualifiers = "w400dp-h2400dp")
    fun theMingShuGuidesItemsOpenTheShopAndTheLampWithTheirData() {
        // The @Config above runs this test with the app's own Application class and a 400 by 2400
        // dp screen.
        val home = AppStartSupport.startHome()
        ArchiveTestSupport.addArchive("甲", Calendar.getInstance().apply { clear(); set(1990, 0, 1, 12, 0) }.timeInMillis, 1)
        val pan = Robolectric.buildActivity(ZiWeiPaiPanActivity::class.java, AppStartSupport.openTool(home, "紫微排盘")).setup().get()
        // The clock is moved 600 ms forward before this click, as the tap lambda below does before
        // each of its clicks.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        pan.findViewById<View>(R.id.tv_switch_mingshu).performClick()
        // The click starts the analysis page by Intent, and the test builds the activity from that
        // recorded Intent.
        val analysis = Robolectric.buildActivity(ZiWeiAnalysisActivity::class.java, shadowOf(pan).nextStartedActivity).setup().get()
        analysis.findViewById<TabLayout>(R.id.vTabLayout).getTabAt(0)!!.select()
        // A lambda, so each call reads the current fragment and its view afresh.
        val page = { analysis.supportFragmentManager.fragments.filterIsInstance<ZiWeiMingShuFragment>().first().view }
        waitForComposeText(page, "命宫")
        // scrolled to the end of the list: the two guide items after the fourteen sections
        composeNodes(page()!!).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(15)
        // Index 15 is the last of sixteen items: the fourteen sections at 0 to 13 and the guide
        // items at 14 and 15.
        waitForComposeText(page, "转运明灯")
        // Moves the clock and clicks the first node whose texts include the title, through its
        // OnClick action. It returns the Intent that click started, which is null if nothing
        // started.
        val tap = { title: String ->
            ShadowSystemClock.advanceBy(Duration.ofMillis(600))
            composeNodes(page()!!).first { nodeTexts(it).contains(title) }.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(analysis).nextStartedActivity
        }
        val shop = tap("恭请圣品")
        assertEquals(CbgChoiceActivity::class.java.name, shop.component!!.className)
        assertEquals(65, shop.getIntExtra("ext_data_8", 0))
        val lamp = tap("转运明灯")
        assertEquals(MDMainActivity::class.java.name, lamp.component!!.className)
        assertEquals("###2", lamp.getStringExtra("data"))
    }
}
