/*
 * Checks the wz_umeng plugin's channel on a new engine, together with its web-view activity. Calls
 * from Dart get Success or notImplemented. Starting the activity with url and name extras sends
 * Dart an openWzWebPage call and finishes the activity straight away.
 */
package com.wz.wz_umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.wz.wz_bridge.FakeDart;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WzUmengPluginTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Unlike a helper that returns only the value, this returns the whole reply, so both the value
     * and the kind can be asserted.
     */
    private FakeDart.Reply call(FlutterEngine engine, String method, Object args) {
        FakeDart.Reply reply = new FakeDart.Reply();
        engine.getDartExecutor().invokeMethodFromDart("wz_umeng", method, args, reply);
        return reply;
    }

    @Test
    public void umengChannelAnswersAndWebPagesGoToDart() {
        FlutterEngine engine = new FlutterEngine(app);
        FakeDart dart = new FakeDart();
        // The listener records the calls sent to Dart, including the one the web activity makes.
        engine.getDartExecutor().addDartListener(dart);

        assertEquals("Success", call(engine, "preInit", "{\"appKey\":\"k1\",\"channel\":\"c1\"}").value);
        assertEquals("Success", call(engine, "provideChannel", null).value);
        assertEquals("notImplemented", call(engine, "other", null).kind);

        Intent intent = new Intent(app, CustomWebViewActivity.class)
                .putExtra("url", "https://page.example/a")
                .putExtra("name", "A");
        // Only create is run, so finishing here means the activity forwards the page to Dart and
        // ends during onCreate.
        CustomWebViewActivity activity = Robolectric.buildActivity(CustomWebViewActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
        Map<?, ?> page = (Map<?, ?>) dart.last("openWzWebPage").arguments;
        assertEquals("https://page.example/a", page.get("url"));
        assertEquals("A", page.get("name"));
        // The last recorded channel shows that the call went out on wz_umeng, the same channel the
        // plugin answers on.
        assertEquals("wz_umeng", dart.channels.get(dart.channels.size() - 1));
    }
}
