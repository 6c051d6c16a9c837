package dragon.compass.android

import com.talvavan.pay.PayTestSupport
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.RadioButton
import com.velviria.talvavan.login.LoginTestSupport
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.compass.ui.fragment.LuoPanQuanYiGaoJiFragment
import com.wz.platform.home.util.HomeStorage
import dragon.compass.android.ui.activity.XLHomeActivity
import dragon.compass.android.ui.activity.XLSplashActivity
import oms.mmc.bcview.navigation.BCNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import com.talvavan.pay.PayActivity
import java.time.Duration

/** The home after the start: its tabs for an unpaid user, and the account entries of the mine tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XLCompassApplication::class)
class HomeAccountTest {
    /**
     * A getter, so each read asks RuntimeEnvironment for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandInServer.start(0)
        // animations off, a device setting: the rights pages glow without end, and idling would follow them
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The start with the privacy consent stored, then the home it opens. */
    private fun startHome(): XLHomeActivity {
        // Set before onCreate and the splash are built, so both see the consent already stored.
        HomeStorage.getInstance().setAgreePrivacy(true)
        app.onCreate()
        val splash = Robolectric.buildActivity(XLSplashActivity::class.java).setup().get()
        var next: Intent? = null
        // Despite its name, started is a deadline ten seconds ahead; each pass idles the main
        // looper, sleeps 20 ms of real time and polls the splash's next started intent.
        val started = System.currentTimeMillis() + 10000
        while (next == null && System.currentTimeMillis() < started) {
            idle()
            Thread.sleep(20)
            next = shadowOf(splash).nextStartedActivity
        }
        // Home is built from the splash's own intent, so whatever extras the splash put there
        // reach it.
        val home = Robolectric.buildActivity(XLHomeActivity::class.java, next).setup().get()
        // the tabs follow the app's status, which the back end answers
        val bar = home.findViewById<BCNavigation>(R.id.vBCNavigation)
        val deadline = System.currentTimeMillis() + 10000
        // Fewer than five children means the tabs are not all there yet; the loop returns either
        // way after ten seconds, and later lookups of child 2 or 4 rely on it.
        while (bar.childCount < 5 && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        return home
    }

    private fun tap(view: View) {
        // Each tap moves the shadow clock on by 600 ms before clicking, so taps are spaced in time
        // as the app sees them; idle then runs what the click posted.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        view.performClick()
        idle()
    }

    private fun openMineEntry(home: XLHomeActivity) {
        // Child 4 is the fifth tab, the mine tab; its user entry opens a login page when signed
        // out and the profile page when signed in, as the tests below use it.
        tap(home.findViewById<BCNavigation>(R.id.vBCNavigation).getChildAt(4))
        tap(home.findViewById(R.id.HomeMe_UserRoot))
    }

    /**
     * A missing type extra reads as 0, so only broadcasts with this action and type 2 are counted.
     */
    private fun logoutBroadcasts() = shadowOf(app).broadcastIntents
        .count { it.action == "mmc.talvavan.login.action" && it.getIntExtra("talvavan_login_type", 0) == 2 }

    @Test
    fun anUnpaidUsersThirdTabIsTheRightsPage() {
        val home = startHome()
        val bar = home.findViewById<BCNavigation>(R.id.vBCNavigation)
        assertEquals(home.getString(R.string.xl_home_tab_advanced), (bar.getChildAt(2) as RadioButton).text.toString())
        assertTrue(home.getPagerItems()!![2].fragment is LuoPanQuanYiGaoJiFragment)
    }

    /** An unpaid user's rights page shows its pay button with the right's price, and the button opens its checkout. */
    @Test
    fun theRightsPagesPayButtonShowsAndOpensTheRightsCheckout() {
        val home = startHome()
        tap(home.findViewById<BCNavigation>(R.id.vBCNavigation).getChildAt(2))
        // A lambda, so each call looks the button up again while the rights page is still being
        // built.
        val button = { home.findViewById<View>(com.wz.platform.compass.R.id.vFloatPayButton) }
        // The wait matches the shorter prefix; the assertion after it then checks the full price,
        // e.g. "立即开通 ￥59.9" satisfies both.
        PayTestSupport.waitFor { button()?.visibility == View.VISIBLE && composeTexts(button()!!).any { it.startsWith("立即开通 ￥5") } }
        assertTrue(composeTexts(button()).any { it.startsWith("立即开通 ￥59.9") })

        // The button is Compose, so its click is reached through the first semantics node carrying
        // an OnClick action rather than performClick.
        composeNodes(button()).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        val checkout = shadowOf(home).nextStartedActivity
        assertEquals(PayActivity::class.java.name, checkout.component!!.className)
        val pay = Robolectric.buildActivity(PayActivity::class.java, checkout).setup().get()
        val name = pay.findViewById<TextView>(com.talvavan.pay.R.id.pay_info_name)
        PayTestSupport.waitFor { name.text.isNotEmpty() }
        assertEquals("商品 103580085", name.text.toString())
        assertTrue(pay.findViewById<TextView>(com.talvavan.pay.R.id.pay_info_price).text.toString().contains("59.9"))
    }

    @Test
    fun signInFromTheMineTabBuildsTheOneKeyPageThenFallsBackToThePhoneLogin() {
        val home = startHome()
        openMineEntry(home)
        // The page the mine entry opened first is remembered so the fallback can be compared with
        // it.
        val loginPage = shadowOf(app).nextStartedActivity.component!!.className
        // the one-key page is built with the app's look (its close icon and button background)
        LoginMsgHandler.getInstance().msgClickListener.showQuickDialog(home)
        PayTestSupport.waitFor { "手机号获取失败" == ShadowToast.getTextOfLatestToast() }
        val next: Intent = shadowOf(app).nextStartedActivity
        assertEquals(loginPage, next.component!!.className)
    }

    @Test
    fun logoutFromTheProfileIsAnnouncedOnce() {
        LoginTestSupport.loginAs(app, "13600136000")
        val home = startHome()
        openMineEntry(home)
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val page = Class.forName(intent.component!!.className) as Class<out Activity>
        val profile = Robolectric.buildActivity(page, intent).setup().get()
        tap(profile.findViewById(R.id.talvavan_profile_quit_btn))
        // Twenty passes move the shadow clock 2 s in total, with 20 ms of real sleep each, for the
        // logout's posted work to finish.
        for (i in 0 until 20) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100))
            idle()
            Thread.sleep(20)
        }
        assertFalse(LoginMsgHandler.getInstance().isLoggedIn)
        // Exactly one logout broadcast, not one per listener or retry.
        assertEquals(1, logoutBroadcasts())
    }
}
