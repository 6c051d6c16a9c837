/*
 * Opens BaZiPanShenShaAnalysisTotalActivity with an archive born 1990-01-01 08:30 while
 * StandInServer runs, and waits for the fragment's analysis LiveData to be filled. It then checks
 * three things: the NaYin titles equal the lunar library's NaYin of the year, month, day and hour
 * pillars in that order, changShen holds twelve entries, and the shiShen list includes 比肩.
 */
package com.wz.platform.bazi

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.nlf.calendar.Solar
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.bazi.ui.activity.BaZiPanShenShaAnalysisTotalActivity
import com.wz.platform.bazi.ui.fragment.BaZiPanShiShenShenShaTotalFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ShenShaAnalysisPageTest {

    @Before
    fun startServer() {
        StandInServer.start(0)
    }

    @After
    fun stopServer() {
        StandInServer.stop()
    }

    @Test
    fun theTermsPageExplainsTheNaYinOfEachPillarOfTheArchive() {
        val birth = Calendar.getInstance().apply { clear(); set(1990, 0, 1, 8, 30) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), BaZiPanShenShaAnalysisTotalActivity::class.java)
            .putExtra("archive", ContactArchive("张三", birth.timeInMillis, 1))
        val activity = Robolectric.buildActivity(BaZiPanShenShaAnalysisTotalActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<BaZiPanShiShenShenShaTotalFragment>().first()
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to five seconds, idling the main looper every 20 ms so the loaded analysis
        // can be posted. On a timeout the loop falls through to assertNotNull.
        while (fragment.analysis.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val data = fragment.analysis.value
        assertNotNull(data)
        val ec = Solar.fromYmdHms(1990, 1, 1, 8, 30, 0).lunar.eightChar
        assertEquals(listOf(ec.yearNaYin, ec.monthNaYin, ec.dayNaYin, ec.timeNaYin), data!!.naYin.map { it.title })
        assertEquals(12, data.changShen.size)
        assertTrue(data.shiShen.any { it.title == "比肩" })
    }
}
