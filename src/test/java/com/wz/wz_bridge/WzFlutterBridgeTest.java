/*
 * Exercises the shared bridge engine end to end. The engine is created fresh and a recording Dart
 * side is attached, then initBridge sets up the method and event channels and runs the buildBridge
 * handshake. The first test sends calls from Dart, checks the handler, the event echo and plugin
 * registration, and then opens a page. The second test shows that when Dart refuses the handshake,
 * the ready callback gets false and later native calls are not sent.
 */
package com.wz.wz_bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.EventChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WzFlutterBridgeTest {
    private static final String ENGINE = "com.wz/bridge_engine";
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void bridgeAnswersDartAndOpensPages() {
        // Clears the cached bridge engine so that getOrCreateEngine builds a new one and the
        // listener sees every call from the start.
        FlutterEngineCache.getInstance().put(ENGINE, null);
        FakeDart dart = new FakeDart();
        WzFlutterBridge.getOrCreateEngine(app).getDartExecutor().addDartListener(dart);
        List<Object> listened = new ArrayList<>();
        // The stream handler records each listen. The method handler prefixes the method name with
        // native:, so for example ping is answered with native:ping.
        WzFlutterBridge.instance.initBridge(app, null, new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                listened.add(arguments);
            }

            @Override
            public void onCancel(Object arguments) {
            }
        }, (call, result) -> result.success("native:" + call.method));

        // Dart -> native on the bridge channel reaches the handler given to initBridge.
        assertEquals("native:ping", FakeDart.callFromDart(ENGINE, "com.wz/bridge_method_channel", "ping", null).value);

        // Listening with command buildBridge is echoed on the event channel.
        FakeDart.callFromDart(ENGINE, "com.wz/bridge_event_channel", "listen", Collections.singletonMap("command", "buildBridge"));
        // The echoed event is the first message the fake Dart side records, and the stream
        // handler's onListen runs once.
        assertEquals(Collections.singletonMap("command", "buildBridge"), dart.messages.get(0));
        assertEquals(1, listened.size());

        // The engine got the app's plugins when the bridge created it.
        assertEquals("Android 15", FakeDart.callFromDart(ENGINE, "wz_bridge", "getPlatformVersion", null).value);

        Map<String, Object> args = new HashMap<>();
        args.put("k", 1);
        WzFlutterRouteOptions options = new WzFlutterRouteOptions.Builder().setPageName("/a").setArguments(args).build();
        WzFlutterBridge.instance.openPage(app, options, new WzFlutterActivity.WzCachedEngineIntentBuilder());

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WzFlutterActivity.class.getName(), started.getComponent().getClassName());
        // On Android, starting an activity from an application context needs
        // FLAG_ACTIVITY_NEW_TASK, so the started intent has to carry it.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Map<?, ?> navigate = (Map<?, ?>) dart.last("navigateTo").arguments;
        assertEquals("/a", navigate.get("pageName"));
        assertEquals(args, navigate.get("arguments"));
        // Besides the route and its arguments, navigateTo carries preventDuplicates set to true.
        assertEquals(true, navigate.get("preventDuplicates"));
    }

    @Test
    public void callsAreDroppedWhenTheBridgeIsRefused() {
        FlutterEngineCache.getInstance().put(ENGINE, null);
        FakeDart dart = new FakeDart();
        // The fake Dart side answers buildBridge with an error instead of success.
        dart.refuseBridge = true;
        WzFlutterBridge.getOrCreateEngine(app).getDartExecutor().addDartListener(dart);
        boolean[] ready = {true};
        // ready starts as true, so the assertion below proves the callback ran and was passed
        // false.
        WzFlutterBridge.instance.initBridge(app, r -> ready[0] = r, null, (call, result) -> result.notImplemented());
        assertFalse(ready[0]);

        // After a refused handshake, invokeMethod sends nothing to Dart, so no setUserInfo call is
        // recorded.
        WzFlutterBridge.instance.invokeMethod("setUserInfo", null, null);
        assertNull(dart.last("setUserInfo"));
    }
}
