/*
 * Builds the chart for a birth at 1990-01-01 08:30 through BaZiPanXiPanViewModel while
 * StandInServer runs, and compares its four pillars with those the lunar calendar library gives
 * for the same moment. It then selects the current DaYun, whose span must hold this year along
 * with the LiuNian. It also checks the rows buildSingleLines lays out in mode 0: a TianGan row of
 * six columns, six titles and a NaYin row. Mode 2 must drop the NaYin and ShenSha rows.
 */
package com.wz.platform.bazi

import android.os.Looper
import com.nlf.calendar.Solar
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.bazi.bean.PaiPanDataXiPanBean
import com.wz.platform.bazi.bean.PaiPanSingleLineCommonData
import com.wz.platform.bazi.bean.PaiPanSingleLineGanZhiLineData
import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum
import com.wz.platform.bazi.viewmodel.BaZiPanXiPanViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class BaZiXiPanChartTest {

    @Before
    fun startServer() {
        StandInServer.start(0)
    }

    @After
    fun stopServer() {
        StandInServer.stop()
    }

    /**
     * Checks done every 20 ms and idles the main looper between checks, so callbacks posted there
     * can run. After five seconds it returns without failing, and the caller's assertion reports
     * the timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theXiPanChartShowsThePillarsOfTheBirthAndTheCurrentDaYun() {
        // clear() zeroes the seconds and milliseconds, so this is exactly 08:30:00 local time.
        // Calendar months start at 0, so 0 is January.
        val birth = Calendar.getInstance().apply { clear(); set(1990, 0, 1, 8, 30) }
        val archive = ContactArchive("张三", birth.timeInMillis, 1)
        val viewModel = BaZiPanXiPanViewModel()
        var chart: PaiPanDataXiPanBean? = null
        viewModel.loadXiPan(archive, archive.birthday) { chart = it }
        waitFor { chart != null }
        assertNotNull(chart)

        // Solar counts months from 1, unlike Calendar. Each pillar of its eight characters is a
        // two-character stem-and-branch string.
        val eightChar = Solar.fromYmdHms(1990, 1, 1, 8, 30, 0).lunar.eightChar
        val pillars = listOf(eightChar.year, eightChar.month, eightChar.day, eightChar.time)
        // The chart's pillars are compared after joining each pillar's stem value and branch value
        // the same way.
        assertEquals(pillars, chart!!.pan.siZhu.map { it.tianGan.value + it.diZhi.value })

        // the DaYun of this year is chosen with this year's LiuNian, and both become columns
        viewModel.selectCurrentDaYun()
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val daYun = viewModel.getCurrentDaYunLiveData().value!!
        // A DaYun covers ten years from its start year, so this year must lie in [daYun.year,
        // daYun.year + 10).
        assertTrue(year >= daYun.year && year < daYun.year + 10)
        assertEquals(year, viewModel.getCurrentLiuNian().value!!.year)

        val lines = viewModel.buildSingleLines(0)
        // The expected TianGan row is the first character of each of the four pillars, then the
        // LiuNian stem, then the DaYun stem. That makes six columns, matching the six titles
        // checked next.
        val tianGan = lines.first { it.typeEnum == PaiPanLineInfoEnum.LINE_TIAN_GAN } as PaiPanSingleLineGanZhiLineData
        // by default the pillars stay in year-month-day-hour order and the yun columns read LiuNian, DaYun
        assertEquals(pillars.map { it.substring(0, 1) } + listOf(viewModel.getCurrentLiuNian().value!!.tianGan.value, daYun.tianGan.value), tianGan.ganZhiList)
        val titles = (lines.first { it.typeEnum == PaiPanLineInfoEnum.LINE_TITLE } as PaiPanSingleLineCommonData).list
        assertEquals(6, titles.size)
        assertTrue(lines.any { it.typeEnum == PaiPanLineInfoEnum.LINE_NA_YIN })

        // mode 2 drops the NaYin and ShenSha rows
        val compact = viewModel.buildSingleLines(2)
        assertTrue(compact.none { it.typeEnum == PaiPanLineInfoEnum.LINE_NA_YIN || it.typeEnum == PaiPanLineInfoEnum.LINE_SHEN_SHA })
    }
}
