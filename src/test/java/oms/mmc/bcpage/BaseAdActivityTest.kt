/*
 * Checks BaseAdActivity with a page type that has no blocks, with StandInServer running for the
 * test. A subclass supplies page type "598", and the activity is built under an AppCompat theme.
 * The test polls the main looper until the list's status view reaches STATUS_NODATA, or for up to
 * five seconds. It then checks that the list holds no items.
 */
package oms.mmc.bcpage

import android.os.Looper
import oms.mmc.bcpage.base.BaseAdActivity
import oms.mmc.fastlist.view.StatusView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class BaseAdActivityTest {

    /** The pay-success page: the back end holds no blocks for it. */
    class PaySuccessAdActivity : BaseAdActivity() {
        /**
         * The page type is the only member the subclass supplies; everything else comes from
         * BaseAdActivity.
         */
        override val pageType: String = "598"
    }

    @Before
    fun startServer() {
        StandInServer.start(0)
    }

    @After
    fun stopServer() {
        StandInServer.stop()
    }

    @Test
    fun pageLoadsItsBlocksAndShowsEmptyForNoBlocks() {
        val controller = Robolectric.buildActivity(PaySuccessAdActivity::class.java)
        // The theme is set on the unstarted activity, so setup() inflates its views under an
        // AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // The !! makes the test fail at once if setup() produced no list view.
        val listView = activity.getFastListView()!!

        val deadline = System.currentTimeMillis() + 5000
        // A null status view never equals STATUS_NODATA, so the loop runs to the deadline and the
        // assert below reports it.
        while (listView.vStatusView?.currentStatus != StatusView.STATUS_NODATA && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(StatusView.STATUS_NODATA, listView.vStatusView?.currentStatus)
        // With no blocks, the list must hold zero items alongside the empty status.
        assertEquals(0, listView.items.size)
    }
}
