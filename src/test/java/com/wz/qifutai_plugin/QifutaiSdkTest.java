/*
 * Checks that the qifutai SDK's open calls start a Flutter activity and send the bridge a
 * navigateTo call that names a page route and its arguments. FakeDart.startBridge creates the
 * bridge engine and completes the handshake first, so that later calls reach the recorded Dart
 * side. Each assertion reads the latest navigateTo, so the two opens are checked in order.
 */
package com.wz.qifutai_plugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.wz.wz_bridge.FakeDart;
import com.wz.wz_bridge.WzFlutterActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QifutaiSdkTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void qifutaiPagesOpenOnTheirRoutes() {
        // The handler answers every call from Dart as not implemented, because this test only
        // checks traffic from native code to Dart.
        FakeDart dart = FakeDart.startBridge(app, (call, result) -> result.notImplemented());

        QifutaiSdk.INSTANCE.openLamp(app, "7", WzFlutterActivity.class);
        assertEquals(WzFlutterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Map<?, ?> navigate = (Map<?, ?>) dart.last("navigateTo").arguments;
        Map<String, Object> expected = new HashMap<>();
        expected.put("viewType", "lamp");
        expected.put("worshipId", "7");
        assertEquals("/qifutai/worship_god", navigate.get("pageName"));
        assertEquals(expected, navigate.get("arguments"));

        // The activity class is null here, so this step checks only the navigateTo payload and not
        // a started screen. The godId arrives as the Integer 3.
        QifutaiSdk.INSTANCE.openMain(app, 3, null);
        navigate = (Map<?, ?>) dart.last("navigateTo").arguments;
        assertEquals("/qifutai/main", navigate.get("pageName"));
        assertEquals(Collections.singletonMap("godId", 3), navigate.get("arguments"));
    }
}
