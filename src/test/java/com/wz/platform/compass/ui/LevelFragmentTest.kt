package com.wz.platform.compass.ui

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.widget.TextView
import com.tencent.mmkv.MMKV
import com.wz.platform.compass.R
import com.wz.platform.compass.ui.activity.LevelActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

@RunWith(RobolectricTestRunner::class)
class LevelFragmentTest {

    /** Tipping the phone 30° about its short axis reads as a pitch of -30.0° and no roll. */
    @Test
    fun levelShowsPitchAndRoll() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        sensors.addSensor(rotation)
        val activity = Robolectric.buildActivity(LevelActivity::class.java).setup().get()

        val half = Math.toRadians(15.0)
        val event = SensorEventBuilder.newBuilder().setSensor(rotation)
            .setValues(floatArrayOf(Math.sin(half).toFloat(), 0f, 0f, Math.cos(half).toFloat())).setTimestamp(1L).build()
        sensors.sendSensorEventToListeners(event)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("-30.0", activity.findViewById<TextView>(R.id.vLevelContentTv).text.toString().trim(' ', '°'))
        assertEquals("0.0", activity.findViewById<TextView>(R.id.vLevelChuiZhiContentTv).text.toString().trim(' ', '°').replace("-0.0", "0.0"))
    }
}
