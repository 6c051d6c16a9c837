package com.wz.platform.common

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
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

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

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
        assertTrue(nodes(root).flatMap { texts(it) }.contains("为张三解锁2025年运势"))
        val yearItem = nodes(root).first { "2025年流年运势" in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        yearItem.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(7 to 2025, payType)
        assertFalse(dialog.isShowing)
    }
}
