/*
 * Robolectric test for the level tool. It registers a rotation-vector sensor, opens the 水平仪 entry
 * through AppStartSupport and builds the level activity from that intent. It then sends two
 * rotation events and reads the two angle labels after each one.
 */
package com.wz.platform.compass.ui

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.widget.TextView
import com.wz.platform.compass.R
import com.wz.platform.compass.ui.activity.LevelActivity
import dragon.compass.android.AppStartSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class LevelFragmentTest {

    @Before
    fun setUp() {
        StandInServer.start(0)
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }

    /**
     * From the start, the tools tab's 水平仪 opens the level. Tipping the phone 30° about its short axis reads as a
     * pitch of -30.0° and no roll; 30° about its long axis, as a roll of 30.0° and no pitch.
     */
    @Test
    fun levelShowsPitchAndRoll() {
        val app = RuntimeEnvironment.getApplication()
        // The sensor is taken from the application's SensorManager and added before the tool
        // opens, so it exists when the level activity is set up.
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        sensors.addSensor(rotation)
        val opened = AppStartSupport.openToolEntry("水平仪")
        assertEquals(LevelActivity::class.java.name, opened.component?.className)
        val activity = Robolectric.buildActivity(LevelActivity::class.java, opened).setup().get()

        val half = Math.toRadians(15.0)
        // w is fixed at cos 15°, so the four values form a unit quaternion only when one of x and
        // y is sin 15° ≈ 0.2588 and the other is 0. Both calls below follow this, each giving a
        // 30° turn about one axis.
        fun tip(x: Double, y: Double, time: Long): Pair<String, String> {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
                .setValues(floatArrayOf(x.toFloat(), y.toFloat(), 0f, Math.cos(half).toFloat())).setTimestamp(time).build())
            shadowOf(Looper.getMainLooper()).idle()
            // This strips spaces and degree signs and turns "-0.0" into "0.0", so a negative zero
            // reads the same as zero.
            fun read(id: Int) = activity.findViewById<TextView>(id).text.toString().trim(' ', '°').replace("-0.0", "0.0")
            return read(R.id.vLevelContentTv) to read(R.id.vLevelChuiZhiContentTv)
        }
        // The two events carry rising timestamps, 1 and then 2.
        assertEquals("-30.0" to "0.0", tip(Math.sin(half), 0.0, 1L))
        assertEquals("0.0" to "30.0", tip(0.0, Math.sin(half), 2L))
    }
}
