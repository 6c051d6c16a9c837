/*
 * With only the first person's name entered and no birth date, tapping go must show the birth-date
 * hint toast and open no pair chart.
 */
package com.wz.platform.bazi

import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.wz.platform.archive.view.UserArchiveInputView
import com.wz.platform.bazi.ui.activity.BaZiHePanInputActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BaZiHePanInputActivityTest {

    @Test
    fun aMissingBirthDateGivesTheInputMessageAndOpensNoPairChart() {
        val activity = Robolectric.buildActivity(BaZiHePanInputActivity::class.java).setup().get()
        // Idling runs the setup work posted during start before the views are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val first = activity.findViewById<UserArchiveInputView>(R.id.HePanInputFirst)

        first.findViewById<EditText>(R.id.etName).setText("张三")
        activity.findViewById<android.view.View>(R.id.HePanInputTvGo).performClick()
        assertEquals(ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.archive_input_hint_birth),
            ShadowToast.getTextOfLatestToast())
        // Null means no activity was started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
