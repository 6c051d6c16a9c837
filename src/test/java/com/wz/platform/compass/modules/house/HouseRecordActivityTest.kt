/*
 * Runs end to end from the home screen. One house is saved through the UI (confirmPosition, then
 * HouseAddRecordActivity with the lunar picker) and another is submitted straight through
 * HouseRequest.submitHouse. The test then checks both rows in the 宅主档案 list, unlocks the first
 * house's analysis and reopens the list to see its status change. waitFor is the shared polling
 * step: it idles the main looper until a condition holds or five seconds pass, and never fails on
 * its own, so a timeout surfaces at the next assertion.
 */
package com.wz.platform.compass.modules.house

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.house.model.HouseRecordModel
import com.wz.platform.compass.modules.house.ui.HouseAddRecordActivity
import com.wz.platform.compass.modules.house.ui.HouseDescActivity
import com.wz.platform.compass.modules.house.ui.HouseRecordActivity
import com.wz.platform.compass.modules.house.util.HouseRequest
import com.wz.platform.pay.user.SettlementManager
import dragon.compass.android.AppStartSupport
import dragon.compass.android.ui.activity.XLHomeActivity
import oms.mmc.widget.LunarDateTimeView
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HouseRecordActivityTest {

    /**
     * Starts the server before every test and stops it afterwards even on failure.
     */
    @Before
    fun setUp() {
        standin.StandInServer.start(0)
    }

    @After
    fun tearDown() {
        standin.StandInServer.stop()
    }

    /**
     * Submits the model as JSON under the title "<year>宅主分析" and blocks until onSuccess; if that
     * never comes, the test goes on without this record and the list checks fail later.
     */
    private fun save(name: String, year: String, chaoXiang: String) {
        val model = HouseRecordModel().apply {
            this.name = name
            this.year = year
            zuoXiang = "子山"
            this.chaoXiang = chaoXiang
            birthday = "19900512140000"
        }
        // Captured by the anonymous callback and read by waitFor's lambda.
        var saved = false
        HouseRequest.submitHouse("${year}宅主分析", Gson().toJson(model), object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                saved = true
            }
        })
        waitFor { saved }
    }

    /**
     * The tools tab's 宅主分析: the position read with the top to the north and confirmed, then the owner's form: the
     * name, the picker's hour turned to 不确定, 提交.
     */
    private fun saveThroughTheForm(home: XLHomeActivity, name: String) {
        val app = RuntimeEnvironment.getApplication()
        // Only the intent that confirm starts is kept; the position text is discarded.
        val (_, next) = confirmPosition(AppStartSupport.openTool(home, "宅主分析"), floatArrayOf(0f, 0f, 0f, 1f))
        val form = Robolectric.buildActivity(HouseAddRecordActivity::class.java, next).setup().get()
        form.findViewById<EditText>(R.id.vZhaiZhuAddRecordName).setText(name)
        // Advancing the shadowed clock 600 ms before each click keeps successive clicks apart in
        // system time, as the debounced buttons need.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        form.findViewById<View>(R.id.vZhaiZhuAddRecordBirth).performClick()
        // The birth picker is shown in a PopupWindow, so its content is taken from the latest one
        // shown.
        val picker = shadowOf(app).latestPopupWindow.contentView
        // Item 24 is the 不确定 hour; for it the list row later ends with house_unknown_birthdayhour.
        AppStartSupport.findView(picker, LunarDateTimeView::class.java).hourWheelView.currentItem = 24
        picker.findViewById<View>(R.id.lunar_date_confirm_btn).performClick()
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        form.findViewById<View>(R.id.vZhaiZhuAddRecordGoAnalysis).performClick()
        // Submitting finishes the form, which marks the save as done.
        waitFor { form.isFinishing }
    }

    /** 宅主档案 from the tools tab: its list, laid out once it shows the two records. */
    private fun openRecords(home: XLHomeActivity): RecyclerView {
        val opened = AppStartSupport.openTool(home, "宅主档案")
        assertEquals(HouseRecordActivity::class.java.name, opened.component?.className)
        val activity = Robolectric.buildActivity(HouseRecordActivity::class.java, opened).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.vRecyclerView)
        waitFor {
            // measure(0, 0) passes an UNSPECIFIED spec of size 0; the explicit layout then gives
            // the list 1080 by 1920 pixels so holders get bound.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            // Position 1 existing means both saved records are listed.
            list.findViewHolderForAdapterPosition(1) != null
        }
        return list
    }

    /** A tap on the record listed there: its analysis, once loaded. */
    private fun openAnalysis(list: RecyclerView, position: Int): HouseDescActivity {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val desc = Robolectric.buildActivity(HouseDescActivity::class.java, AppStartSupport.nextStarted()).setup().get()
        // Waits until the blur view exists, meaning the problems row is bound; it returns after
        // five seconds even if it never appears.
        waitFor { desc.findViewById<View>(R.id.vZhaiZhuFswtBlur) != null }
        return desc
    }

    /**
     * From the start, a house saved through 宅主分析's form with its owner's hour 不确定 and one saved with a known
     * hour are listed in 宅主档案 (newest first) with their owner, year and birth, not unlocked (unpaid). The first,
     * opened and bought through its 立即解锁, is listed 已解锁 afterwards and opens whole; the other stays 未解锁.
     */
    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    fun listsTheSavedRecordsAndUnlocksThePaidOne() {
        val home = AppStartSupport.startHome()
        saveThroughTheForm(home, "张三")
        // A fixed year and "子向" make this row's text fully predictable; the form's record takes
        // the current year, hence the Calendar lookup below.
        save("李四", "2025", "子向")
        try {
            var list = openRecords(home)
            fun row(position: Int): String {
                val item = list.findViewHolderForAdapterPosition(position)!!.itemView
                return listOf(R.id.tvName, R.id.tvChaoXiang, R.id.tvYear, R.id.mPayStatus, R.id.tvBirthday)
                    .joinToString(" ") { item.findViewById<TextView>(it).text.toString() }
            }
            // 李四 was saved last and so comes first; 19900512140000 is shown as 1990年5月12日14时.
            assertEquals("李四 子向 2025年宅主分析 未解锁 1990年5月12日14时", row(0))
            val year = Calendar.getInstance().get(Calendar.YEAR)
            val unknownHour = "日" + list.context.getString(R.string.house_unknown_birthdayhour)
            // The form's record is checked only by name, year and status, and by the unknown-hour
            // ending made from "日" plus house_unknown_birthdayhour.
            assertTrue(row(1), row(1).startsWith("张三 ") && row(1).contains(" ${year}年宅主分析 未解锁 ") && row(1).endsWith(unknownHour))

            val desc = openAnalysis(list, 1)
            assertEquals(View.VISIBLE, desc.findViewById<View>(R.id.vZhaiZhuFswtBlur).visibility)
            HouseAddPersonActivityTest.unlock(desc, true)
            waitFor { desc.findViewById<View>(R.id.vZhaiZhuFswtBlur)?.visibility == View.GONE }
            // A new list activity is opened so its rows reflect the paid status after the
            // purchase.
            list = openRecords(home)
            assertTrue(row(0), row(0).startsWith("李四 ") && row(0).contains(" 未解锁 "))
            assertTrue(row(1), row(1).startsWith("张三 ") && row(1).contains(" 已解锁 "))
            assertEquals(View.GONE, openAnalysis(list, 1).findViewById<View>(R.id.vZhaiZhuFswtBlur).visibility)
        } finally {
            // Runs even when an assertion fails, clearing the paid user and login cache so they do
            // not carry into later tests.
            AppStartSupport.endPaidUser()
            SettlementManager.getInstance().exitLoginClearCache(home)
        }
    }

    /**
     * Same polling as the position helper: a five-second wall deadline, with the main looper idled
     * each round.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
