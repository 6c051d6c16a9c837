/*
 * Exercises the MMCLaunchImageTools singleton, which downloads, stores and shows launch images,
 * with StandInServer running around each test. The tests cover a download that stores no ad, a
 * launch with no stored data that fails through a registered callback, and a stored, cached ad
 * that opens LaunchActivity. Two more check that LaunchActivity and LaunchDialog report their
 * showing to the callbacks set on the singleton. Because those callbacks live on the singleton,
 * each test removes the one it set in a finally block.
 */
package com.velviria.core.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.velviria.core.share.model.ImageCache;
import com.velviria.core.share.model.LaunchData;
import com.velviria.core.share.model.LaunchDbManager;
import com.velviria.core.share.ui.LaunchActivity;
import com.velviria.core.share.ui.LaunchDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MMCLaunchImageToolsTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void downloadWithNoBookedAdSucceedsAndShowsNothing() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean succeeded = new AtomicBoolean();
        // The loop below idles the main looper every 20 ms for up to 10 seconds until onSuccess2
        // has run. onFailure is left empty, so a failed download only shows up as the assertTrue
        // after the loop.
        MMCLaunchImageTools.getInstance().downloadWithListener(activity, 1, new MMCLaunchImageTools.OnDownloadLinstener() {
            @Override
            public void onSuccess2() {
                succeeded.set(true);
            }

            @Override
            public void onFailure() {
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (!succeeded.get() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(succeeded.get());

        // The download stored nothing to show, so launching type 1 starts no activity.
        MMCLaunchImageTools.getInstance().launch(activity, 1, null);
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
    }

    /** With no launch data a full-screen launch fails at once, and a registered callback hears of it. */
    @Test
    public void launchWithNoDataReportsFailureToTheRegisteredCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Type 1 rows are deleted first, so the launch finds no data even if another test stored
        // an ad.
        LaunchDbManager.getInstance(activity).deleteByType(1);
        AtomicBoolean failed = new AtomicBoolean();
        AtomicBoolean completed = new AtomicBoolean();
        MMCLaunchImageTools tools = MMCLaunchImageTools.getInstance();
        tools.addLaunchToolsCallback("test", new MMCLaunchImageTools.OnLaunchToolsCallback() {
            @Override
            public void onComplete(boolean hasShowDialog) {
                completed.set(true);
            }

            @Override
            public void onFailure(boolean hasShowDialog) {
                failed.set(true);
            }
        });
        try {
            // The failure is checked right after launch, with no looper idling, so it has to be
            // reported synchronously.
            tools.launch(activity, 1, null);
        } finally {
            tools.removeLaunchToolsCallback("test");
        }
        assertTrue(failed.get());
        assertFalse(completed.get());
    }

    @Test
    public void activeCachedLaunchImageOpensTheLaunchPage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // Launch times are in seconds. Begin and end sit one hour on either side of now, and the
        // hour window runs from local midnight to midnight plus 86399 s, the last second of the
        // day. So the ad is active whenever the test runs: at 12:00, for example, it runs from
        // 11:00 to 13:00.
        long dayStart = midnight.getTimeInMillis() / 1000;
        long now = System.currentTimeMillis() / 1000;
        JSONObject ad = new JSONObject()
                .put("id", 7).put("title", "ad").put("show_time", 3)
                .put("begin_time", String.valueOf(now - 3600)).put("end_time", String.valueOf(now + 3600))
                .put("action", 102).put("actioncontent", "https://www.example.com/ad")
                .put("img", "https://img.example/launch.png").put("guide_type", 1)
                .put("hour_begin_time", String.valueOf(dayStart)).put("hour_end_time", String.valueOf(dayStart + 86399));
        LaunchDbManager.getInstance(activity).insert(ad);
        // The bitmap is saved under the same URL as the ad's img, so the launch finds the image
        // already in the cache.
        new ImageCache(activity).saveBitmap("https://img.example/launch.png", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));

        MMCLaunchImageTools.getInstance().launch(activity, 1, null);

        // The launch page is started with the ad's actioncontent carried as an intent extra.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LaunchActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://www.example.com/ad", started.getStringExtra("actioncontent"));
    }

    /** The launch page tells the launch callback that was set that it shows. */
    @Test
    public void launchPageReportsItsShowingToTheLaunchCallback() {
        AtomicInteger shown = new AtomicInteger();
        MMCLaunchImageTools tools = MMCLaunchImageTools.getInstance();
        tools.setLaunchCallback(new MMCLaunchImageTools.OnLaunchCallback() {
            @Override
            public void onShow(int guideType) {
                shown.set(guideType);
            }

            @Override
            public void onClick(int guideType) {
            }

            @Override
            public void onClose(int guideType) {
            }
        });
        try {
            // Only the image URL and a show time of 3 are passed, and the test expects onShow to
            // report guide type 1.
            Intent intent = new Intent().putExtra("img_url", "https://img.example/launch.png").putExtra("show_time", 3);
            Robolectric.buildActivity(LaunchActivity.class, intent).setup();
        } finally {
            // The callback is cleared in finally, so the singleton keeps no callback into later
            // tests even if building the page throws.
            tools.setLaunchCallback(null);
        }
        assertEquals(1, shown.get());
    }

    /** The launch dialog tells the dialog callback that was set that it shows. */
    @Test
    public void launchDialogReportsItsShowingToTheDialogCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LaunchData data = new LaunchData();
        data.imgUrl = "https://img.example/dialog.png";
        AtomicBoolean shown = new AtomicBoolean();
        MMCLaunchImageTools tools = MMCLaunchImageTools.getInstance();
        tools.setDialogCallback(new MMCLaunchImageTools.OnDialogCallback() {
            @Override
            public void onShow(int clickCount, LaunchData shownData) {
                // The data is compared by identity, so the dialog must hand the callback the same
                // LaunchData object it was built with.
                shown.set(shownData == data);
            }

            @Override
            public void onClick(int clickCount, LaunchData shownData) {
            }

            @Override
            public void onClose(int clickCount, LaunchData shownData) {
            }
        });
        try {
            new LaunchDialog(activity, data).show();
        } finally {
            tools.setDialogCallback(null);
        }
        assertTrue(shown.get());
    }
}
