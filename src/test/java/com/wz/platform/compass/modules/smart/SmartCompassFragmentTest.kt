package com.wz.platform.compass.modules.smart

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.widget.TextView
import com.tencent.mmkv.MMKV
import com.wz.platform.compass.R
import com.wz.platform.compass.ui.activity.CompassIndexActivity
import oms.mmc.tools.OnlineData
import oms.mmc.util.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class SmartCompassFragmentTest {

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

    /** The smart compass page reads the heading the sensor reports: south is 离, sitting north facing south. */
    @Test
    fun compassPageFollowsTheSensor() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        sensors.addSensor(rotation)
        val activity = Robolectric.buildActivity(CompassIndexActivity::class.java).setup().get()

        val event = SensorEventBuilder.newBuilder().setSensor(rotation)
            .setValues(floatArrayOf(0f, 0f, 1f, 0f)).setTimestamp(1L).build()
        sensors.sendSensorEventToListeners(event)

        val bagua = activity.findViewById<TextView>(R.id.vCompassInfoBaGua)
        val deadline = System.currentTimeMillis() + 5000
        while (bagua.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("离", bagua.text.toString())
        assertEquals("180.0°", activity.findViewById<TextView>(R.id.vCompassInfoDegree).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.vCompassInfoDesc).text.startsWith("子山午向"))
    }
}
