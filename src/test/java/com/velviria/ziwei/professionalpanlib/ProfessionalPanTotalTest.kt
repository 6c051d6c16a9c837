/*
 * Builds the professional chart screen from the arguments of newTotalFragment and checks what the
 * flying-star chart draws once its data arrives. It then checks that the 四化 tab swaps charts.
 * StandInServer runs around each test. The chart fills in asynchronously, so the test pumps the
 * main looper until the palaces appear.
 */
package com.velviria.ziwei.professionalpanlib

import android.content.Intent
import android.os.Looper
import android.widget.RadioButton
import androidx.test.core.app.ApplicationProvider
import com.velviria.ziwei.professionalpanlib.ui.ProfessionalPanTotalActivity
import com.velviria.ziwei.professionalpanlib.ui.ProfessionalPanTotalFragment
import com.velviria.ziwei.professionalpanlib.ui.SiHuaPanFragment
import com.velviria.ziwei.professionalpanlib.view.FeiXingPanView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProfessionalPanTotalTest {

    @Before
    fun startServer() {
        StandInServer.start(0)
    }

    @After
    fun stopServer() {
        StandInServer.stop()
    }

    @Test
    fun theFeiXingChartShowsThePalacesOfTheBirth() {
        // 1990-01-01 12:00 is 己巳年腊月初五午时: 命宫 in 未 (辛未, 路旁土 so 土五局), 紫微 and 天府 in 寅
        val fragment = ZiWeiProfessionalPanManager.instance.newTotalFragment("甲", "male", "199001011200", "feiXing", 0)
        // The activity is started with the fragment's own arguments as extras, so it opens the
        // chart that newTotalFragment describes.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfessionalPanTotalActivity::class.java)
            .putExtras(fragment.arguments!!)
        val activity = Robolectric.buildActivity(ProfessionalPanTotalActivity::class.java, intent).setup().get()
        val panView = activity.findViewById<FeiXingPanView>(R.id.MainFeiXingPan)
        // Idling the looper runs posted results, and the short sleep lets background work finish;
        // after 5 s the loop gives up and the size check below fails on an empty list.
        val deadline = System.currentTimeMillis() + 5000
        while (panView.gongList.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(12, panView.gongList.size)
        val ming = panView.gongList.first { it.name == "命宫" }
        assertEquals("辛未", ming.ganZhi)
        // With the 土五局, the first ten-year range starts at 5, hence 5-14; zhiIndex 2 is 寅,
        // counting 子 as 0.
        assertEquals("5-14", ming.daXian)
        assertTrue(panView.gongList.first { it.zhiIndex == 2 }.stars.containsAll(listOf("紫微", "天府")))

        // the 四化 tab shows the 四化 chart in place of the 飞星 one
        activity.findViewById<RadioButton>(R.id.ProfessionalPanTabBtnSiHua).performClick()
        // The tab click's fragment change is queued, so the looper is idled before checking.
        shadowOf(Looper.getMainLooper()).idle()
        val total = activity.supportFragmentManager.fragments.filterIsInstance<ProfessionalPanTotalFragment>().first()
        assertFalse(total.childFragmentManager.fragments.filterIsInstance<SiHuaPanFragment>().first().isHidden)
    }
}
