/*
 * Opens the 立极尺 introduction page through the ARouter path /compass/lijichi_introduction and waits
 * for its entry list to bind. It then taps 拍照 with the camera permission granted, and checks the
 * capture intent and the page started after the photo result. The application class is
 * XLCompassApplication, and setUp starts StandInServer before AppStartSupport.startWithConsent().
 * The activity class is read from the router's intent rather than named. Each wait is a loop of
 * main-looper idles with a 5 s deadline.
 */
package com.wz.platform.compass.modules.lijichi

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.content.IntentCompat
import com.alibaba.android.arouter.launcher.ARouter
import androidx.recyclerview.widget.RecyclerView
import dragon.compass.android.AppStartSupport
import java.io.File
import dragon.compass.android.R
import dragon.compass.android.XLCompassApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = XLCompassApplication::class)
class LiJiChiIntroductionTest {

    @Before
    fun setUp() {
        StandInServer.start(0)
        // the start with the privacy consent stored (it sets up the router afresh, as a new process does)
        AppStartSupport.startWithConsent()
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }

    /** The 立极尺 page lists its entries; 拍照 asks the camera to write into a file the app shares. */
    @Test
    fun theIntroductionListsItsEntriesAndTakePhotoHandsTheCameraASharedFile() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/compass/lijichi_introduction").navigation(app)
        // the router starts pages from its own thread
        var intent = shadowOf(app).nextStartedActivity
        val started = System.currentTimeMillis() + 5000
        while (intent == null && System.currentTimeMillis() < started) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            intent = shadowOf(app).nextStartedActivity
        }
        @Suppress("UNCHECKED_CAST")
        val page = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(page, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.vIntroductionRv)
        val deadline = System.currentTimeMillis() + 5000
        // Each pass idles the looper, then measures the list at exactly 1080×1920 and lays it out
        // so rows are created, until the take-photo entry can be found.
        while (list.findViewById<View>(R.id.vLiJiChiTakePhoto) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            Thread.sleep(10)
        }

        // CAMERA is granted before the click, so the tap runs with the permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        list.findViewById<View>(R.id.vLiJiChiTakePhoto).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The capture is started for a result, so it is read from the started-for-result queue;
        // receiveResult later hands this same intent back.
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val output = IntentCompat.getParcelableExtra(capture, MediaStore.EXTRA_OUTPUT, Uri::class.java)
        assertNotNull(output)
        // EXTRA_OUTPUT must carry a URI whose authority is the app's share provider.
        assertEquals("dragon.compass.android.mmc.sdk.share.provider", output!!.authority)

        // the photo taken: the result page is handed the file the camera wrote into
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
        var photo: String? = null
        val shown = System.currentTimeMillis() + 5000
        while (photo == null && System.currentTimeMillis() < shown) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            photo = shadowOf(app).nextStartedActivity?.getStringExtra("ext_uri")
        }
        // The path passed on as ext_uri must be the file named by the URI's last segment inside
        // externalCacheDir. For example, a URI ending in x.jpg maps to <externalCacheDir>/x.jpg.
        assertEquals(File(activity.externalCacheDir, output.lastPathSegment!!), File(photo!!))
    }
}
