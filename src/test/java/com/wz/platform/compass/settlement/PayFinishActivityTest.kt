/*
 * Robolectric test that the pay-finish page gives its three RecyclerViews RAdapter adapters, puts
 * one item decoration on the coupon grid and shows no items, with StandInServer running around
 * each test.
 */
package com.wz.platform.compass.settlement

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.wz.platform.compass.R
import com.wz.platform.compass.settlement.ui.activity.PayFinishActivity
import oms.mmc.fast.multitype.RAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayFinishActivityTest {

    @Before
    fun setUp() {
        standin.StandInServer.start(0)
    }

    @After
    fun tearDown() {
        standin.StandInServer.stop()
    }

    /** The pay-finish page binds its guide list, coupon grid and full list, and shows the page's ad blocks (none from the stand-in). */
    @Test
    fun bindsListsAndShowsThePageBlocks() {
        val activity = Robolectric.buildActivity(PayFinishActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 3000
        // The loop always runs the full 3 s with no early exit. The expected result is empty
        // lists, which look the same before and after loading, so only a fixed wait lets late work
        // land first.
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val daoLiu = activity.findViewById<RecyclerView>(R.id.vDaoLiuList)
        val coupons = activity.findViewById<RecyclerView>(R.id.vCouponList)
        val full = activity.findViewById<RecyclerView>(R.id.vFullList)
        // The adapter types are checked before the !! item counts below. A null adapter fails here
        // first, because null is not an RAdapter.
        assertTrue(daoLiu.adapter is RAdapter)
        assertTrue(coupons.adapter is RAdapter)
        assertTrue(full.adapter is RAdapter)
        assertEquals(1, coupons.itemDecorationCount)
        assertEquals(0, daoLiu.adapter!!.itemCount)
        assertEquals(0, coupons.adapter!!.itemCount)
        assertEquals(0, full.adapter!!.itemCount)
    }
}
