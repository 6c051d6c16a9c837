/*
 * Checks that the base SDK's static and instance entry points forward to Flutter through the
 * bridge. The login object, the init parameters and an open-page request each arrive as a recorded
 * call whose arguments the test inspects.
 */
package com.wz.wz_base_sdk_plugin;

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
public class WzBaseSdkTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * A plain object whose fields are expected to appear as the userModel map, so that name and
     * age can be checked after conversion.
     */
    static class User {
        String name = "Li";
        int age = 3;
    }

    @Test
    public void loginInfoInitParamsAndPagesReachFlutter() {
        FakeDart dart = FakeDart.startBridge(app, (call, result) -> result.notImplemented());

        WzBaseSdk.updateLoginInfo(new User(), null);
        Map<?, ?> login = (Map<?, ?>) dart.last("updateLoginInfo").arguments;
        assertEquals(Collections.singleton("userModel"), login.keySet());
        Map<?, ?> user = (Map<?, ?>) login.get("userModel");
        assertEquals("Li", user.get("name"));
        // The int field arrives as the Double 3.0; comparing with the Integer 3 would fail.
        assertEquals(3.0, user.get("age"));

        // Only three of the ten positional arguments are checked: the second maps to appV3Id, the
        // seventh to umengChannelId, and the second of the three booleans (true) to isDebug.
        WzBaseSdk.initSdk("id", "v3", "key", "sd", "sr", "app_ch", "um_ch", false, true, false);
        Map<?, ?> init = (Map<?, ?>) dart.last("sdkInitParamValue").arguments;
        assertEquals("v3", init.get("appV3Id"));
        assertEquals("um_ch", init.get("umengChannelId"));
        assertEquals(true, init.get("isDebug"));

        Map<String, Object> args = new HashMap<>();
        args.put("pageName", "/p");
        args.put("x", "y");
        WzBaseSdk.INSTANCE.openPage(app, args, WzFlutterActivity.class);
        assertEquals(WzFlutterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Map<?, ?> navigate = (Map<?, ?>) dart.last("navigateTo").arguments;
        assertEquals("/p", navigate.get("pageName"));
        // The whole argument map, pageName included, is forwarded as arguments, while pageName is
        // also lifted to the top level of the call.
        assertEquals(args, navigate.get("arguments"));
    }
}
