package com.wz.platform.compass.modules.house

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.tencent.mmkv.MMKV
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.house.model.HouseRecordModel
import com.wz.platform.compass.modules.house.ui.HouseRecordActivity
import com.wz.platform.compass.modules.house.util.HouseRequest
import oms.mmc.tools.OnlineData
import oms.mmc.util.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HouseRecordActivityTest {

    @Before
    fun setUp() {
        standin.StandInServer.start(0)
        OnlineData.getInstance().init("10317")
        MMKV.initialize(RuntimeEnvironment.getApplication())
        SPUtils.getInstance()
    }

    @After
    fun tearDown() {
        standin.StandInServer.stop()
    }

    /** A saved house record is listed with its owner, facing and year, and shows as not unlocked (unpaid). */
    @Test
    fun listsTheSavedRecordAsNotUnlocked() {
        val model = HouseRecordModel().apply {
            name = "张三"
            year = "2026"
            zuoXiang = "子山"
            chaoXiang = "午向"
            birthday = "19900512140000"
        }
        var saved = false
        HouseRequest.submitHouse("2026宅主分析", Gson().toJson(model), object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                saved = true
            }
        })
        waitFor { saved }

        val activity = Robolectric.buildActivity(HouseRecordActivity::class.java).setup().get()
        var row: RecyclerView.ViewHolder? = null
        waitFor {
            val list = activity.findViewById<RecyclerView>(R.id.vRecyclerView)
            list?.measure(0, 0); list?.layout(0, 0, 1080, 1920)
            row = list?.findViewHolderForAdapterPosition(0)
            row != null
        }
        assertNotNull(row)
        val item = row!!.itemView
        assertEquals("张三", item.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("午向", item.findViewById<TextView>(R.id.tvChaoXiang).text.toString())
        assertEquals("2026年宅主分析", item.findViewById<TextView>(R.id.tvYear).text.toString())
        assertEquals("未解锁", item.findViewById<TextView>(R.id.mPayStatus).text.toString())
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
