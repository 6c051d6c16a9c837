/*
 * Robolectric tests that run two chart view models end to end against StandInServer, which each
 * test starts with 0 and stops afterwards. CheckPaiPanViewModel takes a one-person record from a
 * Bundle, returns its BaZi chart through a callback, and then pushes its list to dataCallback when
 * refreshed. CheckHePanViewModel takes a two-person record and returns both 命宫 values. Results
 * arrive asynchronously, so each test polls with waitFor, which keeps draining the main looper so
 * that posted callbacks can run.
 */
package com.velviria.bountycommunity.question.viewmodel

import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velviria.bountycommunity.bazi.bean.MingPanDataBean
import com.velviria.bountycommunity.bean.QuestionDetailPaiPanInfoBean
import com.velviria.bountycommunity.ziwei.bean.ZiWeiHePanDataBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class CheckPanViewModelTest {

    @Before
    fun startServer() {
        StandInServer.start(0)
    }

    @After
    fun stopServer() {
        StandInServer.stop()
    }

    /**
     * Polls done for up to 5000 ms, idling the main looper and sleeping 20 ms between checks. At
     * the deadline it returns quietly, so a timeout shows up as the following !! or assertion
     * failing rather than here.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Idling the Robolectric main looper runs the callbacks posted to it, which is how
            // results reach the test thread while it waits.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aRecordGivesItsBaZiChartAndOneListItem() {
        // the stored birthday 1990-01-01 12:00 carries two trailing characters, which the view model drops
        val vm = CheckPaiPanViewModel()
        vm.initFromBundle(Bundle().apply {
            // The record is a JSON string under recordModel, and the birthday is a fourteen-digit
            // string.
            putString("recordModel", """{"name":"甲","gender":"male","birthday":"19900101120000"}""")
            putBoolean("IS_SHOW_BA_ZI", true)
        })
        var pan: MingPanDataBean? = null
        vm.getUserBaZiPanInfo { pan = it }
        waitFor { pan != null }
        assertEquals(listOf("己巳", "丙子", "丙寅", "甲午"), pan!!.siZhu)

        var list: List<Any>? = null
        vm.dataCallback = { list = it }
        // The list is read on the very next line without waiting, so this check needs dataCallback
        // to be called before onRefreshLoad returns.
        vm.onRefreshLoad(SmartRefreshLayout(ApplicationProvider.getApplicationContext()), 3)
        // single() also fails unless there is exactly one item.
        assertFalse((list!!.single() as QuestionDetailPaiPanInfoBean).isShowZiWei)
    }

    @Test
    fun aTwoPersonRecordGivesBothMingGong() {
        // 1990-01-01 12:00 (腊月, 午时): 命宫 未; 2000-06-15 08:00 (五月, 辰时): 命宫 寅
        val vm = CheckHePanViewModel()
        // This view model reads its Bundle through readArguments, not initFromBundle, and its
        // record uses A and B suffixed keys.
        vm.readArguments(Bundle().apply {
            putString(
                "recordModel",
                """{"nameA":"甲","genderA":"male","birthdayA":"19900101120000","nameB":"乙","genderB":"female","birthdayB":"20000615080000"}"""
            )
        })
        var hePan: ZiWeiHePanDataBean? = null
        vm.loadZiWeiHePanInfo { hePan = it }
        waitFor { hePan != null }
        assertEquals("未", hePan!!.mingGongA)
        assertEquals("寅", hePan!!.mingGongB)
    }
}
