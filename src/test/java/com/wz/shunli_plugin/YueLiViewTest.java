/*
 * Checks the calendar view's Flutter handshake and its method channel. Once the bridge reports
 * success, the view sends its init parameters to Dart on the cached shunli engine and then asks
 * Dart to navigate to the calendar page. Dart calls on the shunli channel can open a new Flutter
 * activity, whose route goes through the shared bridge engine. The second test shows that a view
 * created while the engine is already cached completes the handshake during construction.
 */
package com.wz.shunli_plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.wz.wz_bridge.FakeDart;
import com.wz.wz_bridge.WzFlutterActivity;

import io.flutter.embedding.engine.FlutterEngineCache;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YueLiViewTest {
    /**
     * The cache key of the engine the view uses. The test clears this key first and later fetches
     * the engine under it.
     */
    private static final String ENGINE = "com.wz/shunli_engine";
    private static final String CHANNEL = "com.wz/shunli_method_channel";
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void yueLiViewInitsFlutterAndOpensPagesFromDart() {
        FakeDart bridge = FakeDart.startBridge(app, (call, result) -> result.notImplemented());
        // Putting null removes any engine left in the cache from an earlier test, so the view has
        // to create a fresh one.
        FlutterEngineCache.getInstance().put(ENGINE, null);
        YueLiView view = new YueLiView(app, Robolectric.buildAttributeSet().build());

        // Dart answers the handshake: the view sends its init params, then opens the calendar page.
        FakeDart dart = new FakeDart();
        dart.replies.put("sdkInitParamValue", true);
        // The fake Dart side attaches after the view has created the engine, so only calls made
        // from here on are recorded. Its true reply to sdkInitParamValue lets the handshake go on
        // to navigation.
        FlutterEngineCache.getInstance().get(ENGINE).getDartExecutor().addDartListener(dart);
        // Simulates the bridge reporting success. This triggers the init-params call and then the
        // navigateTo.
        view.onBridgeSuccess(true);
        assertTrue(view.getIsBridgeSuccess());
        assertEquals("fengshuiluopan", ((Map<?, ?>) dart.last("sdkInitParamValue").arguments).get("appChannelId"));
        assertEquals("tylp/yue_li", ((Map<?, ?>) dart.last("navigateTo").arguments).get("pageName"));

        // Dart asks for a new native Flutter page.
        FakeDart.Reply reply = FakeDart.callFromDart(ENGINE, CHANNEL, "newNativeFlutterPage",
                Collections.singletonMap("pageName", "/almanac"));
        // The native handler answers Success and starts the Flutter activity. The navigateTo is
        // then recorded by the bridge engine's Dart side (bridge), not by the shunli engine's.
        assertEquals("Success", reply.value);
        assertEquals(WzFlutterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("/almanac", ((Map<?, ?>) bridge.last("navigateTo").arguments).get("pageName"));

        // Any method other than newNativeFlutterPage gets a notImplemented answer.
        assertEquals("notImplemented", FakeDart.callFromDart(ENGINE, CHANNEL, "other", null).kind);
    }

    @Test
    public void aSecondYueLiViewOnTheCachedEngineOpensTheCalendarToo() {
        FlutterEngineCache.getInstance().put(ENGINE, null);
        // The first view creates and caches the engine; the listener is attached to that engine
        // afterwards.
        new YueLiView(app, Robolectric.buildAttributeSet().build());
        FakeDart dart = new FakeDart();
        dart.replies.put("sdkInitParamValue", true);
        FlutterEngineCache.getInstance().get(ENGINE).getDartExecutor().addDartListener(dart);

        // The calendar is opened again: the new view reuses the cached engine and does the handshake.
        YueLiView again = new YueLiView(app, Robolectric.buildAttributeSet().build());
        assertTrue(again.getIsBridgeSuccess());
        assertEquals("tylp/yue_li", ((Map<?, ?>) dart.last("navigateTo").arguments).get("pageName"));
    }
}
