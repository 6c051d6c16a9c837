/*
 * Drives the Flutter bridge from a fake Dart side and checks that native handlers answer it.
 * Payment lookups go through the service's interceptor, an unknown method comes back as
 * notImplemented, and the two navigation calls start WzPlatformFlutterActivity. The test puts the
 * engine key in the cache and attaches the fake Dart listener before it binds the service, so
 * calls sent through FakeDart reach the bound handlers.
 */
package com.wz.flutterboost;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.wz.flutterboost.ui.activity.WzPlatformFlutterActivity;
import com.wz.platform.service.ServiceManager;
import com.wz.platform.service.modules.FlutterBoostService;
import com.wz.wz_bridge.FakeDart;
import com.wz.wz_bridge.WzFlutterBridge;

import io.flutter.embedding.engine.FlutterEngineCache;

import java.util.Collections;

import oms.mmc.activityprovider.ActivityProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlutterBoostServiceImplTest {
    private static final String ENGINE = "com.wz/bridge_engine";
    private static final String CHANNEL = "com.wz/bridge_method_channel";
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Sends a method call on the bridge engine's channel as Dart would, and returns the reply so
     * tests can check its kind or value.
     */
    private FakeDart.Reply call(String method, Object args) {
        return FakeDart.callFromDart(ENGINE, CHANNEL, method, args);
    }

    @Test
    public void flutterCallsReachTheNativeHandlers() {
        Robolectric.setupContentProvider(ActivityProvider.Installer.class);
        FlutterEngineCache.getInstance().put(ENGINE, null);
        FakeDart dart = new FakeDart();
        // Dart refuses the handshake, so the SDKs (which need the app's config) are not started.
        dart.refuseBridge = true;
        WzFlutterBridge.getOrCreateEngine(app).getDartExecutor().addDartListener(dart);

        FlutterBoostService service = ServiceManager.getInstance().getFlutterBoostService();
        service.bindContext(app);
        // The interceptor is true only for "wanzong_luopan", so the first nativeServicesPayed call
        // below expects true and the "lubanchi" one expects false.
        service.setInterceptor(key -> "wanzong_luopan".equals(key));

        assertEquals(true, call("nativeServicesPayed", Collections.singletonMap("serviceName", "wanzong_luopan")).value);
        assertEquals(false, call("nativeServicesPayed", Collections.singletonMap("serviceName", "lubanchi")).value);
        assertEquals("notImplemented", call("unknownMethod", null).kind);

        call("navigateTo", Collections.singletonMap("pageName", "/mall/main"));
        // No activity has been built yet, so this start is read from the application's shadow.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WzPlatformFlutterActivity.class.getName(), started.getComponent().getClassName());

        // Once an activity exists, the qifutaiOpenLamp start is expected on that activity's shadow
        // rather than on the application's.
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(true, call("qifutaiOpenLamp", Collections.singletonMap("lampId", "5")).value);
        started = shadowOf(current).getNextStartedActivity();
        assertEquals(WzPlatformFlutterActivity.class.getName(), started.getComponent().getClassName());
    }
}
