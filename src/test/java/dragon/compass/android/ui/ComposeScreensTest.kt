/*
 * Robolectric tests for two Compose-drawn screens reached through routing. setUp starts the
 * server, turns animations off and reruns the application's start with consent stored. It then
 * points ARouter's context at this test's application. One test navigates by path; the other binds
 * a tool-tab card and invokes its click action. Both wait in startNext for the intent the router
 * started and build that activity. They then check text or content descriptions read from the
 * Compose semantics tree through composeTexts and composeNodes.
 */
package dragon.compass.android.ui

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.wz.platform.home.util.HomeStorage
import dragon.compass.android.R
import dragon.compass.android.XLCompassApplication
import dragon.compass.android.ui.activity.XLWuXingClothesActivity
import dragon.compass.android.ui.adapter.XLToolTabClothesGuideBinder
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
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
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import standin.StandInServer
import java.time.Duration
import dragon.compass.android.composeNodes
import dragon.compass.android.composeTexts

/** Compose pop-ups and pages: the rights pop-up of a compass record and the clothes guide. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XLCompassApplication::class)
class ComposeScreensTest {
    /**
     * A getter, so each use reads the current application, which Robolectric replaces for every
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandInServer.start(0)
        // animations off, a device setting: the rights pages glow without end, and idling would follow them
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // the start with the privacy consent stored (it sets up the router)
        HomeStorage.getInstance().setAgreePrivacy(true)
        // Robolectric has already run onCreate before setUp; this second call is the one that sees
        // the consent just written.
        app.onCreate()
        // ARouter is set up once a process, with that process's application; each test has its own
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app)
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls the application's started activities for up to 5000 ms, idling and sleeping 20 ms a
     * round. It builds whatever class the intent names, passing the intent so extras such as
     * ext_degree reach the page.
     */
    private fun startNext(): Activity {
        // the router starts pages from its own thread
        val deadline = System.currentTimeMillis() + 5000
        var intent = shadowOf(app).nextStartedActivity
        while (intent == null && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
            intent = shadowOf(app).nextStartedActivity
        }
        @Suppress("UNCHECKED_CAST")
        val page = Class.forName(intent.component!!.className) as Class<out Activity>
        // The extra idle lets the new page's posted work run before the test reads it.
        return Robolectric.buildActivity(page, intent).setup().get().also { idle() }
    }

    @Test
    fun analysingAnUnpaidRecordShowsTheRightsPopup() {
        // Navigation uses the application as context, since ARouter's context was set to it in
        // setUp.
        ARouter.getInstance().build("/app_xunlong/compass_record_detail").withFloat("ext_degree", 90f).navigation(app)
        val detail = startNext()
        // The virtual clock is moved 600 ms on before the click; the clothes test does the same
        // before its card's click.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        detail.findViewById<View>(R.id.vCompassAnalysisBtn).performClick()
        idle()
        // The pop-up's text is looked for both in the page's window and in the latest dialog's
        // window. With no dialog, the elvis gives an empty list.
        val shown = composeTexts(detail.window.decorView) + (ShadowDialog.getLatestDialog()?.window?.decorView?.let { composeTexts(it) } ?: emptyList())
        assertTrue(shown.contains("立即解锁"))
    }

    @Test
    fun theClothesCardOpensTheAppsGuideWhoseMonthArrowsDraw() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val binder = XLToolTabClothesGuideBinder(activity, BCPageConfig())
        val content = FrameLayout(activity).also { activity.setContentView(it) }
        // Adding the holder's view to the content attaches it to the window, which Compose needs
        // before it composes and builds semantics.
        val holder = binder.onCreateViewHolder(activity, content)
        content.addView(holder.itemView)
        // The model carries only the flag field, parsed by Gson.
        binder.bind(holder, Gson().fromJson("{\"flag\":\"xllp_tool_tab_clothes_guide\"}", AdBlockModel::class.java))
        idle()
        // first throws if no node has a click action. The card is clicked by invoking its
        // semantics action, not by a touch event.
        val card = composeNodes(holder.itemView).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        card.config[SemanticsActions.OnClick].action!!.invoke()
        idle()

        val guide = startNext()
        assertEquals(XLWuXingClothesActivity::class.java, guide.javaClass)
        // the month row's arrows are the page's images
        val described = composeNodes(guide.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList() }
        assertTrue(described.containsAll(listOf("<", ">")))
    }
}
