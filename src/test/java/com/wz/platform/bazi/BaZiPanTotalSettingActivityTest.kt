/*
 * Opens BaZiPanTotalSettingActivity on its common tab and checks three things: the SiZhu colour
 * switch shows PanSettingManager.instance.showSiZhuColor, a click writes the toggled value back,
 * and going back leaves RESULT_OK as the activity's result.
 */
package com.wz.platform.bazi

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.wz.platform.base.view.CommonSwitchCompat
import com.wz.platform.bazi.manager.PanSettingManager
import com.wz.platform.bazi.ui.activity.BaZiPanTotalSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaZiPanTotalSettingActivityTest {

    @Test
    fun aSwitchOnTheCommonTabIsSavedAndBackReturnsOk() {
        // as BaZiIntentHelper.openTabIntent opens it from the chart's settings menu
        val intent = Intent(ApplicationProvider.getApplicationContext(), BaZiPanTotalSettingActivity::class.java)
            .putExtra("totalTab", "common")
        val activity = Robolectric.buildActivity(BaZiPanTotalSettingActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Read rather than assumed, so the test holds for whichever value the setting starts with.
        val before = PanSettingManager.instance.showSiZhuColor
        val switch = activity.findViewById<CommonSwitchCompat>(R.id.PanSettingColorSiZhuStatus)
        assertEquals(before, switch.isChecked)
        switch.performClick()
        // The click alone flips the stored setting, with no save step and without closing the page
        // first.
        assertEquals(!before, PanSettingManager.instance.showSiZhuColor)

        activity.onBackPressedSupport()
        // The shadow reports the result code set while the back press was handled.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
