/*
 * Saves a 立极尺 record through LiJiChiRepository, then opens LiJiChiHistoryActivity and checks that
 * the first row's title is the saved note. Before each test, setUp starts StandInServer and
 * initializes MMKV. Both the save callback and the filling of the list are awaited with waitFor.
 */
package com.wz.platform.compass.modules.lijichi

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.lijichi.ui.activity.LiJiChiHistoryActivity
import java.io.File
import oms.mmc.luck_lijichi.lijichi.LiJiChiRepository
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

@RunWith(RobolectricTestRunner::class)
class LiJiChiHistoryTest {

    @Before
    fun setUp() {
        StandInServer.start(0)
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }

    /**
     * Loops until check() is true or 5 s pass, idling the main looper before each 10 ms sleep so
     * posted work can run. On timeout it returns without error and leaves the failure to the
     * assertion that follows.
     */
    private fun waitFor(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A saved 立极尺 record shows up in the history list with its note. */
    @Test
    fun savedRecordIsListed() {
        var saved: Boolean? = null
        // saved stays null until the callback delivers its Boolean, which is what waitFor watches
        // for.
        LiJiChiRepository.saveRecord(null, "客厅", 135f, File("/tmp/plan.png")) { saved = it }
        waitFor { saved != null }
        assertEquals(true, saved)

        val activity = Robolectric.buildActivity(LiJiChiHistoryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.vRecyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // The list is measured and laid out by hand at 1080×1920 so the RecyclerView creates child
        // views. Without this, getChildAt(0) would be null and so would title.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val title = list.getChildAt(0)?.findViewById<TextView>(R.id.vRecordTitle)
        assertTrue((list.adapter?.itemCount ?: 0) >= 1)
        assertEquals("客厅", title?.text?.toString())
    }
}
