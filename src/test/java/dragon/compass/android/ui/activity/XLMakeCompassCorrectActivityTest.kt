/*
 * Drives the calibration screen on Robolectric's paused main looper clock, not real time. After
 * 1000 ms the value must start with "正在校准". After 4500 ms more, 5500 ms in all, it must read
 * "校准完成".
 */
package dragon.compass.android.ui.activity

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.tencent.mmkv.MMKV
import dragon.compass.android.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class XLMakeCompassCorrectActivityTest {

    /** The calibration counts up while it runs and reads "校准完成" after five seconds. */
    @Test
    fun calibrationCompletesAfterFiveSeconds() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // Class.forName yields Class<*>, so the cast to Class<Activity> is unchecked and the
        // warning is suppressed.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName("dragon.compass.android.ui.activity.XLMakeCompassCorrectActivity") as Class<Activity>
        val activity = Robolectric.buildActivity(type).setup().get()
        val value = activity.findViewById<TextView>(R.id.vMakeCorrectValue)

        // idleFor advances the looper clock and runs every task due inside that span, so delayed
        // posts fire without waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertTrue(value.text.toString().startsWith("正在校准"))

        // This is half a second past the five seconds, so a completion posted for the five-second
        // mark has already run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500))
        assertEquals("校准完成", value.text.toString())
    }
}
