package com.wz.platform.ziwei

import dragon.compass.android.AppStartSupport
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.service.ServiceManager
import com.wz.platform.ziwei.ui.activity.ZiWeiAnalysisActivity
import com.wz.platform.ziwei.ui.activity.ZiWeiPaiPanActivity
import com.wz.platform.ziwei.ui.fragment.ZiWeiFortuneMonthFragment
import com.wz.platform.ziwei.ui.fragment.ZiWeiFortuneYearFragment
import org.junit.After
import org.junit.Assert.assertNotEquals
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
import java.util.Date
import dragon.compass.android.waitForComposeText

@RunWith(RobolectricTestRunner::class)
class ZiWeiFortuneTabsTest {

    @Before
    fun startServer() {
        StandInServer.start(0)
        // the charts read the online parameters that the app's start sets up
        AppStartSupport.startWithConsent()
    }

    @After
    fun stopServer() {
        // Run what the last tap left on the main looper: Compose's one main-thread dispatcher, shared by the tests that follow, would wait on it for good.
        shadowOf(Looper.getMainLooper()).idle()
        StandInServer.stop()
        ArchiveManager.getInstance().contactArchives.clear()
    }

    /** From the chart pager as ZiWeiService opens it, the switch to the analysis; its month and year tabs. */
    private fun fortunesOf(name: String, birth: Calendar, sex: String): List<String> {
        val archive = ContactArchive(name, birth.timeInMillis, if (sex == "male") 1 else 0).apply { recordId = "zw-fortune-$name" }
        ArchiveManager.getInstance().contactArchives.add(archive)
        val app = RuntimeEnvironment.getApplication()
        ServiceManager.getInstance().getZiWeiService()!!.showZiWei(app, name, sex, 0, 0)
        val pan = Robolectric.buildActivity(ZiWeiPaiPanActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        pan.findViewById<View>(R.id.tv_switch_mingshu).performClick()
        val activity = Robolectric.buildActivity(ZiWeiAnalysisActivity::class.java, shadowOf(pan).nextStartedActivity).setup().get()
        val fragment = { type: Class<out Fragment> -> activity.supportFragmentManager.fragments.first { type.isInstance(it) }.view }
        val tabs = activity.findViewById<TabLayout>(R.id.vTabLayout)

        // the 流月 of the present lunar month: its 命宫 (free) and its 四化 (locked)
        tabs.getTabAt(2)!!.select()
        val lunar = Lunar.fromDate(Date())
        val monthTitle = "${lunar.yearInGanZhi}年${lunar.monthInChinese}月流月${lunar.monthInGanZhi}"
        val month = waitForComposeText({ fragment(ZiWeiFortuneMonthFragment::class.java) }, monthTitle)
        assertTrue(month[month.indexOf(monthTitle) + 1].startsWith("流月命宫在本命"))
        assertTrue(month.contains("流月四化（${lunar.monthGan}干）"))

        // the 流年 of this year: the palace on the year's branch
        tabs.getTabAt(3)!!.select()
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val yearLunar = Solar.fromYmd(year, 7, 1).lunar
        val yearTitle = "${year}年流年${yearLunar.yearInGanZhi}"
        val texts = waitForComposeText({ fragment(ZiWeiFortuneYearFragment::class.java) }, yearTitle)
        val palace = texts[texts.indexOf(yearTitle) + 1]
        assertTrue(palace.startsWith("流年命宫在本命") && palace.endsWith("（${yearLunar.yearZhi}）"))
        return month + texts
    }

    @Test
    fun theMonthAndYearTabsShowTheFortunePalacesOfEachChart() {
        // 1990-01-01 12:00, male: 命宫 in 未, so a year's palace lies as many palaces back as its branch is before 未
        val first = fortunesOf("甲", Calendar.getInstance().apply { clear(); set(1990, 0, 1, 12, 0) }, "male")
        val gong = listOf("命宫", "兄弟", "夫妻", "子女", "财帛", "疾厄", "迁移", "交友", "官禄", "田宅", "福德", "父母")
        val zhi = "子丑寅卯辰巳午未申酉戌亥".indexOf(Solar.fromYmd(Calendar.getInstance().get(Calendar.YEAR), 7, 1).lunar.yearZhi)
        assertTrue(first.contains("流年命宫在本命${gong[((7 - zhi) % 12 + 12) % 12]}（${"子丑寅卯辰巳午未申酉戌亥"[zhi]}）"))
        val second = fortunesOf("乙", Calendar.getInstance().apply { clear(); set(1985, 5, 16, 8, 0) }, "female")
        assertNotEquals(first, second)
    }
}
