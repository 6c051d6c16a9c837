/*
 * Initialises the data pick library with a channel and an app id, sends one click event, and
 * checks that it reaches the log cache as JSON with the expected type, event id and attributes. It
 * then flushes the logs to StandInServer and waits until both the cached and the failed log stores
 * are empty.
 */
package com.velviria.lamandys.liba_datapick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.velviria.lamandys.liba_datapick.setting.LogPickSetting;
import com.velviria.lamandys.liba_datapick.sp.LogCachePreManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LogPickControllerTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Idles the main looper and sleeps 20 ms until the condition holds or 10 seconds pass. On
     * timeout it simply returns, and the next assertion fails.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void clickEventIsLoggedAndUploaded() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The setting and the controller are kept for the process: drop the ones an earlier app start in this JVM made.
        ReflectionHelpers.setStaticField(LogPickSetting.class, "instance", null);
        ReflectionHelpers.setStaticField(LogPickController.class, "instance", null);
        LogPickSetting.getInstance().init(app, "test-channel", "app-1");

        LogPickController.getInstance().createClickEvent().eventId("home_click").title("首页")
                .putParam("params", "tab=1").build().send();

        waitFor(() -> LogCachePreManager.getInstance().getCachedLogs().contains("home_click"));
        String cached = LogCachePreManager.getInstance().getCachedLogs().trim();
        // Cached logs are stored as newline-separated JSON lines, and the last line is parsed.
        // With a single line, lastIndexOf returns -1, so substring starts at 0 and the whole
        // string is parsed.
        JSONObject log = new JSONObject(cached.substring(cached.lastIndexOf('\n') + 1));
        assertEquals("track", log.getString("log_type"));
        assertEquals("home_click", log.getString("event_id"));
        assertEquals("首页", log.getJSONObject("attr").getString("$title"));
        // The $title attribute comes from the event's title call, and $channel comes from the
        // channel given to LogPickSetting.init.
        assertEquals("test-channel", log.getJSONObject("attr").getString("$channel"));

        // An upload the server took clears the stored logs.
        LogPickController.getInstance().flushLogs(false);
        waitFor(() -> LogCachePreManager.getInstance().getCachedLogs().isEmpty());
        assertTrue(LogCachePreManager.getInstance().getCachedLogs().isEmpty());
        // The failed store must be empty too, so the flush counts as a successful upload rather
        // than logs moved aside.
        assertTrue(LogCachePreManager.getInstance().getFailedLogs().isEmpty());
    }
}
