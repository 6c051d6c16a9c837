/*
 * Checks that HolidayApiManager downloads the holiday list into a cache file and reuses it on a
 * second call the same day, with StandInServer running for each test. The first fetchHolidays
 * reports through onFileSaved, which the test waits for by idling the main looper. The file's line
 * count is then compared with the holidays the calendar library knows from 2001 through next year.
 * The second call must hand back the same file through onFileReady.
 */
package com.wz.platform.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.nlf.calendar.util.HolidayUtil;
import com.wz.platform.tools.calendar.util.HolidayApiManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HolidayApiManagerTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start(0);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theHolidayListIsDownloadedOnceADayIntoTheCacheFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // AtomicReference holders let the anonymous callback store files that the test reads after
        // the wait.
        AtomicReference<File> saved = new AtomicReference<>();
        AtomicReference<File> reused = new AtomicReference<>();
        HolidayApiManager.Callback callback = new HolidayApiManager.Callback() {
            @Override
            public void onFileReady(File holidayDataFile) {
                reused.set(holidayDataFile);
            }

            @Override
            public void onFileSaved(File holidayDataFile) {
                saved.set(holidayDataFile);
            }

            // Errors are ignored here: a failed download leaves saved null, and assertNotNull
            // after the wait fails.
            @Override
            public void onError(Throwable e, String msg) {
            }
        };
        HolidayApiManager.fetchHolidays(context, this, callback);
        long deadline = System.currentTimeMillis() + 5000;
        // Waits at most five seconds, idling the main looper so callbacks posted to it get to run.
        while (saved.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(saved.get());
        int expected = 0;
        // One expected line per holiday for each year from 2001 up to the current year plus one.
        for (int y = 2001; y <= Calendar.getInstance().get(Calendar.YEAR) + 1; y++) {
            expected += HolidayUtil.getHolidays(y).size();
        }
        assertEquals(expected, Files.readAllLines(saved.get().toPath()).size());

        // the same day: the file is handed back without a request
        HolidayApiManager.fetchHolidays(context, this, callback);
        // Checked at once with no looper idling, so this passes only if onFileReady is called
        // before fetchHolidays returns.
        assertEquals(saved.get(), reused.get());
    }
}
