package com.wz.platform.compass.modules.house

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.widget.TextView
import com.tencent.mmkv.MMKV
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.house.ui.HouseConfirmPositionActivity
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
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class HouseConfirmPositionActivityTest {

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

    /** The house's position is read from the sensor heading: the top to the south reads the 午 mountain in 离. */
    @Test
    fun readsTheHousePositionFromTheSensor() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        sensors.addSensor(rotation)
        val activity = Robolectric.buildActivity(HouseConfirmPositionActivity::class.java).setup().get()

        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
            .setValues(floatArrayOf(0f, 0f, 1f, 0f)).setTimestamp(1L).build())
        val direction = activity.findViewById<TextView>(R.id.vConfirmPositionDirection)
        val deadline = System.currentTimeMillis() + 5000
        while (direction.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            if (direction.text.isNullOrEmpty()) {
                sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
                    .setValues(floatArrayOf(0f, 0f, 1f, 0f)).setTimestamp(2L).build())
            }
        }
        assertEquals("午山离", direction.text.toString())
    }
}
