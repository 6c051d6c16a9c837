/*
 * Opens the declination explainer and reads its title as a Spanned. It checks that exactly one
 * StyleSpan exists and that it covers only the leading label "磁偏角：".
 */
package dragon.compass.android.ui.activity

import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import dragon.compass.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XLDeclinationIntroActivityTest {

    /** The explainer opens and sets each term's label in bold ahead of its text. */
    @Test
    fun labelsAreBold() {
        val activity = Robolectric.buildActivity(XLDeclinationIntroActivity::class.java).setup().get()
        val text = activity.findViewById<TextView>(R.id.tvDeclinationTitle).text as Spanned

        assertTrue(text.toString().startsWith("磁偏角："))
        // single() fails on zero spans and on two or more, so any extra styled run also breaks the
        // test.
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(0, text.getSpanStart(bold))
        // Span ends are exclusive. "磁偏角：" is 4 chars, so end 4 stops the bold at the full-width
        // colon.
        assertEquals("磁偏角：".length, text.getSpanEnd(bold))
    }
}
