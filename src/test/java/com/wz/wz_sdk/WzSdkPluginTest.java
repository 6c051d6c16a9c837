/*
 * Calls the SDK plugin's WzSdkMethodChannel directly from a simulated Dart side on a new engine,
 * which registers the app's plugins as it is built. Arguments are JSON strings, and each answer is
 * read back from a FakeDart.Reply.
 */
package com.wz.wz_sdk;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.wz.wz_bridge.FakeDart;

import io.flutter.embedding.engine.FlutterEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WzSdkPluginTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Sends the method with a JSON string argument and returns the reply's value. An error reply
     * yields its code here, and a notImplemented reply yields null.
     */
    private Object call(FlutterEngine engine, String method, String json) {
        FakeDart.Reply reply = new FakeDart.Reply();
        engine.getDartExecutor().invokeMethodFromDart("WzSdkMethodChannel", method, json, reply);
        return reply.value;
    }

    @Test
    public void sdkChannelAnswersMd5AndUuid() {
        FlutterEngine engine = new FlutterEngine(app);
        // The digest is expected as 32 uppercase hex digits.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", call(engine, "getMD5Str", "{\"str\":\"abc\"}"));
        assertEquals("00000000-0000-0061-0000-000000000062",
                call(engine, "getUUIDStr", "{\"mostSigBits\":\"a\",\"leastSigBits\":\"b\"}"));
    }

    @Test
    public void theIconOfAnAppThatIsNotInstalledIsAnsweredWithAnError() {
        FlutterEngine engine = new FlutterEngine(app);
        FakeDart.Reply reply = new FakeDart.Reply();
        engine.getDartExecutor().invokeMethodFromDart("WzSdkMethodChannel", "getAppIcon",
                "{\"packageName\":\"com.example.notinstalled\"}", reply);
        // The package is not installed in the test environment, so the icon lookup answers with an
        // error rather than a value.
        assertEquals("error", reply.kind);
    }
}
