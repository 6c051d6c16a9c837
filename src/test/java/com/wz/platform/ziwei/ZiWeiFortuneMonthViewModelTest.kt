package com.wz.platform.ziwei

import android.os.Looper
import com.tencent.mmkv.MMKV
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.ziwei.viewmodel.ZiWeiFortuneMonthViewModel
import oms.mmc.numerology.LunarCalendarConvert
import oms.mmc.tools.OnlineData
import oms.mmc.util.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ZiWeiFortuneMonthViewModelTest {

    @Before
    fun startServer() {
        StandInServer.start(0)
        OnlineData.getInstance().init("10317")
        MMKV.initialize(RuntimeEnvironment.getApplication())
        SPUtils.getInstance()
    }

    @After
    fun stopServer() {
        StandInServer.stop()
        ArchiveManager.getInstance().contactArchives.clear()
    }

    @Test
    fun theCurrentLunarMonthsFortuneLoadsAndStaysLockedUntilThatMonthIsBought() {
        val viewModel = ZiWeiFortuneMonthViewModel()
        val lunar = LunarCalendarConvert.solarToLunar(Calendar.getInstance())
        assertEquals(lunar.lunarYear, viewModel.getYear().value)
        // The month index is zero-based: lunar month 1 gives 0 and month 12 gives 11.
        assertEquals((lunar.lunarMonth - 1) % 12, viewModel.getMonthIndex().value)

        val archive = ContactArchive("乙", Calendar.getInstance().apply { clear(); set(1990, 0, 1, 12, 0) }.timeInMillis, 1)
        archive.recordId = "zwm-1"
        ArchiveManager.getInstance().contactArchives.add(archive)
        viewModel.loadMonthFortune(archive, "")
        val deadline = System.currentTimeMillis() + 5000
        // The chart arrives asynchronously. The loop runs queued main-looper work every 20 ms for
        // up to 5 seconds, and the `!!` below fails the test if nothing came.
        while (viewModel.getFortuneData().value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(viewModel.getFortuneData().value!!.data!!.mingPanDetail!!.isNotEmpty())
        assertFalse(viewModel.getPaid().value!!)

        val month = viewModel.getMonthIndex().value!! + 1
        // The key is the lunar year followed by a two-digit month, so year 2024 and month 3 give
        // "202403". The zero pad keeps months under 10 at six characters.
        archive.ziWeiPaidServiceItemMonthList.add("${lunar.lunarYear}${if (month < 10) "0$month" else "$month"}")
        viewModel.queryPayStatus(archive)
        // No polling follows, so the paid flag must already be set when queryPayStatus returns.
        assertTrue(viewModel.getPaid().value!!)
    }
}
