/*
 * Feeds a rotation-vector sensor event to the smart compass fragment and checks the heading it
 * shows. setUp starts StandInServer and prepares OnlineData, MMKV and SPUtils. The test registers
 * a shadow rotation sensor, then hosts the fragment in a themed SupportActivity and sends one
 * event. It polls the main looper until the degree text appears, or for up to five seconds. It
 * then checks the degree "180.0°", the trigram "离" and the description "子山午向".
 */
package dragon.compass.android.ui.fragment

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.widget.TextView
import com.tencent.mmkv.MMKV
import dragon.compass.android.R
import me.yokeyword.fragmentation.SupportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import oms.mmc.tools.OnlineData
import oms.mmc.util.SPUtils
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class XLSmartCompassFragmentTest {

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

    /** The compass tab turns with the heading the sensor reports: the phone's top to the south reads 180°, 离 and 子山午向. */
    @Test
    fun compassTabFollowsTheSensor() {
        val app = RuntimeEnvironment.getApplication()
        // The shadow SensorManager lets the test add sensors and push events to whatever listeners
        // are registered on them.
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        // The sensor is added before the fragment is attached, so a lookup of the rotation-vector
        // sensor during start-up can find it.
        sensors.addSensor(rotation)
        val controller = Robolectric.buildActivity(SupportActivity::class.java)
        // The theme is set on the unstarted activity, so setup() inflates the AppCompat-based
        // content with an AppCompat theme in place.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, XLSmartCompassFragment()).commitNow()

        // a half turn about the vertical axis
        val event = SensorEventBuilder.newBuilder().setSensor(rotation)
            .setValues(floatArrayOf(0f, 0f, 1f, 0f)).setTimestamp(1L).build()
        // The values are x, y and z times sin(θ/2), followed by cos(θ/2). Here z·sin(θ/2)=1 and
        // cos(θ/2)=0, so θ=180° about the vertical axis.
        sensors.sendSensorEventToListeners(event)

        val degree = activity.findViewById<TextView>(R.id.vCompassInfoDegree)
        val deadline = System.currentTimeMillis() + 5000
        // The text may be set after posted work, so the loop idles the looper and sleeps 10 ms at
        // a time. A timeout shows up as a failed equality below.
        while (degree.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The heading is shown with one decimal place and a degree sign.
        assertEquals("180.0°", degree.text.toString())
        assertEquals("离", activity.findViewById<TextView>(R.id.vCompassInfoBaGua).text.toString())
        assertEquals("子山午向", activity.findViewById<TextView>(R.id.vCompassDescInfo1).text.toString())
    }
}
