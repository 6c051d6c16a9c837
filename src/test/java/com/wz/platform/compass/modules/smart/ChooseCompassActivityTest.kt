/*
 * Robolectric tests for the compass chooser screen. setUp starts StandInServer and initialises
 * OnlineData, MMKV and SPUtils before any activity is built, and tearDown stops the server after
 * each test. The first test opens the screen on its background tab and polls the main looper until
 * the matching fragment's list fills, then checks its two rows. The second test presses back and
 * reads, through a custom shadow, the result code that was set when finish() ran.
 */
package com.wz.platform.compass.modules.smart

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.smart.entity.CompassChooseBackgroundBean
import com.wz.platform.compass.modules.smart.entity.CompassChooseTitleBean
import com.wz.platform.compass.modules.smart.ui.activity.ChooseCompassActivity
import com.wz.platform.compass.modules.smart.ui.fragment.ChooseCompassFragment
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.tools.OnlineData
import oms.mmc.util.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ChooseCompassActivityTest {

    @Before
    fun setUp() {
        StandInServer.start(0)
        OnlineData.getInstance().init("10317")
        // MMKV has to be initialised with the application before anything reads or writes through
        // it, so this runs before the activity is built.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        SPUtils.getInstance()
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }

    /** Opened on the background tab (extra tabIndex 1), the page lists the backgrounds under their title. */
    @Test
    fun opensOnTheBackgroundList() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChooseCompassActivity::class.java).putExtra("tabIndex", 1)
        val activity = Robolectric.buildActivity(ChooseCompassActivity::class.java, intent).setup().get()
        var items: List<Any> = emptyList()
        // The list gets up to 5 s of wall-clock time. If it stays empty, the size check below
        // fails with 0 instead of 2.
        val deadline = System.currentTimeMillis() + 5000
        while (items.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // This picks the fragment whose "type" argument is 1, the same number as the tabIndex
            // extra. Any step of the chain may be null while the page is still being built, and a
            // null leaves items empty, so the loop goes on.
            val page = activity.supportFragmentManager.fragments.filterIsInstance<ChooseCompassFragment>()
                .firstOrNull { it.arguments?.getInt("type") == 1 }
            val list = page?.view?.findViewById<RecyclerView>(R.id.vChooseCompassLuoPanRv)
            items = (list?.adapter as? RAdapter)?.items.orEmpty()
            // The short sleep lets work running off the main thread move forward between idles.
            Thread.sleep(10)
        }
        assertEquals(2, items.size)
        assertEquals("罗盘背景", (items[0] as CompassChooseTitleBean).title)
        assertTrue((items[1] as CompassChooseBackgroundBean).list.isNotEmpty())
    }

    /** Back on the page finishes it with result 10091: the code is already set when finish() runs, where a device reads it for the caller. */
    @Test
    @Config(shadows = [ShadowResultAtFinish::class])
    fun backFinishesWithResult10091() {
        val activity = Robolectric.buildActivity(ChooseCompassActivity::class.java).setup().get()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(10091, Shadow.extract<ShadowResultAtFinish>(activity).resultCodeAtFinish)
    }

    /** Keeps the result code that the activity holds at the moment finish() runs. */
    @Implements(Activity::class)
    class ShadowResultAtFinish : ShadowActivity() {
        /**
         * This stays null until finish() runs, so the assertion fails if back never finishes the
         * activity.
         */
        var resultCodeAtFinish: Int? = null

        @Implementation
        override fun finish() {
            resultCodeAtFinish = resultCode
            super.finish()
        }
    }
}
