package dragon.compass.android.ui.fragment

import android.provider.Settings
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.wz.platform.base.ui.activity.WzWebBrowserActivity
import com.wz.platform.home.util.HomeStorage
import oms.mmc.web.WebIntentParams
import dragon.compass.android.R
import dragon.compass.android.XLCompassApplication
import dragon.compass.android.ui.activity.XLHomeActivity
import dragon.compass.android.ui.activity.XLSplashActivity
import oms.mmc.bcview.navigation.BCNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import dragon.compass.android.composeNodes
import dragon.compass.android.nodeTexts

@RunWith(RobolectricTestRunner::class)
@Config(application = XLCompassApplication::class)
class XLCourseTabTest {

    @Before
    fun startServer() {
        StandInServer.start(0)
        // Animations off, a device setting: the rights tab's glow runs without end, and idling would follow it.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @After
    fun stopServer() {
        // Run what the last tap left on the main looper: Compose's one main-thread dispatcher, shared by the tests that follow, would wait on it for good.
        shadowOf(Looper.getMainLooper()).idle()
        StandInServer.stop()
    }

    /** The course tab of the home lists the lessons of the compass course; a tap opens the lesson's page. */
    @Test
    fun theCourseTabListsTheLessonsAndOpensOne() {
        HomeStorage.getInstance().setAgreePrivacy(true)
        RuntimeEnvironment.getApplication().onCreate()
        val splash = Robolectric.buildActivity(XLSplashActivity::class.java).setup().get()
        var home: Intent? = null
        val deadline = System.currentTimeMillis() + 10000
        while (home == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            home = shadowOf(splash).nextStartedActivity
        }
        val activity = Robolectric.buildActivity(XLHomeActivity::class.java, home).setup().get()
        activity.findViewById<BCNavigation>(R.id.vBCNavigation).getChildAt(3).performClick()
        val root = activity.window.decorView
        var lessons = emptyList<SemanticsNode>()
        while (lessons.size < 2 && System.currentTimeMillis() < deadline + 10000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            lessons = composeNodes(root).filter { n -> nodeTexts(n).any { it.startsWith("第") && it.contains("课 认识") } }
        }
        // the rows that fit the screen, in the course's order
        assertEquals("第1课 认识后天八卦", nodeTexts(lessons[0]).first())
        assertTrue(nodeTexts(lessons[1]).first().startsWith("第2课 认识"))

        // each row (title and description merged) opens its own lesson's page
        val urls = lessons.take(2).map { lesson ->
            lesson.config[SemanticsActions.OnClick].action!!.invoke()
            val web = shadowOf(activity).nextStartedActivity
            assertEquals(WzWebBrowserActivity::class.java.name, web.component!!.className)
            val params = web.getParcelableExtra<WebIntentParams>(WzWebBrowserActivity.KEY_PARAMS)!!
            assertEquals(nodeTexts(lesson).first(), params.title)
            params.url!!
        }
        assertTrue(urls.all { it.startsWith("https://course.example/luopan/") })
        assertNotEquals(urls[0], urls[1])
    }
}
