/*
 * Binds one CompassBean through ShiJingCompassViewBinder inside an RAdapter-backed RecyclerView on
 * a bare FragmentActivity. It then checks the row's title, its lock icon and what a tap does. The
 * binder's callback appends to chosen, so a list that is still empty after the click shows the tap
 * did not select the dial. setUp readies OnlineData, MMKV and SPUtils; this test starts no
 * StandInServer.
 */
package com.wz.platform.compass.modules.shijing

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.wz.platform.compass.R
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.modules.shijing.adapter.ShiJingCompassViewBinder
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.tools.OnlineData
import oms.mmc.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShiJingCompassViewBinderTest {

    @Before
    fun setUp() {
        OnlineData.getInstance().init("10317")
        MMKV.initialize(RuntimeEnvironment.getApplication())
        SPUtils.getInstance()
    }

    /** With no compass right bought, a dial in the live-view list shows the lock and a tap does not switch to it. */
    @Test
    fun lockedDialDoesNotSwitch() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val chosen = ArrayList<CompassBean>()
        val adapter = RAdapter()
        // The lambda is the selection callback; recording each call into chosen makes a call that
        // was skipped visible.
        adapter.register(CompassBean::class.java, ShiJingCompassViewBinder(activity) { chosen.add(it) })
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        // The list is added at 600×800 inside a FrameLayout set as the content view, so it is
        // attached to the window before it is measured.
        activity.setContentView(FrameLayout(activity).apply { addView(list, 600, 800) })
        // Gson builds the bean from JSON that holds only a title, so every other field keeps
        // Gson's default.
        adapter.setItems(listOf(Gson().fromJson("{\"title\":\"三元罗盘\"}", CompassBean::class.java)))
        // Exact measure and layout make the RecyclerView bind the single item, so getChildAt(0)
        // returns a view.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 800)
        shadowOf(Looper.getMainLooper()).idle()

        val item = list.getChildAt(0)
        assertEquals("三元罗盘", item.findViewById<android.widget.TextView>(R.id.vShiJingCompassTitleTv).text.toString())
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.vShiJingCompassLockIv).visibility)
        item.performClick()
        // Idling after the click lets any posted callback run before chosen is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(chosen.isEmpty())
    }
}
