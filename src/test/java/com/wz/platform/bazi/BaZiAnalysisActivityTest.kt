/*
 * Opens BaZiAnalysisActivity with a quick-chart archive and waits for the 命书 fragment's view model
 * to produce its sections. The first section must be the summary, and it must name the four
 * pillars that the lunar calendar library computes for the same birth. Storage and online
 * parameters are set up before the server starts, in the order the app's start uses.
 */
package com.wz.platform.bazi

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.nlf.calendar.Solar
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.bazi.ui.activity.BaZiAnalysisActivity
import com.wz.platform.bazi.ui.fragment.BaZiMingShuFragment
import com.wz.platform.bazi.viewmodel.BaZiMingShuViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

@RunWith(RobolectricTestRunner::class)
class BaZiAnalysisActivityTest {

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
    }

    @Test
    fun analysisOfAnArchiveShowsTheMingShuComputedForItsBirth() {
        // clear() zeroes seconds and milliseconds, and month 0 is January, so this is 1990-01-01
        // 08:30:00, the same instant as the Solar call below.
        val birth = Calendar.getInstance().apply { clear(); set(1990, 0, 1, 8, 30) }
        val archive = ContactArchive("张三", birth.timeInMillis, 1).apply { setCurrentTimeQuickQiPan(true) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), BaZiAnalysisActivity::class.java)
            .putExtra("archive", archive)
        val activity = Robolectric.buildActivity(BaZiAnalysisActivity::class.java, intent).setup().get()

        val mingShu = activity.supportFragmentManager.fragments.filterIsInstance<BaZiMingShuFragment>().first()
        val viewModel = ViewModelProvider(mingShu)[BaZiMingShuViewModel::class.java]
        // The loop polls for up to 8 s. Idling the main looper delivers posted LiveData updates,
        // and the sleep gives background work time to finish.
        val deadline = System.currentTimeMillis() + 8000
        while (viewModel.analysisTotal.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // If the deadline passed without a value, the !! fails the test here.
        val sections = viewModel.analysisTotal.value!!.list!!
        assertEquals("zongjie", sections[0].key)
        val ec = Solar.fromYmdHms(1990, 1, 1, 8, 30, 0).lunar.eightChar
        // Each pillar, such as ec.year, is a two-character 干支, joined by spaces as the summary
        // text writes them.
        assertTrue(sections[0].content!!.contains("四柱为${ec.year} ${ec.month} ${ec.day} ${ec.time}"))
    }
}
