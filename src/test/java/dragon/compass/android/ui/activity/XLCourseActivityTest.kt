package dragon.compass.android.ui.activity

import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import com.tencent.mmkv.MMKV
import dragon.compass.android.composeNodes
import dragon.compass.android.nodeTexts
import dragon.compass.android.ui.fragment.XLCourseFragment
import dragon.compass.android.waitForComposeText
import oms.mmc.tools.OnlineData
import oms.mmc.util.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class XLCourseActivityTest {

    @Before
    fun setUp() {
        StandInServer.start(0)
        OnlineData.getInstance().init("10317")
        MMKV.initialize(RuntimeEnvironment.getApplication())
        SPUtils.getInstance()
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }

    /** The course page lists the compass lessons the server gives, one per dial ring. */
    @Test
    fun listsTheCompassLessons() {
        val activity = Robolectric.buildActivity(XLCourseActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<XLCourseFragment>().first()
        val deadline = System.currentTimeMillis() + 5000
        while (fragment.getViewModel().courseList.value.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val courses = fragment.getViewModel().courseList.value.orEmpty()
        assertEquals(4, courses.size)
        assertEquals("第1课 认识后天八卦", courses[0].title)
    }

    /** When the lessons can't be loaded the page offers a retry, which loads them. */
    @Test
    fun aFailedLoadOffersARetryThatLoadsTheLessons() {
        // Animations off, a device setting: a loading indicator spins without end, and idling would follow it.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val lessons = StandInServer.ROUTES.put("/course/luopan", StandInServer.Handler { throw IOException("down") })
        val activity = Robolectric.buildActivity(XLCourseActivity::class.java).setup().get()
        val root = activity.window.decorView
        val retry = activity.getString(oms.mmc.fast.R.string.fast_status_retry)
        try {
            waitForComposeText({ root }, retry)
        } finally {
            StandInServer.ROUTES["/course/luopan"] = lessons
        }

        composeNodes(root).first { retry in nodeTexts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitForComposeText({ root }, "第1课 认识后天八卦")
        // Run what the tap left on the main looper: Compose's one main-thread dispatcher is shared by later tests.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
