package com.wz.platform.ziwei

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.ziwei.ui.activity.ZiWeiPaiPanActivity
import com.wz.platform.ziwei.ui.fragment.SanHePanFragment
import com.wz.platform.ziwei.ui.fragment.SiHuaPanFragment
import com.wz.platform.ziwei.viewmodel.ZiWeiPaiPanViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.util.Calendar
import dragon.compass.android.AppStartSupport
import oms.mmc.fastlist.view.TopBarView
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.impl.LoadingPopupView
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import com.wz.platform.archive.ArchiveTestSupport
import com.wz.platform.archive.ui.activity.ArchiveAddOrSelectActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.TimeZone
import com.wz.platform.archive.R as ArchiveR

@RunWith(RobolectricTestRunner::class)
class ZiWeiPaiPanActivityTest {

    @Before
    fun startServer() {
        StandInServer.start(0)
        ArchiveManager.getInstance().contactArchives.clear()
    }

    @After
    fun stopServer() {
        StandInServer.stop()
        ArchiveManager.getInstance().contactArchives.clear()
    }

    /**
     * Runs queued main-looper work every 20 ms for up to 5 seconds. On timeout it returns quietly,
     * and the assertions that follow report the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun thePagerShowsTheArchivesChartAndTheSiHuaTabLoadsWhenSelected() {
        // 1990-01-01 12:00, male: 命宫 in 未 (辛未, 路旁土 so 土五局); the 大限 start at 5
        val archive = ContactArchive("甲", Calendar.getInstance().apply { clear(); set(1990, 0, 1, 12, 0) }.timeInMillis, 1)
        archive.recordId = "zw-1"
        ArchiveManager.getInstance().contactArchives.add(archive)
        val intent = Intent(ApplicationProvider.getApplicationContext(), ZiWeiPaiPanActivity::class.java)
            .putExtra("archive", archive)
        val activity = Robolectric.buildActivity(ZiWeiPaiPanActivity::class.java, intent).setup().get()
        val fragments = activity.supportFragmentManager.fragments
        val sanHe = ViewModelProvider(fragments.filterIsInstance<SanHePanFragment>().first())[ZiWeiPaiPanViewModel::class.java]
        // Both values are waited on because the assertions below read each of them.
        waitFor { sanHe.sanHePanData.value != null && sanHe.singleTimeInfoList.value != null }
        val chart = sanHe.sanHePanData.value!!
        assertEquals("辛未", chart.gongList.first { it.name == "命宫" }.ganZhi)
        assertEquals("土五局", chart.wuXingJu)
        // the first 大限 (5-14) lists its ten 流年, from 1993 (born in the lunar year 1989)
        assertEquals(10, sanHe.singleTimeInfoList.value!!.size)
        assertTrue(sanHe.singleTimeInfoList.value!!.first().fullShowStr.startsWith("1993 癸酉 5岁"))

        // the 四化 tab loads its own chart once it is selected
        val tabs = activity.findViewById<TabLayout>(R.id.vTabLayout)
        tabs.getTabAt(1)!!.select()
        // Lets the work queued by the selection run before the pill colours and the 四化 fragment
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        // the selected tab's white title stands on the red pill, the others' on none; no bar is drawn under it
        val pill = { i: Int -> (tabs.getTabAt(i)!!.customView!!.background as? GradientDrawable)?.color?.defaultColor }
        assertEquals(0xFFB03A2E.toInt(), pill(1))
        assertNotEquals(0xFFB03A2E.toInt(), pill(0))
        // This also passes when the indicator is not a ColorDrawable, because the cast then yields
        // null.
        assertNotEquals(Color.RED, (tabs.tabSelectedIndicator as? ColorDrawable)?.color)
        val siHua = ViewModelProvider(activity.supportFragmentManager.fragments.filterIsInstance<SiHuaPanFragment>().first())[ZiWeiPaiPanViewModel::class.java]
        waitFor { siHua.feiXingPanDetail.value != null }
        // The 四化 chart must hold all twelve palaces.
        assertEquals(12, siHua.feiXingPanDetail.value!!.gongList.size)
    }

    /** 工具 → 紫微排盘: with no person the chart page opens empty; with a person saved it shows that person's chart. */
    @Test
    @Config(application = dragon.compass.android.XLCompassApplication::class, qualifiers = "w400dp-h2400dp")
    fun theToolsTabsZiWeiChartIsTheCurrentPersonsAndOpensWithoutOne() {
        // The try/finally runs endPaidUser even when an assertion fails, so the signed-in state
        // does not carry into later tests.
        val home = AppStartSupport.startHome()
        try {
            ArchiveTestSupport.signInWithNoPerson(home, "13800000345")
            // Each call asserts that the tool launched the chart activity and then builds a fresh
            // instance from that intent.
            val open = {
                val started = AppStartSupport.openTool(home, "紫微排盘")
                assertEquals(ZiWeiPaiPanActivity::class.java.name, started.component!!.className)
                Robolectric.buildActivity(ZiWeiPaiPanActivity::class.java, started).setup().get()
            }
            val empty = open()
            shadowOf(Looper.getMainLooper()).idle()
            // With no person, the top bar title is empty.
            assertEquals("", empty.findViewById<TopBarView>(R.id.vTopBarView).titleView.text.toString())

            // each saved person becomes the current one, and the chart opened next is theirs
            // (1990-01-01 noon: 命宫 辛未; 1991-01-01 noon: 命宫 壬午)
            for ((name, year, mingGong) in listOf(Triple("甲", 1990, "辛未"), Triple("乙", 1991, "壬午"))) {
                ArchiveTestSupport.addArchive(name, Calendar.getInstance().apply { clear(); set(year, 0, 1, 12, 0) }.timeInMillis, 1)
                // A new chart activity is opened on each pass, so the second check reads the new
                // person's chart rather than the first one's.
                val chart = open()
                val sanHe = ViewModelProvider(chart.supportFragmentManager.fragments.filterIsInstance<SanHePanFragment>().first())[ZiWeiPaiPanViewModel::class.java]
                waitFor { sanHe.sanHePanData.value != null }
                assertEquals(mingGong, sanHe.sanHePanData.value!!.gongList.first { it.name == "命宫" }.ganZhi)
                assertEquals(name, chart.findViewById<TopBarView>(R.id.vTopBarView).titleView.text.toString())
            }
        } finally {
            AppStartSupport.endPaidUser()
        }
    }

