package com.wz.platform.compass.modules.house

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.house.model.HouseRecordModel
import com.wz.platform.compass.modules.house.ui.HouseRecordActivity
import com.wz.platform.compass.modules.house.util.HouseRequest
import dragon.compass.android.AppStartSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HouseRecordActivityTest {

    @Before
    fun setUp() {
        standin.StandInServer.start(0)
    }

    @After
    fun tearDown() {
        standin.StandInServer.stop()
    }

    private fun save(name: String, year: String, chaoXiang: String) {
        val model = HouseRecordModel().apply {
            this.name = name
            this.year = year
            zuoXiang = "子山"
            this.chaoXiang = chaoXiang
            birthday = "19900512140000"
        }
        var saved = false
        HouseRequest.submitHouse("${year}宅主分析", Gson().toJson(model), object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                saved = true
            }
        })
        waitFor { saved }
    }

    /**
     * From the start, the tools tab's 宅主档案 opens the records: each saved house is listed (newest first) with its
     * owner, facing and year, and shows as not unlocked (unpaid).
     */
    @Test
    fun listsTheSavedRecordsAsNotUnlocked() {
        val opened = AppStartSupport.openToolEntry("宅主档案")
        assertEquals(HouseRecordActivity::class.java.name, opened.component?.className)
        save("张三", "2026", "午向")
        save("李四", "2025", "子向")

        val activity = Robolectric.buildActivity(HouseRecordActivity::class.java, opened).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.vRecyclerView)
        waitFor {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(1) != null
        }
        fun row(position: Int): String {
            val item = list.findViewHolderForAdapterPosition(position)!!.itemView
            return listOf(R.id.tvName, R.id.tvChaoXiang, R.id.tvYear, R.id.mPayStatus)
                .joinToString(" ") { item.findViewById<TextView>(it).text.toString() }
        }
        assertEquals("李四 子向 2025年宅主分析 未解锁", row(0))
        assertEquals("张三 午向 2026年宅主分析 未解锁", row(1))
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
