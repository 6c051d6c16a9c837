/*
 * Starts the pair chart the way BaZiPanServiceImpl.openHePanDetail does, passing the woman before
 * the man. The test checks that the man fills the first block and the woman the second. Each
 * block's eight 干 and 支 cells must match the lunar calendar library's eight characters for each
 * birth. The 日干 row must set the two day masters side by side, and the analysis entry must stay
 * hidden.
 */
package com.wz.platform.bazi

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.nlf.calendar.Solar
import com.tencent.mmkv.MMKV
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.bazi.ui.activity.BaZiHePaiPanInfoActivity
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
import standin.StandInServer
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class BaZiHePaiPanInfoActivityTest {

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

    /**
     * Month is 1-based and converted for Calendar; every birth is at 10:00.
     */
    private fun archive(name: String, gender: Int, year: Int, month: Int, day: Int) =
        ContactArchive(name, Calendar.getInstance().apply { clear(); set(year, month - 1, day, 10, 0) }.timeInMillis, gender)

    /**
     * Texts are gathered depth first in child order, so list positions follow the layout's order.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()

    @Test
    fun pairChartOfTwoBirthsShowsBothComputedPillars() {
        // as BaZiPanServiceImpl.openHePanDetail opens it (the woman given first is still shown second)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Arguments are host, relation id "r1", the woman 李四, then the man 张三.
        BaZiPanServiceImpl().openHePanDetail(host, "r1", archive("李四", 0, 1991, 8, 20), archive("张三", 1, 1990, 3, 15), false)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(BaZiHePaiPanInfoActivity::class.java, intent).setup().get()

        val content = { activity.findViewById<LinearLayout>(R.id.HePanPanInfoLlContent) }
        val deadline = System.currentTimeMillis() + 8000
        // The loop waits up to 8 s for content rows; before the layout exists, childCount is taken
        // as 0.
        while ((content()?.childCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val male = Solar.fromYmdHms(1990, 3, 15, 10, 0, 0).lunar.eightChar
        val female = Solar.fromYmdHms(1991, 8, 20, 10, 0, 0).lunar.eightChar
        // each person's four pillars: the 干 row then the 支 row, each character above its 十神
        for ((viewId, ec) in listOf(R.id.HePanPanInfoUserOne to male, R.id.HePanPanInfoUserTwo to female)) {
            val user = activity.findViewById<View>(viewId)
            val gans = listOf(R.id.HePanArchiveInfoTianGanYear, R.id.HePanArchiveInfoTianGanMonth, R.id.HePanArchiveInfoTianGanDay, R.id.HePanArchiveInfoTianGanHour)
                .map { texts(user.findViewById(it)).first() }
            val zhis = listOf(R.id.HePanArchiveInfoDiZhiYear, R.id.HePanArchiveInfoDiZhiMonth, R.id.HePanArchiveInfoDiZhiDay, R.id.HePanArchiveInfoDiZhiHour)
                .map { texts(user.findViewById(it)).first() }
            assertEquals(listOf(ec.yearGan, ec.monthGan, ec.dayGan, ec.timeGan), gans)
            assertEquals(listOf(ec.yearZhi, ec.monthZhi, ec.dayZhi, ec.timeZhi), zhis)
        }
        // Index 1 holds the name, so the man is shown first although he was passed second.
        assertEquals("张三", texts(activity.findViewById<View>(R.id.HePanPanInfoUserOne))[1])
        // the 日干 row sets the two day masters side by side; not 合婚, so no analysis entry
        val rows = (0 until content().childCount).map { texts(content().getChildAt(it)) }
        // Only the first three texts of a row are compared: the label, then the man's day 干, then
        // the woman's.
        assertTrue(rows.any { it.take(3) == listOf("日干", male.dayGan, female.dayGan) })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.HePanPanInfoTvGoAnalysis).visibility)
    }
}
