package com.wz.platform.compass.modules.shijing

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.widget.TextView
import com.tencent.mmkv.MMKV
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.shijing.activity.ShiJingFirstActivity
import com.wz.platform.compass.ui.activity.CompassIndexActivity
import mmc.image.GlideImageLoader
import mmc.image.MMCImageLoader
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
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ShiJingFirstActivityTest {

    @Before
    fun setUp() {
        StandInServer.start(0)
        OnlineData.getInstance().init("10317")
        MMKV.initialize(RuntimeEnvironment.getApplication())
        SPUtils.getInstance()
        MMCImageLoader.getInstance().setImageLoader(GlideImageLoader())
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }

    /** The feng-shui entry reads the heading from the sensor and opens the compass at that heading. */
    @Test
    fun entryOpensTheCompassAtTheSensorHeading() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        sensors.addSensor(rotation)
        val activity = Robolectric.buildActivity(ShiJingFirstActivity::class.java).setup().get()

        // a half turn about the vertical axis: the phone's top points south
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
            .setValues(floatArrayOf(0f, 0f, 1f, 0f)).setTimestamp(1L).build())
        val bagua = activity.findViewById<TextView>(R.id.vCompassInfoBaGua)
        val deadline = System.currentTimeMillis() + 5000
        while (bagua.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("离", bagua.text.toString())

        activity.findViewById<TextView>(R.id.vShiJingFengShuiAnalysisBtn).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CompassIndexActivity::class.java.name, started.intent.component?.className)
        assertEquals(10, started.requestCode)
        assertEquals(180f, started.intent.getFloatExtra("ext_degree", -1f), 0.5f)
    }
}
