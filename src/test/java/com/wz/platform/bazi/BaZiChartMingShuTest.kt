package com.wz.platform.bazi

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.tencent.mmkv.MMKV
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.bazi.ui.activity.BaZiAnalysisActivity
import com.wz.platform.bazi.ui.activity.BaZiPaiPanActivity
import dragon.compass.android.R
import oms.mmc.tools.OnlineData
import oms.mmc.util.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import standin.StandInServer
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class BaZiChartMingShuTest {

    @Before
    fun startServer() {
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

    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 8000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun theChartShowsItsPersonAndItsMingShuButtonOpensTheMingShuTab() {
        val birth = Calendar.getInstance().apply { clear(); set(1990, 0, 1, 8, 30) }
        // a quick chart of a birth time, used as it is (not looked up among the saved archives)
        val archive = ContactArchive("张三", birth.timeInMillis, 1).apply { setCurrentTimeQuickQiPan(true) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), BaZiPaiPanActivity::class.java).putExtra("archive", archive)
        val chart = Robolectric.buildActivity(BaZiPaiPanActivity::class.java, intent).setup().get()
        // the person's line (avatar, name) above the chart
        waitFor { texts(chart.window.decorView).contains("张三") }

        // as once the chart is saved (the page's save-first step hands the saved archive back)
        chart.updateArchive(ContactArchive("张三", birth.timeInMillis, 1))
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        chart.findViewById<View>(R.id.vChangeMingShuOrPaiPan).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(chart).nextStartedActivity
        assertEquals(BaZiAnalysisActivity::class.java.name, next.component!!.className)

        val analysis = Robolectric.buildActivity(BaZiAnalysisActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, analysis.findViewById<ViewPager2>(R.id.vViewPager).currentItem)
    }
}
