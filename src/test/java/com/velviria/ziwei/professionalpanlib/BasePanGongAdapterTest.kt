/*
 * Checks that a palace too narrow for its text shrinks the paint's text size in proportion.
 */
package com.velviria.ziwei.professionalpanlib

import android.graphics.Paint
import com.velviria.ziwei.professionalpanlib.adapter.BasePanGongAdapter
import com.velviria.ziwei.professionalpanlib.bean.PanInfoSingleGongViewBean
import com.velviria.ziwei.professionalpanlib.ext.dpToPx
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BasePanGongAdapterTest {

    @Test
    fun aPalaceTooNarrowForItsColumnShrinksTheText() {
        val gong = PanInfoSingleGongViewBean(gongIndex = 0, startXInPan = 0f, startYInPan = 0f, endXInPan = 10f, endYInPan = 100f)
        val paint = Paint().apply { textSize = 40f }
        // Four characters at size 40 plus 4 × 2 × 2 dp of spacing give the width needed; the
        // palace is only 10 px wide, so the expected size is 40 × 10 / needed.
        val needed = paint.measureText("戌") * 4 + 4 * 2 * 2.dpToPx()

        BasePanGongAdapter(gong).updateTextSize(4, paint)

        assertEquals(40f * 10f / needed, paint.textSize, 0.01f)
    }
}
