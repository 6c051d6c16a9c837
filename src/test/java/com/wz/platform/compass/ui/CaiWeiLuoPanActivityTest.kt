/*
 * Robolectric tests for the 财位罗盘 screen reached from the home screen's rights tab, run under
 * XLCompassApplication on a 400×2400 dp screen. Both tests start home through AppStartSupport,
 * open tab 2, tap the 财位罗盘 entry and build the activity from the intent that tap started. The
 * first test checks the pay entry and follows it to the rights page. The second feeds one
 * rotation-vector event and reads the heading label.
 */
package com.wz.platform.compass.ui

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.wz.platform.compass.R
import com.wz.platform.compass.ui.activity.CaiWeiLuoPanActivity
import com.wz.platform.compass.ui.activity.LuoPanQuanYiGaoJiActivity
import com.wz.platform.compass.ui.fragment.LuoPanQuanYiGaoJiFragment
import dragon.compass.android.AppStartSupport
import dragon.compass.android.XLCompassApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSystemClock
import standin.StandInServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = XLCompassApplication::class, qualifiers = "w400dp-h2400dp")
class CaiWeiLuoPanActivityTest {

    @Before
    fun setUp() {
        StandInServer.start(0)
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }

    /**
     * Nothing bought: 高级权益 → 财位罗盘 shows its pay entry and, in the compass app, the VIP guide; 解锁全部财位 opens the
     * rights page (whose pay button HomeAccountTest follows to the checkout).
     */
    @Test
    fun unpaidCaiWeiShowsPayEntryThatOpensTheRightsPage() {
        val home = AppStartSupport.startHome()
        val rightsTab = AppStartSupport.openTab(home, 2, LuoPanQuanYiGaoJiFragment::class.java)
        AppStartSupport.drainStarted()
        // tapEntry hands back the intent the tap started. It is checked for the activity class and
        // then used to build that activity.
        val started = AppStartSupport.tapEntry(rightsTab, "财位罗盘")
        assertEquals(CaiWeiLuoPanActivity::class.java.name, started.component!!.className)
        val caiWei = Robolectric.buildActivity(CaiWeiLuoPanActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, caiWei.findViewById<View>(R.id.vCaiWeiIvGuideVip).visibility)
        val pay = caiWei.findViewById<View>(R.id.vCaiWeiTvPay)
        assertEquals(View.VISIBLE, pay.visibility)

        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        pay.performClick()
        val opened = AppStartSupport.waitFor { AppStartSupport.nextStarted() }
        assertEquals(LuoPanQuanYiGaoJiActivity::class.java.name, opened.component!!.className)
    }

    /** Turned to 8°, just past the 7.5° where 子's sector ends, 财位罗盘 names the heading 北 · 癸. */
    @Test
    fun headingJustPastASectorBoundaryNamesTheNextMountain() {
        val home = AppStartSupport.startHome()
        val sensors = shadowOf(home.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        // The rotation-vector sensor is added to the shadow SensorManager before the activity is
        // built, so it is already there when the activity is set up.
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        sensors.addSensor(sensor)
        val rightsTab = AppStartSupport.openTab(home, 2, LuoPanQuanYiGaoJiFragment::class.java)
        AppStartSupport.drainStarted()
        val started = AppStartSupport.tapEntry(rightsTab, "财位罗盘")
        val caiWei = Robolectric.buildActivity(CaiWeiLuoPanActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // a turn of -8° about the vertical axis: azimuth 8°
        val half = Math.toRadians(-4.0)
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
            .setValues(floatArrayOf(0f, 0f, Math.sin(half).toFloat(), Math.cos(half).toFloat())).setTimestamp(1L).build())
        // Idling runs whatever the listener posted to the main thread, so the label is read after
        // it updates.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("北 · 癸", caiWei.findViewById<TextView>(R.id.vCaiWeiTvDirection).text.toString())
    }
}
