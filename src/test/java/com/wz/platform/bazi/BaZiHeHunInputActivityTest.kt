/*
 * With only the man's name entered and no birth date, tapping the go button must show the
 * birth-date hint toast and start no activity.
 */
package com.wz.platform.bazi

import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.wz.platform.archive.view.UserArchiveInputView
import com.wz.platform.bazi.ui.activity.BaZiHeHunInputActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BaZiHeHunInputActivityTest {

    @Test
    fun aMissingBirthDateGivesTheInputMessageAndOpensNothing() {
        val activity = Robolectric.buildActivity(BaZiHeHunInputActivity::class.java).setup().get()
        // Idling runs the setup work posted during start, so the views are ready before they are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val male = activity.findViewById<UserArchiveInputView>(R.id.HeHunInputMale)
        val go = activity.findViewById<android.view.View>(R.id.HeHunInputTvGo)

        male.findViewById<EditText>(R.id.etName).setText("张三")
        go.performClick()
        assertEquals(ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.archive_input_hint_birth),
            ShadowToast.getTextOfLatestToast())
        // nextStartedActivity is null when nothing was started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
