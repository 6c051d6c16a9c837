package com.wz.platform.bazi

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.bazi.ui.activity.BaZiPaiPanActivity
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanXiPanFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.tencent.mmkv.MMKV
import oms.mmc.tools.OnlineData
import oms.mmc.util.SPUtils
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import java.util.Calendar
import android.view.View
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.bazi.ui.activity.BaZiAnalysisActivity
import com.talvavan.pay.PayTestSupport
import dragon.compass.android.composeNodes
import dragon.compass.android.composeTexts
import dragon.compass.android.nodeTexts
import androidx.compose.ui.semantics.SemanticsActions
import android.widget.TextView
import oms.mmc.fu.ui.activity.LfDetailActivity
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BaZiPaiPanActivityTest {

    @Before
    fun startServer() {
        // the app sets up its storage and online-parameter id at start
        MMKV.initialize(RuntimeEnvironment.getApplication())
        SPUtils.getInstance()
        OnlineData.getInstance().init("test_app")
        StandInServer.start(0)
    }

    @After
    fun stopServer() {
        StandInServer.stop()
        // the archive list is process-wide: the chart's archive stays in it
        ArchiveManager.getInstance().contactArchives.clear()
    }

    @Test
    fun theChartPagerOpensOnTheMingPanTabWithTheChartOfTheArchive() {
        val birth = Calendar.getInstance().apply { clear(); set(1990, 0, 1, 8, 30) }
        // a quick chart of a birth time, used as it is (not looked up among the saved archives)
        val archive = ContactArchive("张三", birth.timeInMillis, 1).apply { setCurrentTimeQuickQiPan(true) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), BaZiPaiPanActivity::class.java)
            .putExtra("archive", archive)
            // as home opens it (HomeTabBaZiViewModel.startBaZiPaipan): the 命盘 tab
            .putExtra("tabIndex", 1)
        val activity = Robolectric.buildActivity(BaZiPaiPanActivity::class.java, intent).setup().get()

        val pager = activity.findViewById<ViewPager2>(R.id.vViewPager)
        assertEquals(4, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        val mingPan = { activity.supportFragmentManager.fragments.filterIsInstance<BaZiPanXiPanFragment>().firstOrNull { it.isAdded } }
        val deadline = System.currentTimeMillis() + 8000
        while ((mingPan()?.getSolarAndLunarText()?.first ?: "").isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // the stand-in computed the chart for the archive's birth time
        assertEquals("1990年01月01日 08:30" to "己巳年腊月初五 辰时", mingPan()!!.getSolarAndLunarText())
    }

    @Test
    fun theChartShowsItsPersonAndItsMingShuButtonOpensTheMingShuTab() {
        val birth = Calendar.getInstance().apply { clear(); set(1990, 0, 1, 8, 30) }
        // a quick chart of a birth time, used as it is (not looked up among the saved archives)
        val archive = ContactArchive("张三", birth.timeInMillis, 1).apply { setCurrentTimeQuickQiPan(true) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), BaZiPaiPanActivity::class.java).putExtra("archive", archive)
        val chart = Robolectric.buildActivity(BaZiPaiPanActivity::class.java, intent).setup().get()
        // the person's line (avatar, name) above the chart
        PayTestSupport.waitFor { composeTexts(chart.window.decorView).contains("张三") }

        // as once the chart is saved (the page's save-first step hands the saved archive back)
        val saved = ContactArchive("张三", birth.timeInMillis, 1).apply { recordId = "saved-1" }
        ArchiveManager.getInstance().contactArchives.add(saved)
        chart.updateArchive(saved)
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        chart.findViewById<View>(R.id.vChangeMingShuOrPaiPan).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(chart).nextStartedActivity
        assertEquals(BaZiAnalysisActivity::class.java.name, next.component!!.className)

        val analysis = Robolectric.buildActivity(BaZiAnalysisActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, analysis.findViewById<ViewPager2>(R.id.vViewPager).currentItem)

        // the 命书's guide: its 财运灵符 opens that charm's detail
        PayTestSupport.waitFor { composeTexts(analysis.window.decorView).contains("财运灵符") }
        composeNodes(analysis.window.decorView).first { nodeTexts(it).contains("财运灵符") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val charm = shadowOf(analysis).nextStartedActivity
        assertEquals(LfDetailActivity::class.java.name, charm.component!!.className)
        val detail = Robolectric.buildActivity(LfDetailActivity::class.java, charm).setup()
        val title = { detail.get().findViewById<TextView>(oms.mmc.fu.R.id.fy_top_title_text)?.text?.toString().orEmpty() }
        PayTestSupport.waitFor { title().isNotEmpty() }
        assertEquals("财运灵符", title())
        // the entry animations end before the page goes (they share the main thread with the next test's)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        detail.pause().stop().destroy()
    }
}