    /**
     * 工具 → 紫微排盘 with no person: no loading covers the page (on any tab), and 切换档案 leads to the picker and a chart; the
     * picker's row reads the birth as the chart does, on a device in UTC and in New York.
     */
    @Test
    @Config(application = dragon.compass.android.XLCompassApplication::class, qualifiers = "w400dp-h2400dp")
    fun withNoPersonTheSwitchButtonPicksAPersonWhoseRowAgreesWithTheChart() {
        // TimeZone.setDefault is process-wide, so the original zone is saved here and restored in
        // the finally block.
        val zone = TimeZone.getDefault()
        val home = AppStartSupport.startHome()
        try {
            ArchiveTestSupport.signInWithNoPerson(home, "13800000346")
            val chart = Robolectric.buildActivity(ZiWeiPaiPanActivity::class.java, AppStartSupport.openTool(home, "紫微排盘")).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // Idles the main looper, then reports whether any shown dialog has a LoadingPopupView
            // as the first child of its content root.
            val loading = {
                shadowOf(Looper.getMainLooper()).idle()
                ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is LoadingPopupView }
            }
            assertFalse(loading())
            // nor on the other tabs
            val pager = chart.findViewById<androidx.viewpager2.widget.ViewPager2>(oms.mmc.fastpager.R.id.vViewPager)
            // Visits the other tabs and ends back on the first.
            for (tab in listOf(1, 2, 0)) {
                pager.currentItem = tab
                assertFalse(loading())
            }
            val sanHe = ViewModelProvider(chart.supportFragmentManager.fragments.filterIsInstance<SanHePanFragment>().first())[ZiWeiPaiPanViewModel::class.java]

            // 李四 lunar 1985 八月初八 22:10 on a device in UTC; 王五 1990-01-26 20:00 (腊月三十, 蛇) in New York
            for ((zoneId, name, solar) in listOf(Triple("UTC", "李四", Lunar.fromYmdHms(1985, 8, 8, 22, 10, 0).solar),
                    Triple("America/New_York", "王五", Solar.fromYmdHms(1990, 1, 26, 20, 0, 0)))) {
                TimeZone.setDefault(TimeZone.getTimeZone(zoneId))
                // The Calendar is built in the newly set default zone from the birth's wall clock,
                // so the stored millis mean that wall time in that zone. Solar months are 1-based
                // and Calendar's are 0-based, hence the minus one.
                ArchiveTestSupport.addArchive(name, Calendar.getInstance().apply { clear(); set(solar.year, solar.month - 1, solar.day, solar.hour, solar.minute) }.timeInMillis, 1)
                ShadowSystemClock.advanceBy(Duration.ofMillis(600))
                chart.findViewById<View>(R.id.tvSwitchArchive).performClick()
                // This intent is the picker request. It is reused below as the request the
                // picker's result answers.
                val select = shadowOf(chart).nextStartedActivity
                val picker = Robolectric.buildActivity(ArchiveAddOrSelectActivity::class.java, select).setup().get()
                shadowOf(Looper.getMainLooper()).idle()
                val row = ArchiveTestSupport.pickerRow(picker, name)!!
                // Newlines are removed so that row texts split over several lines compare as one
                // string.
                val text = { id: Int -> row.findViewById<TextView>(id).text.toString().replace("\n", "") }
                val lunar = text(ArchiveR.id.ArchiveListItemTvLunarBirth)
                val pillars = listOf(ArchiveR.id.ArchiveListItemTvBaZiYear, ArchiveR.id.ArchiveListItemTvBaZiMonth, ArchiveR.id.ArchiveListItemTvBaZiDay,
                    ArchiveR.id.ArchiveListItemTvBaZiHour).joinToString("") { text(it) }
                val icon = shadowOf(row.findViewById<ImageView>(ArchiveR.id.ArchiveListItemIvShengXiao).drawable).createdFromResId
                // Tapping the row's status sets the picker's result intent, which is handed back
                // to the chart as an OK result.
                row.findViewById<View>(ArchiveR.id.ArchiveListItemTvSelectedStatus).performClick()
                shadowOf(chart).receiveResult(select, Activity.RESULT_OK, shadowOf(picker).resultIntent)

                // the chart, drawn from the birth's own wall clock: its lunar date and the row's agree, and so do the pillars
                val want = solar.lunar
                // The wait is for the expected year 干支, not just for data. The previous pass's
                // chart would otherwise end the wait at once.
                waitFor { sanHe.sanHePanData.value?.lunarDate?.startsWith(want.yearInGanZhi) == true }
                assertEquals(name, chart.findViewById<TopBarView>(R.id.vTopBarView).titleView.text.toString())
                waitFor { !loading() }
                assertFalse(loading())
                // Only the text after the first 年 is compared, on both the chart and the row.
                assertEquals(sanHe.sanHePanData.value!!.lunarDate.substringAfter("年"), lunar.substringAfter("年"))
                // The four pillars are concatenated in year, month, day and hour order, matching
                // the row's joined texts.
                assertEquals(want.eightChar.run { year + month + day + time }, pillars)
                // The map covers only the two zodiacs these births have. Any other zodiac looks up
                // null and fails the check.
                assertEquals(mapOf("牛" to ArchiveR.drawable.archive_zodiac_niu, "蛇" to ArchiveR.drawable.archive_zodiac_she)[want.yearShengXiao], icon)
            }
        } finally {
            TimeZone.setDefault(zone)
            AppStartSupport.endPaidUser()
        }
    }
}
