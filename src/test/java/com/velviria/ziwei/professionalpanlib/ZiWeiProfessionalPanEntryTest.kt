/*
 * Checks the app's professional chart activity: with a birthday it hosts
 * ProfessionalPanTotalFragment and passes the region on, and without one it closes at once.
 */
package com.velviria.ziwei.professionalpanlib

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.velviria.ziwei.professionalpanlib.ui.ProfessionalPanTotalFragment
import com.wz.platform.ziwei.ui.activity.ZiWeiProfessionalPanTotalActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ZiWeiProfessionalPanEntryTest {

    @Before
    fun startServer() {
        StandInServer.start(0)
    }

    @After
    fun stopServer() {
        StandInServer.stop()
    }

    private fun open(intent: Intent) =
        Robolectric.buildActivity(ZiWeiProfessionalPanTotalActivity::class.java, intent).setup().get()

    @Test
    fun theAppsPageHostsTheProfessionalChartAndClosesWithoutABirthday() {
        val base = Intent(ApplicationProvider.getApplicationContext(), ZiWeiProfessionalPanTotalActivity::class.java)
            .putExtra("archiveName", "甲")
            .putExtra("archiveGender", "female")
        // Intent(base) copies the base intent, so base stays without a birthday for the second
        // case; the region arrives as the string 3 and reaches the fragment as the int argument
        // appRegionId.
        val shown = open(Intent(base).putExtra("archiveBirthday", "199001011200").putExtra("appRealTimeRegionId", "3"))
        val fragment = shown.supportFragmentManager.fragments.filterIsInstance<ProfessionalPanTotalFragment>().first()
        assertEquals(3, fragment.requireArguments().getInt("appRegionId"))

        // A missing birthday makes the activity finish during setup.
        assertTrue(open(base).isFinishing)
    }
}
