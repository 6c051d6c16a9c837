/*
 * Checks that pressing back on the choose-compass page finishes it with result code 10091.
 * ShadowResultAtFinish captures the code at finish(). setUp starts StandInServer and then prepares
 * OnlineData, MMKV and SPUtils before the activity is built. tearDown stops the server.
 */
package dragon.compass.android.ui.activity

import com.tencent.mmkv.MMKV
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
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import com.wz.platform.compass.modules.smart.ChooseCompassActivityTest.ShadowResultAtFinish
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class XLChooseCompassActivityTest {

    @Before
    fun setUp() {
        StandInServer.start(0)
        // OnlineData is initialised with the key "10317", as the other activity tests here do.
        OnlineData.getInstance().init("10317")
        MMKV.initialize(RuntimeEnvironment.getApplication())
        SPUtils.getInstance()
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }

    /** Back on the page finishes it with result 10091: the code is already set when finish() runs, where a device reads it for the caller. */
    @Test
    @Config(shadows = [ShadowResultAtFinish::class])
    fun backFinishesWithResult10091() {
        val activity = Robolectric.buildActivity(XLChooseCompassActivity::class.java).setup().get()
        // The back press is called directly, with no key event, on the resumed activity.
        activity.onBackPressed()
        // isFinishing shows that the back press ended in finish().
        assertTrue(activity.isFinishing)
        // Shadow.extract returns the shadow bound to this activity instance, which holds the code
        // captured at finish time.
        assertEquals(10091, Shadow.extract<ShadowResultAtFinish>(activity).resultCodeAtFinish)
    }
}
