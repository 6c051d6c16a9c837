/*
 * Shows YearFortuneUnlockPayDialogStyle2 for 2025 on a bare FragmentActivity, with OnlineData
 * initialised and StandInServer running. The test reads the dialog's Compose content through
 * semantics nodes: the title must join the prefix and the year into 为张三解锁2025年运势. Invoking the
 * click action of the 2025年流年运势 item must pass pay type 7 and the year to clickPayTypeCallback and
 * dismiss the dialog.
 */
package com.wz.platform.common

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.wz.platform.common.ui.dialog.YearFortuneUnlockPayDialogStyle2
import oms.mmc.tools.OnlineData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import dragon.compass.android.composeNodes
import dragon.compass.android.composeTexts
import dragon.compass.android.nodeTexts

@RunWith(RobolectricTestRunner::class)
class YearFortuneUnlockPayDialogStyle2Test {

    @Before
    fun startServer() {
        StandInServer.start(0)
        OnlineData.getInstance().init("10317")
    }

    @After
    fun stopServer() {
        StandInServer.stop()
    }

    @Test
    fun theYearItemAsksForTheYearPayTypeAndClosesTheDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = YearFortuneUnlockPayDialogStyle2(activity, false, 2025)
        dialog.titlePrefix = "张三"
        var payType: Pair<Int, Int>? = null
        dialog.clickPayTypeCallback = { type, year -> payType = type to year }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        val root = dialog.window!!.decorView
        assertTrue(composeTexts(root).contains("为张三解锁2025年运势"))
        // Requiring an OnClick action skips nodes that only carry the text and picks the one that
        // can be tapped.
        val yearItem = composeNodes(root).first { "2025年流年运势" in nodeTexts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Invokes the semantics click action directly rather than sending a touch. The looper is
        // then idled so the dismissal is processed before the checks.
        yearItem.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // The year comes from the constructor's 2025, and 7 is the pay type this item reports.
        assertEquals(7 to 2025, payType)
        assertFalse(dialog.isShowing)
    }
}
