package com.wz.platform.bazi

import dragon.compass.android.AppStartSupport
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.nlf.calendar.Solar
import com.nlf.calendar.util.LunarUtil
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.bazi.ui.activity.BaZiAnalysisActivity
import com.wz.platform.bazi.ui.activity.BaZiFortuneDailyHourDetailActivity
import com.wz.platform.bazi.ui.activity.BaZiPaiPanActivity
import com.wz.platform.bazi.ui.fragment.BaZiFortuneDailyFragment
import com.wz.platform.bazi.ui.fragment.BaZiFortuneMonthFragment
import com.wz.platform.bazi.ui.fragment.BaZiFortuneYearFragment
import com.wz.platform.service.ServiceManager
import org.junit.After
import org.junit.Assert.assertEquals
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
import dragon.compass.android.composeNodes
import dragon.compass.android.nodeTexts
import dragon.compass.android.waitForComposeText

@RunWith(RobolectricTestRunner::class)
class BaZiFortuneTabsTest {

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

    /** The line that names a 干支's 十神 to the day master, as the card shows it. */
    private fun ganZhiLine(activity: BaZiAnalysisActivity, dayGan: String, ganZhi: String): String {
        val gan = ganZhi.substring(0, 1)
        val zhi = ganZhi.substring(1)
        return activity.getString(R.string.bazi_fortune_gan_zhi, gan, LunarUtil.SHI_SHEN_GAN[dayGan + gan],
            zhi, LunarUtil.SHI_SHEN_GAN[dayGan + LunarUtil.ZHI_HIDE_GAN[zhi]!![0]])
    }

    /**
     * From the chart pager as BaZiPanService opens it, the switch to the analysis; its daily, month and year tabs
     * show today's, this month's and this year's pillar seen from the archive's day master; an hour opens its detail.
     */
    private fun fortunesOf(name: String, year: Int, month: Int, day: Int, hour: Int, gender: Int): List<String> {
        val birth = Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, 0) }
        val archive = ContactArchive(name, birth.timeInMillis, gender).apply { recordId = "fortune-$name" }
        ArchiveManager.getInstance().contactArchives.add(archive)
        ArchiveManager.getInstance().setSelectedArchive(archive)
        val app = RuntimeEnvironment.getApplication()
        ServiceManager.getInstance().getBaZiPanService()!!.showBaZiPan(app, name, 0, 0, false)
        val pan = Robolectric.buildActivity(BaZiPaiPanActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        pan.findViewById<View>(R.id.vChangeMingShuOrPaiPan).performClick()
        val activity = Robolectric.buildActivity(BaZiAnalysisActivity::class.java, shadowOf(pan).nextStartedActivity).setup().get()
        val dayGan = Solar.fromYmdHms(year, month, day, hour, 0, 0).lunar.eightChar.dayGan
        val fragment = { type: Class<out Fragment> -> activity.supportFragmentManager.fragments.first { type.isInstance(it) }.view }

        // the switch opens the 命书 tab; 日运 is the next
        val tabs = activity.findViewById<TabLayout>(R.id.vTabLayout)
        tabs.getTabAt(1)!!.select()
        val today = Solar.fromDate(Date())
        val daily = waitForComposeText({ fragment(BaZiFortuneDailyFragment::class.java) }, activity.getString(R.string.bazi_fortune_day_title, today.toYmd()))
        assertTrue(daily.contains(ganZhiLine(activity, dayGan, today.lunar.dayInGanZhi)))
        // the hours of today: 午时 opens its detail
        val noon = composeNodes(fragment(BaZiFortuneDailyFragment::class.java)!!).first { nodeTexts(it).firstOrNull() == "午时" }
        noon.config[SemanticsActions.OnClick].action!!.invoke()
        val detailIntent = shadowOf(activity).nextStartedActivity
        assertEquals(BaZiFortuneDailyHourDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(BaZiFortuneDailyHourDetailActivity::class.java, detailIntent).setup().get()
        val hourTexts = waitForComposeText({ detail.window.decorView }, activity.getString(R.string.bazi_fortune_hour_title, today.toYmd(), "午时"))
        val noonGanZhi = Solar.fromYmdHms(today.year, today.month, today.day, 12, 0, 0).lunar.timeInGanZhi
        assertTrue(hourTexts.contains(ganZhiLine(activity, dayGan, noonGanZhi)))

        tabs.getTabAt(2)!!.select()
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        val monthTexts = waitForComposeText({ fragment(BaZiFortuneMonthFragment::class.java) }, "${thisYear}年")
        // the month shown: its 干支 (the big text) and the 十神 of its stem and branch
        val monthGanZhi = monthTexts[1]
        assertTrue(monthTexts.contains(ganZhiLine(activity, dayGan, monthGanZhi)))

        tabs.getTabAt(3)!!.select()
        val yearTexts = waitForComposeText({ fragment(BaZiFortuneYearFragment::class.java) }, "${thisYear}年流年")
        val yearGanZhi = Solar.fromYmd(thisYear, 7, 1).lunar.yearInGanZhiExact
        assertTrue(yearTexts.contains(yearGanZhi))
        assertTrue(yearTexts.contains(ganZhiLine(activity, dayGan, yearGanZhi)))
        return daily + hourTexts + monthTexts + yearTexts
    }

    @Test
    fun theFortuneTabsShowThePillarsSeenFromEachPersonsDayMaster() {
        val first = fortunesOf("甲", 1990, 1, 1, 12, 1)
        val second = fortunesOf("乙", 1985, 6, 16, 8, 0)
        assertNotEquals(first, second)
    }
}
