/*
 * Exercises the chart settings page through its views and reads the stored values back from
 * PanSettingManager. It checks that the leap-month rules act as a single choice, that an
 * independent switch stores both states and that back finishes with RESULT_OK. It also checks that
 * recreating the activity keeps one settings fragment and that turning 运曜 off clears its sub-item.
 */
package com.wz.platform.ziwei

import android.app.Activity
import android.widget.CompoundButton
import com.velviria.ziwei.professionalpanlib.config.PanSettingManager
import com.wz.platform.ziwei.ui.activity.ZiWeiPanSettingActivity
import com.wz.platform.ziwei.ui.fragment.ZiWeiPanSettingFragment
import com.wz.platform.ziwei.view.ZiWeiPanCommonSettingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZiWeiPanSettingActivityTest {

    /**
     * Tests click this inner switch so that the item's own click handling runs and stores the
     * change.
     */
    private fun switchOf(item: ZiWeiPanCommonSettingView): CompoundButton = item.findViewById(R.id.CommonSettingItemSwitch)

    @Test
    fun choosingALeapMonthRuleStoresItUnchecksTheOtherRuleAndBackReturnsOk() {
        val controller = Robolectric.buildActivity(ZiWeiPanSettingActivity::class.java).setup()
        val activity = controller.get()
        val current = activity.findViewById<ZiWeiPanCommonSettingView>(R.id.PanSettingRunYueCurrentMonth)
        val middle = activity.findViewById<ZiWeiPanCommonSettingView>(R.id.PanSettingRunYueMiddleMonth)
        // the stored default (2) checks the middle-of-month rule
        assertTrue(middle.isSwitchChecked())

        switchOf(current).performClick()
        // The current-month rule is stored as 0. The 2 is only the fallback for when nothing is
        // stored.
        assertEquals(0, PanSettingManager.getInt("leap_month_type", 2))
        assertTrue(current.isSwitchChecked())
        assertFalse(middle.isSwitchChecked())

        // a single-choice rule is not switched off by tapping it again
        switchOf(current).performClick()
        assertTrue(current.isSwitchChecked())

        // an independent switch stores both states
        val shenSha = activity.findViewById<ZiWeiPanCommonSettingView>(R.id.PanSettingFeiXingShowShenSha)
        // The starting state is read first, so the check holds whichever way the switch begins.
        val before = shenSha.isSwitchChecked()
        switchOf(shenSha).performClick()
        assertEquals(!before, PanSettingManager.getBoolean("fei_xing_pan_is_show_shen_sha"))

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun turningTheScreenKeepsOneSettingsPage() {
        val controller = Robolectric.buildActivity(ZiWeiPanSettingActivity::class.java).setup()
        // recreate destroys and rebuilds the activity as a rotation would. A page added again on
        // top of the restored one would show up as two fragments.
        controller.recreate()
        val pages = controller.get().supportFragmentManager.fragments.filterIsInstance<ZiWeiPanSettingFragment>()
        assertEquals(1, pages.size)
    }

    @Test
    fun turningYunYaoOffUnchecksItsSubItemsAsStored() {
        val activity = Robolectric.buildActivity(ZiWeiPanSettingActivity::class.java).setup().get()
        val total = activity.findViewById<ZiWeiPanCommonSettingView>(R.id.PanSettingSanHeShowYunYao)
        val tianMa = activity.findViewById<ZiWeiPanCommonSettingView>(R.id.PanSettingSanHeShowYunYaoTianMa)
        // These conditional clicks bring both switches on, whatever their starting state.
        if (!total.isSwitchChecked()) switchOf(total).performClick()
        if (!tianMa.isSwitchChecked()) switchOf(tianMa).performClick()
        assertTrue(PanSettingManager.getBoolean("san_he_pan_is_show_yunyao_tianma"))

        // off stores false for the sub-items; back on shows them as stored
        switchOf(total).performClick()
        // The second click turns 运曜 back on. The sub-item must then still read false, both as
        // stored and as shown.
        switchOf(total).performClick()
        assertFalse(PanSettingManager.getBoolean("san_he_pan_is_show_yunyao_tianma"))
        assertFalse(tianMa.isSwitchChecked())
    }
}
