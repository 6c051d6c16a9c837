package dragon.compass.android.ui.view

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import com.wz.platform.common.util.CompassSensorManager
import dragon.compass.android.R
import org.junit.After
import org.junit.Assert.assertEquals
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
class XLSmartCompassInfoViewTest {

    @Before
    fun setUp() {
        StandInServer.start(0)
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }

    /** Facing south (heading 180°) reads 离, sitting north facing south: 子山午向 on the 地盘. */
    @Test
    fun readingsFollowTheHeadingTheSensorReports() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        sensors.addSensor(rotation)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val view = XLSmartCompassInfoView(activity, null)
        activity.setContentView(view)
        val manager = CompassSensorManager(activity)
        activity.lifecycle.addObserver(manager)
        view.attachSensorManager(activity, manager)

        // a half turn about the vertical axis: the phone's top points south
        val event = SensorEventBuilder.newBuilder().setSensor(rotation)
            .setValues(floatArrayOf(0f, 0f, 1f, 0f)).setTimestamp(1L).build()
        sensors.sendSensorEventToListeners(event)

        val desc = view.findViewById<TextView>(R.id.vCompassDescInfo1)
        val deadline = System.currentTimeMillis() + 5000
        while (desc.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("子山午向", desc.text.toString())
        assertEquals("离", view.findViewById<TextView>(R.id.vCompassInfoBaGua).text.toString())
        assertEquals("180.0°", view.findViewById<TextView>(R.id.vCompassInfoDegree).text.toString())
    }
}
