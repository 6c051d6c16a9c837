/*
 * Calls LfMineViewModel.loadUserAmuletList against a server that is started before the test and
 * stopped after it. It checks that, for a user who has not paid, the list LiveData ends up empty
 * and a last-update time is set.
 */
package oms.mmc.fu.viewmodel

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class LfMineViewModelTest {

    @Before
    fun startServer() {
        StandInServer.start(0)
    }

    @After
    fun stopServer() {
        StandInServer.stop()
    }

    @Test
    fun unpaidUserHasNoCharms() {
        val viewModel = LfMineViewModel()
        var finished = false
        viewModel.loadUserAmuletList { finished = true }

        val deadline = System.currentTimeMillis() + 5000
        // Idles the main looper and sleeps in turns until the callback sets finished or five
        // seconds pass, so assertTrue(finished) tells a timeout apart from a wrong result.
        while (!finished && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(finished)
        assertTrue(viewModel.userAmuletList.value!!.isEmpty())
        assertNotNull(viewModel.lastUpdateTime.value)
    }
}
