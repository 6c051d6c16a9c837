/*
 * Runs BCSplashView under Robolectric with a server that is started before each test and stopped
 * after it. An in-memory map stands in for storage, wired in through the config's saver and
 * reader. splashConfig builds the config that all four tests share, and its finish listener
 * appends each BCData the splash ends with, so a test checks both what it ended with and how many
 * times. The first test starts with nothing cached and waits for the background request to write
 * today's date and data. The others seed today's ad through cachedAd and check its display, the
 * countdown, a tap and the disabled switch.
 */
package oms.mmc.bcview

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import oms.mmc.bcview.config.BCSplashViewConfig
import oms.mmc.bcview.splash.BCSplashView
import oms.mmc.repository.dto.model.BCData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class BCSplashViewTest {

    /**
     * The test expects the splash to write its cache date in this yyyy-MM-dd form, and cachedAd
     * uses the same value so the seeded ad counts as today's.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis())

    @Before
    fun startServer() {
        StandInServer.start(0)
    }

    @After
    fun stopServer() {
        StandInServer.stop()
    }

    private fun splashConfig(storage: MutableMap<String, String>, finished: MutableList<BCData?>) =
        BCSplashViewConfig().apply {
            setSplashKey("wz_splash")
            setStorageSaver { key, value -> storage[key] = value }
            // A missing key reads as an empty string, not null, so an empty map looks to the
            // splash like no cache at all.
            setStorageReader { key -> storage[key] ?: "" }
            // Each finish appends one entry, null when the splash ends without an ad.
            setOnFinishListener { finished.add(it) }
        }

    @Test
    fun noCachedAdFinishesAtOnceAndCachesTheServersAnswer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val storage = mutableMapOf<String, String>()
        val finished = mutableListOf<BCData?>()

        BCSplashView(activity).loadSplashViewData(activity, splashConfig(storage, finished))
        // With nothing cached, the splash ends at once with null, before any answer from the
        // server comes back.
        assertEquals(listOf<BCData?>(null), finished)

        // The background request for "wz_splash" refreshes today's cache with the server's ad (the almanac's).
        val deadline = System.currentTimeMillis() + 5000
        // Drains the main looper and sleeps in turns until the data key appears or five seconds
        // pass, so a missing answer fails the assertions below rather than hanging.
        while (storage["bc_splash_cache_data"] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(today, storage["bc_splash_cache_date"])
        // The answer is stored as text, so a substring check is enough to tell that it came from
        // the server.
        assertTrue(storage["bc_splash_cache_data"]!!.contains("/huangli/main"))
    }

    /** Today's cached ad, as the splash finds it on a later start. */
    private fun cachedAd() = mutableMapOf(
        "bc_splash_cache_date" to today,
        "bc_splash_cache_data" to """{"data":{"list":[{"img":"https://img.example/a.png","content":"x"}]}}"""
    )

    @Test
    fun cachedAdShowsAndTheCountdownClosesIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val storage = cachedAd()
        val finished = mutableListOf<BCData?>()
        val view = BCSplashView(activity)
        activity.setContentView(view)

        view.loadSplashViewData(activity, splashConfig(storage, finished))
        assertTrue(finished.isEmpty())
        // A cached ad is shown instead of ending the splash: the close control becomes visible and
        // no finish has been reported yet.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.vBCViewClose).visibility)

        // Advancing the looper's clock by four seconds runs out the countdown, which ends the
        // splash with null rather than with the ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(listOf<BCData?>(null), finished)
    }

    /** A tap on the ad ends the splash with the ad, and the countdown running beside it ends nothing more. */
    @Test
    fun tappingTheAdEndsTheSplashOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val finished = mutableListOf<BCData?>()
        val view = BCSplashView(activity)
        activity.setContentView(view)

        view.loadSplashViewData(activity, splashConfig(cachedAd(), finished))
        // The click goes to the splash view itself, and the splash ends with the cached ad, whose
        // content is "x".
        view.performClick()
        assertEquals(listOf("x"), finished.map { it?.content })

        // The countdown's posted callbacks still run as the clock advances, yet the list keeps its
        // single entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(listOf("x"), finished.map { it?.content })
    }

    /** The splash turned off in its config ends at once, even with today's ad cached. */
    @Test
    fun disabledSplashFinishesAtOnceWithoutTheCachedAd() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val finished = mutableListOf<BCData?>()
        val view = BCSplashView(activity)
        activity.setContentView(view)

        // setEnabled(false) is applied on top of the shared setup, so it turns the splash off for
        // this test only.
        view.loadSplashViewData(activity, splashConfig(cachedAd(), finished).apply { setEnabled(false) })
        assertEquals(listOf<BCData?>(null), finished)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(listOf<BCData?>(null), finished)
    }
}
