/*
 * Checks how the push agent turns a tapped notification into app behaviour. init registers a
 * notification click handler with the Umeng PushAgent, and the tests call that handler directly
 * with a message built by customMessage, so no real push is needed. A custom-open message carries
 * its action code and content in extras. With an app handler set, the code picks which
 * handleAction method runs; with none, a link action is opened as a view intent. MMCPushAgent is a
 * singleton, so each test sets its handler itself.
 */
package com.velviria.push.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.velviria.core.action.messagehandle.IMessageHandlerBiz;
import com.velviria.push.core.bizs.register.UmengRegister;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MMCPushAgentTest {

    /** Records the action it was given. */
    private static class RecordingHandler implements IMessageHandlerBiz {
        /**
         * Holds the code of the last action method called, and param holds its content; each call
         * overwrites both, so only the latest click can be checked.
         */
        String action;
        String param;

        private void record(String action, String param) {
            this.action = action;
            this.param = param;
        }

        @Override public void handleAction1000(Context c, String p) { record("1000", p); }
        /**
         * Action 101 takes no content, so it records a null param.
         */
        @Override public void handleAction101(Context c) { record("101", null); }
        @Override public void handleAction102(Context c, String p) { record("102", p); }
        @Override public void handleAction103(Context c, String p) { record("103", p); }
        @Override public void handleAction104(Context c, String p) { record("104", p); }
        @Override public void handleAction105(Context c, String p) { record("105", p); }
        @Override public void handleAction106(Context c, String p, boolean e) { record("106", p); }
        @Override public void handleAction107(Context c, String p) { record("107", p); }
        @Override public void handleAction108(Context c, String p) { record("108", p); }
        @Override public void handleAction110(Context c, String p) { record("110", p); }
        @Override public void handleAction111(Context c, String p) { record("111", p); }
        @Override public void handleAction112(Context c, String p) { record("112", p); }
    }

    private static UMessage customMessage(String action, String content) {
        UMessage msg = new UMessage();
        // Marks the message as a custom open, the kind whose action and actioncontent extras the
        // click handler reads.
        msg.after_open = UMessage.NOTIFICATION_GO_CUSTOM;
        msg.extra.put("action", action);
        msg.extra.put("actioncontent", content);
        return msg;
    }

    @Test
    public void clickedPushReachesTheAppsHandler() {
        Application app = ApplicationProvider.getApplicationContext();
        RecordingHandler handler = new RecordingHandler();
        MMCPushAgent.getInstance().init(app, app.getPackageName());
        MMCPushAgent.getInstance().setPushHandler(handler);
        assertEquals(UmengRegister.class, MMCPushAgent.getInstance().getRegister().getClass());

        PushAgent.getInstance(app).getNotificationClickHandler()
                .handleMessage(app, customMessage("107", "page/home"));

        assertEquals("107", handler.action);
        assertEquals("page/home", handler.param);
    }

    @Test
    public void withoutAppHandlerALinkActionOpensTheLink() {
        Application app = ApplicationProvider.getApplicationContext();
        MMCPushAgent.getInstance().init(app, app.getPackageName());
        // Clears any handler left on the singleton by the other test, so the fallback path runs
        // whatever order the tests run in.
        MMCPushAgent.getInstance().setPushHandler(null);

        PushAgent.getInstance(app).getNotificationClickHandler()
                .handleMessage(app, customMessage("102", "https://www.example.com/news/1"));

        // The fallback shows up as the next activity the application started: a view intent whose
        // data is the action content unchanged.
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://www.example.com/news/1", started.getDataString());
    }
}
