/*
 * Checks the arrow stepping of the single-type SanHe control. setData loads the items without
 * reporting one, and each down click moves to the next item and reports that bean's own index. A
 * click at the last item reports nothing and shows the last-item tip.
 */
package com.velviria.ziwei.professionalpanlib

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.velviria.ziwei.professionalpanlib.bean.SanHeSingleTimeInfoBean
import com.velviria.ziwei.professionalpanlib.view.controller.SanHeSingleTypeControlView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SanHeSingleTypeControlViewTest {

    @Test
    fun theArrowsStepThroughTheTimesAndStopAtTheEnds() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Built with null attributes inside a live activity, so its arrows can be found and
        // clicked.
        val view = SanHeSingleTypeControlView(activity, null)
        val picked = ArrayList<Int>()
        view.changSelectedDataCallback = { index, _ -> picked.add(index) }
        // Indices 7 and 8 differ from the list positions 0 and 1, so the reports show which of the
        // two is passed.
        view.setData(listOf(SanHeSingleTimeInfoBean("一月", 7), SanHeSingleTimeInfoBean("二月", 8)))
        val down = view.findViewById<ImageView>(R.id.SanHeControllerSingleIvDown)

        down.performClick()
        down.performClick()
        // the bean's own index is reported, and the name shows the chosen item
        assertEquals(listOf(7, 8), picked)
        assertEquals("二月", view.findViewById<TextView>(R.id.SanHeControllerSingleTvName).text.toString())

        down.performClick()
        assertEquals(listOf(7, 8), picked)
        assertEquals(activity.getString(R.string.sanhe_data_last_tip), ShadowToast.getTextOfLatestToast())
    }
}
