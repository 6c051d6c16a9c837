/*
 * Calls the suspend function uploadArchiveBirthdayRemindStatus from Java through runBlocking
 * against StandInServer, then checks that the archive detail model's birthdayRemindOpen LiveData
 * holds true. The call gets the birthday reminder record URL, a status parameter of "1", empty
 * headers, the model and a true flag.
 */
package com.wz.platform.home.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.wz.platform.home.constant.HomeModuleUrls;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UploadArchiveBirthdayRemindStatusTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void reportsTheSwitchThenTellsTheModel() throws Exception {
        HomeArchiveDetailViewModel model = new HomeArchiveDetailViewModel();
        HttpParams params = new HttpParams();
        params.put("status", "1");
        // runBlocking blocks the test thread until the suspend call returns; the lambda passes
        // runBlocking's continuation as the last argument, which is how Java invokes a Kotlin
        // suspend function.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                UploadArchiveBirthdayRemindStatusKt.uploadArchiveBirthdayRemindStatus(
                        HomeModuleUrls.INSTANCE.getBirthdayReminderRecord(), params, new HttpHeaders(), model, true,
                        continuation));
        // Runs anything posted to the main looper, so a value posted to the LiveData is applied
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, model.getBirthdayRemindOpen().getValue());
    }
}
