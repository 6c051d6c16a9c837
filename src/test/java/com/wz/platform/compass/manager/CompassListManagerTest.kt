/*
 * Loads the dial list through CompassListManager with an argument of "0" while StandInServer runs.
 * It checks that six dials come back, and that isLockedCompass, given each dial's img, leaves the
 * first dial unlocked and locks the second.
 */
package com.wz.platform.compass.manager

import android.os.Looper
import com.wz.platform.compass.bean.CompassBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class CompassListManagerTest {

    @Before
    fun setUp() {
        StandInServer.start(0)
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }

    /** The home dial list loads from the server; its first dial is free, the others need unlocking. */
    @Test
    fun firstDialOfTheListIsFreeTheOthersLocked() {
        var list: List<CompassBean>? = null
        CompassListManager.getInstance().loadCompassList("0") { list = it }
        val deadline = System.currentTimeMillis() + 5000
        // Polls every 10 ms for up to five seconds, idling the main looper so the load callback
        // can run. If nothing arrives, list!! then fails with a NullPointerException.
        while (list == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val dials = list!!
        assertEquals(6, dials.size)
        assertFalse(CompassListManager.getInstance().isLockedCompass(dials[0].img))
        assertTrue(CompassListManager.getInstance().isLockedCompass(dials[1].img))
    }
}
