/*
 * Checks that a BCNavigation, set up from a default BCNavigationConfig, builds five radio tabs
 * with no stock radio drawable. It also checks that a click on one tab checks that tab, unchecks
 * the first and passes the tab's id to the listener set through setOnCheckedChangeListener.
 */
package oms.mmc.bcview

import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import oms.mmc.bcview.config.BCNavigationConfig
import oms.mmc.bcview.navigation.BCNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BCNavigationTest {

    @Test
    fun buildsItsTabsAndReportsChecks() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navigation = BCNavigation(activity)
        navigation.init(activity, BCNavigationConfig())

        val tabs = navigation.vBCNavigationTabList
        assertEquals(5, tabs.size)
        assertNull(tabs[0].buttonDrawable)

        // It stays -1 if the listener never fires, so the next assertion then fails instead of
        // passing by default.
        var checked = -1
        navigation.setOnCheckedChangeListener { _, id -> checked = id }
        tabs[2].performClick()
        assertEquals(tabs[2].id, checked)
        assertEquals(tabs[2].id, navigation.checkedRadioButtonId)
        assertEquals(false, navigation.findViewById<RadioButton>(tabs[0].id).isChecked)
    }
}
