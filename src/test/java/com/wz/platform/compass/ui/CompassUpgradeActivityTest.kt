/*
 * Robolectric test for the upgrade intro screen. Its text must equal the string resource and carry
 * two StyleSpans, and its bottom button must start an ACTION_VIEW intent to the service URL set
 * through KeFuUtil.
 */
package com.wz.platform.compass.ui

import android.content.Intent
import android.text.Spanned
import android.text.style.StyleSpan
import com.wz.platform.compass.R
import com.wz.platform.compass.ui.activity.CompassUpgradeActivity
import oms.mmc.tools.OnlineData
import oms.mmc.util.KeFuUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CompassUpgradeActivityTest {

    /** The upgrade intro (opened by the home upgrade dialog) shows the local text with its bold titles; the bottom button opens the service page. */
    @Test
    fun showsIntroAndOpensServicePage() {
        OnlineData.getInstance().init("10317")
        // The callback is cleared and the service URL set before the activity is built. The click
        // below is then expected to start a view intent whose data begins with that URL.
        KeFuUtil.setOpenUrlCallback(null)
        KeFuUtil.setKeFuUrl("https://kefu.example/")
        val activity = Robolectric.buildActivity(CompassUpgradeActivity::class.java).setup().get()
        val content = activity.findViewById<android.widget.TextView>(R.id.vUpgradeContent).text
        assertEquals(activity.getString(R.string.compass_upgrade_intro), content.toString())
        // Spans add style only, so the text can equal the plain resource string and still hold
        // both spans.
        val spans = (content as Spanned).getSpans(0, content.length, StyleSpan::class.java)
        assertEquals(2, spans.size)

        activity.findViewById<android.view.View>(R.id.vUpgradeBottom).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertTrue(next.dataString!!.startsWith("https://kefu.example/"))
    }
}
