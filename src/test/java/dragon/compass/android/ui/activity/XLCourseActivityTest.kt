package dragon.compass.android.ui.activity

import android.os.Looper
import com.tencent.mmkv.MMKV
import dragon.compass.android.ui.fragment.XLCourseFragment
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
}
