/*
 * Checks the order in which the add-record form validates its input. The test opens
 * HouseAddRecordActivity with position extras and confirms the direction label echoes the
 * "fangwei" extra. It then presses the go button three times: with no name, with a seven-character
 * name and with a two-character name, reading the latest toast after each press.
 */
package com.wz.platform.compass.modules.house

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.tencent.mmkv.MMKV
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.house.ui.HouseAddRecordActivity
import oms.mmc.tools.OnlineData
import oms.mmc.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HouseAddRecordActivityTest {

    /**
     * Runs before each test and initialises OnlineData, MMKV and SPUtils, in that order, before
     * any activity is built.
     */
    @Before
    fun setUp() {
        // The argument is passed exactly as given.
        OnlineData.getInstance().init("10317")
        MMKV.initialize(RuntimeEnvironment.getApplication())
        SPUtils.getInstance()
    }

    /** The form shows the position it was opened with and refuses a missing or too long name before asking for the birth time. */
    @Test
    fun checksTheNameBeforeTheBirthTime() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HouseAddRecordActivity::class.java)
            .putExtra("fangwei", "午山离").putExtra("zuoXiang", "子山").putExtra("chaoXiang", "午向")
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are looked up.
        val activity = Robolectric.buildActivity(HouseAddRecordActivity::class.java, intent).setup().get()
        assertEquals("午山离", activity.findViewById<TextView>(R.id.vZhaiZhuAddRecordDirection).text.toString())

        val go = activity.findViewById<TextView>(R.id.vZhaiZhuAddRecordGoAnalysis)
        go.performClick()
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())

        // the button ignores a second press within its debounce interval
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Seven characters, one more than the six that the expected toast allows.
        activity.findViewById<EditText>(R.id.vZhaiZhuAddRecordName).setText("一二三四五六七")
        go.performClick()
        assertEquals("姓名最多6个字", ShadowToast.getTextOfLatestToast())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<EditText>(R.id.vZhaiZhuAddRecordName).setText("张三")
        go.performClick()
        // With a valid name, validation reaches the birth time, which this test never picks.
        assertEquals("请选择出生时间", ShadowToast.getTextOfLatestToast())
    }
}
