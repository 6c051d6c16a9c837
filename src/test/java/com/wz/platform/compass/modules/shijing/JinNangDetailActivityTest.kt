/*
 * Checks JinNangDetailActivity, the 锦囊 detail page, once for a star word and once for a word that
 * names no star. The first test goes through CompassIntentHelper.openDetail from a bare
 * FragmentActivity host and builds the page from the intent that call started. The second test
 * builds its intent by hand. Before each test, setUp starts StandInServer and then readies
 * OnlineData, MMKV and SPUtils, in that order. Views filled after setup are awaited by polling the
 * main looper for up to 5 s.
 */
package com.wz.platform.compass.modules.shijing

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.shijing.activity.JinNangDetailActivity
import com.wz.platform.compass.util.CompassIntentHelper
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.tools.OnlineData
import oms.mmc.util.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class JinNangDetailActivityTest {

    @Before
    fun setUp() {
        StandInServer.start(0)
        OnlineData.getInstance().init("10317")
        MMKV.initialize(RuntimeEnvironment.getApplication())
        SPUtils.getInstance()
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }

    /** Opened unlocked from the live view for 延年, the 锦囊 page shows that star's detail from the server. */
    @Test
    fun showsTheJinNangOfTheStar() {
        // The host only has to start the page; shadowOf(host) then reports the intent it started.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // extra_data is the star, shown in tvExtraData; extra_data_2 is the direction with its
        // degree, shown as the subtitle; no assertion reads extra_data_3.
        val extras = Bundle().apply {
            putString("extra_data", "延年")
            putString("extra_data_2", "正南：180")
            putString("extra_data_3", "午山子向")
        }
        // The started intent must target JinNangDetailActivity itself, as the next assertion
        // requires.
        CompassIntentHelper.openDetail(host, extras, true)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(JinNangDetailActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(JinNangDetailActivity::class.java, intent).setup().get()
        val extra = activity.findViewById<TextView>(R.id.tvJinNangExtra)
        val deadline = System.currentTimeMillis() + 5000
        // tvJinNangExtra is the only view awaited. Once it is non-empty, the other views asserted
        // below are expected to be filled as well.
        while (extra.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("延年", activity.findViewById<TextView>(R.id.tvExtraData).text.toString())
        assertEquals("正南：180", activity.findViewById<TextView>(R.id.tvSubtitle).text.toString())
        assertEquals("延年属金，为吉方", extra.text.toString())
        // getItems() counts the adapter's data rather than bound rows, so rvJinNang needs no
        // layout before the count of 2 is checked.
        assertEquals(2, (activity.findViewById<RecyclerView>(R.id.rvJinNang).adapter as RAdapter).getItems().size)
        assertEquals("土生金，催旺延年", activity.findViewById<TextView>(R.id.tvChuiWangTag).text.toString())
        // When 催旺 text is present, the description is VISIBLE and the empty view is GONE; the
        // second test checks the reverse.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvChuiWangDesc).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.vChuiWangEmpty).visibility)
    }

    /** A word that names no star gets no 催旺 lines, and the page shows the empty view instead. */
    @Test
    fun showsTheEmptyViewWithoutChuiWang() {
        // Built directly with only extra_data, so extra_data_2 and extra_data_3 are absent from
        // this intent.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), JinNangDetailActivity::class.java)
            .putExtra("extra_data", "无")
        val activity = Robolectric.buildActivity(JinNangDetailActivity::class.java, intent).setup().get()
        val empty = activity.findViewById<View>(R.id.vChuiWangEmpty)
        val deadline = System.currentTimeMillis() + 5000
        // Here the wait is on the empty view turning VISIBLE, because this case is marked by that
        // view rather than by any text.
        while (empty.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvChuiWangDesc).visibility)
    }
}
