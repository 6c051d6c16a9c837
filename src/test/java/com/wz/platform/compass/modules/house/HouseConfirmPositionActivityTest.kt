package com.wz.platform.compass.modules.house

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.house.ui.HouseAddRecordActivity
import com.wz.platform.compass.modules.house.ui.HouseConfirmPositionActivity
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

@RunWith(RobolectricTestRunner::class)
class HouseConfirmPositionActivityTest {

    @Before
    fun setUp() {
        standin.StandInServer.start(0)
    }

    @After
    fun tearDown() {
        standin.StandInServer.stop()
    }

    /**
     * From the start, the tools tab's 宅主分析 opens the position page; the house's position is read from the sensor
     * heading: the top to the south reads the 午 mountain in 离, to the north the 子 mountain in 坎; its confirm takes the
     * position on to the owner's record.
     */
    @Test
    fun readsTheHousePositionFromTheSensor() {
        val opened = AppStartSupport.openToolEntry("宅主分析")
        assertEquals(HouseConfirmPositionActivity::class.java.name, opened.component?.className)

        fun positionAt(values: FloatArray): String {
            val (position, next) = confirmPosition(opened, values)
            // 确认坐向 goes on to the owner's record with that position
            assertEquals(HouseAddRecordActivity::class.java.name, next.component?.className)
            assertEquals(position, next.getStringExtra("fangwei"))
            return position
        }
        assertEquals("午山离", positionAt(floatArrayOf(0f, 0f, 1f, 0f)))
        assertEquals("子山坎", positionAt(floatArrayOf(0f, 0f, 0f, 1f)))
    }
}

/**
 * The position page opened so, its rotation sensor reading the rotation until the position shows, then 确认坐向: the
 * position shown and the screen that starts.
 */
internal fun confirmPosition(opened: Intent, values: FloatArray): Pair<String, Intent> {
    val app = RuntimeEnvironment.getApplication()
    val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val rotation = sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        ?: ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR).also { shadowOf(sensors).addSensor(it) }
    val activity = Robolectric.buildActivity(HouseConfirmPositionActivity::class.java, opened).setup().get()
    val direction = activity.findViewById<TextView>(R.id.vConfirmPositionDirection)
    var time = 1L
    val deadline = System.currentTimeMillis() + 5000
    while (direction.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
            .setValues(values).setTimestamp(time++).build())
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    activity.findViewById<View>(R.id.vConfirmPositionConfirm).performClick()
    return direction.text.toString() to shadowOf(app).nextStartedActivity
}
