package com.wz.platform.compass.modules.shijing

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.shijing.activity.JinNangBuyActivity
import com.wz.platform.compass.modules.shijing.activity.ShiJingFirstActivity
import dragon.compass.android.AppStartSupport
import dragon.compass.android.ui.activity.XLShiJingActivity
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

    private val sensor = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)

    @Before
    fun setUp() {
        sensors().addSensor(sensor)
        StandInServer.start(0)
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }

    /**
     * The entry page (the one the tools tab's 实景 opened), turned to the heading the rotation vector gives, opens the
     * 实景 analysis with that heading through 看风水; looking east there, then tapping the 锦囊 icon, opens the 锦囊
     * (unpaid: its buy page). Returns the east star's name and the 锦囊's fortune word.
     */
    private fun eastStarAtHeading(opened: Intent, rotation: FloatArray): Pair<String, String?> {
        val entry = Robolectric.buildActivity(ShiJingFirstActivity::class.java, opened).setup().get()
        sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
            .setValues(rotation).setTimestamp(1L).build())
        val bagua = entry.findViewById<TextView>(R.id.vCompassInfoBaGua)
        waitFor { bagua.text.isNotEmpty() }

        entry.findViewById<TextView>(R.id.vShiJingFengShuiAnalysisBtn).performClick()
        val started = shadowOf(entry).nextStartedActivityForResult
        assertEquals(10, started.requestCode)
        val analysis = Robolectric.buildActivity(XLShiJingActivity::class.java, started.intent).setup().get()
        val star = analysis.findViewById<TextView>(R.id.fslp_shijing_image_text)
        // the first reading picks the star, the next one shows its name
        analysis.onSensorOrientationChanged(90f, 0f, 0f)
        analysis.onSensorOrientationChanged(90f, 0f, 0f)

        analysis.findViewById<View>(R.id.vYouHuaJinNangIv).performClick()
        val jinNang = shadowOf(analysis).nextStartedActivity
        assertEquals(JinNangBuyActivity::class.java.name, jinNang.component?.className)
        return star.text.toString() to jinNang.getStringExtra("extra_data")
    }

    private fun sensors() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager)

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * From the start, the tools tab's 实景 opens the entry page. Facing north the house sits south (离): east is its
     * 生气; facing south (a half turn) it is a 坎 house: 天医.
     */
    @Test
    fun analysisFollowsTheHeadingOfTheEntry() {
        val opened = AppStartSupport.openToolEntry("实景")
        assertEquals(ShiJingFirstActivity::class.java.name, opened.component?.className)
        assertEquals("生气" to "生气", eastStarAtHeading(opened, floatArrayOf(0f, 0f, 0f, 1f)))
        assertEquals("天医" to "天医", eastStarAtHeading(opened, floatArrayOf(0f, 0f, 1f, 0f)))
    }
}
