/*
 * Runs the SDK's login and logout end to end against StandInServer under Robolectric, which is
 * started before and stopped after the test. The test fills MelteRioConfig and calls init with a
 * listener that ignores every event. It then logs in with an app token and checks both the loading
 * callbacks and the token LoginHelper keeps.
 */
package com.melterio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.melterio.sdk.code.model.http.NormalQuickInfoModel;
import com.melterio.sdk.code.model.http.PrizeModel;
import com.melterio.sdk.code.model.http.ServerMessageModel;
import com.melterio.sdk.util.LoginHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MelteRioSdkTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void loginExchangesTheAppTokenForAChatToken() throws Exception {
        MelteRioConfig config = MelteRioConfig.getInstance();
        config.setPackageName("dragon.compass.android");
        config.setServerAppId("test-app");
        config.setChannel("test");
        // init needs an Application and a MelteRioEvent; NoEvents gives one whose methods all do
        // nothing.
        MelteRioSdk.INSTANCE.init((Application) ApplicationProvider.getApplicationContext(), new NoEvents());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        List<Boolean> states = new ArrayList<>();
        // Each loading change is recorded. The Java lambda returns null because the Kotlin
        // function type needs a return value.
        MelteRioSdk.INSTANCE.login(activity, "app-token-1", loading -> { states.add(loading); return null; });
        long end = System.currentTimeMillis() + 10_000;
        // Polls for up to ten seconds. Idling the main looper runs the work login posted to it,
        // and the 20 ms sleep gives the background request time to answer.
        while (states.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Exactly two states are expected: loading true when the call starts and false when it
        // ends.
        assertEquals(2, states.size());
        assertTrue(states.get(0));
        assertEquals(Boolean.FALSE, states.get(1));
        String token = LoginHelper.INSTANCE.getToken();
        // The token doubles as the assertion message, so a wrong value shows in the failure.
        assertTrue(token, token.startsWith("mr_"));

        MelteRioSdk.INSTANCE.logout();
        // logout leaves an empty token rather than null.
        assertEquals("", LoginHelper.INSTANCE.getToken());
    }

    private static class NoEvents implements MelteRioEvent {
        @Override public void payWithProduct(Activity activity, String s) { }
        @Override public void openCustomerService(Activity activity) { }
        @Override public void onPrize(Context context, PrizeModel model) { }
        @Override public void onServerMessage(Context context, ServerMessageModel model) { }
        @Override public void onEvent(Context context, String s, String s1) { }
        @Override public void onQuickInfo(Context context, NormalQuickInfoModel model) { }
        @Override public void requireLogin(Activity activity) { }
        @Override public void trackEvent(Context context, String eventId, String label) { }
        @Override public void onOrderCreated(Activity activity, String outTradeNo) { }
        @Override public void onPay(Activity activity, String outTradeNo) { }
    }
}
