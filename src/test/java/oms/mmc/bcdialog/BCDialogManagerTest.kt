/*
 * Checks BCDialogManager when the server's answer holds no dialogs, with StandInServer running for
 * the test. showDialogList is called with the key "wz_home_mine", the user id "user-1" and
 * closeable false. It hands its builder to a callback, which the test polls for. The builder must
 * have no checks, and closeable must have turned true. Showing that builder under the same key
 * must then open no dialog.
 */
package oms.mmc.bcdialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import oms.mmc.bcdialog.config.BCConfig
import oms.mmc.bcdialog.manager.BCDialogManager
import oms.mmc.fastdialog.check.BaseMultiDialogManager
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class BCDialogManagerTest {

    @Before
    fun startServer() {
        StandInServer.start(0)
    }

    @After
    fun stopServer() {
        StandInServer.stop()
    }

    @Test
    fun emptyAnswerBuildsNoCheckAndShowsNothing() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val config = BCConfig().apply {
            extra = "wz_home_mine"
            idProvider = { "user-1" }
            closeable = false
        }
        var built: BaseMultiDialogManager.Builder? = null
        // The builder comes back only through the callback. It is stored in the captured var,
        // which the loop below waits on.
        BCDialogManager.showDialogList(activity, config, { built = it })

        val deadline = System.currentTimeMillis() + 5000
        // Idles the main looper every 10 ms for up to five seconds, until the callback has run.
        while (built == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertNotNull(built)
        assertTrue(built!!.checks.isEmpty())
        // The answer's isClickIntercept sets closeable.
        assertTrue(config.closeable)

        // Uses the same key as config.extra, and the lambda hands back the builder received, so
        // this shows exactly what was built.
        BaseMultiDialogManager.showWithBuilder(activity, "wz_home_mine") { built!! }
        // Runs anything posted by showWithBuilder, so a dialog opened later in the same pass would
        // still be counted.
        shadowOf(Looper.getMainLooper()).idle()
        // A null latest dialog means no dialog was shown at any point in this test.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
