/*
 * Checks what the tests expect of a, built on the application context and a new d. The first test
 * checks the values b returns for several code and message pairs. The second test marks the SIM as
 * ready and calls d, which must register exactly one network callback. When that callback is told
 * the network is available, the listener must answer once and no callback may remain registered.
 */
package com.mobile.auth.t;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ConnectivityManager.NetworkCallback;
import android.telephony.TelephonyManager;

import com.mobile.auth.gatewayauth.manager.d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MobileAuthRequestTest {

    @Test
    public void carrierCodesAreMappedForTheGateway() {
        a request = new a(RuntimeEnvironment.getApplication(), new d());
        // Per these cases, code 1003 gives -10006, code 10002 and an empty code give an empty
        // string, and code 200 passes the message back unchanged.
        assertEquals("-10006", request.b("1003", "timeout"));
        assertEquals("", request.b("10002", "cancelled"));
        assertEquals("no network", request.b("200", "no network"));
        assertEquals("", request.b("", "x"));
    }

    /** With a SIM ready the login code asks for the cellular network, and lets the request go once it is there. */
    @Test
    public void cellularRequestIsReleasedOnceTheNetworkIsAvailable() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        AtomicInteger answers = new AtomicInteger();
        new a(context, new d()).d(failure -> answers.incrementAndGet(),
                new com.mobile.auth.gatewayauth.manager.a.b("request", "session"));
        // The callbacks are copied into a list, so the single one can be taken by index while the
        // shadow's own set is checked afterwards.
        List<NetworkCallback> requested = new ArrayList<>(shadowOf(connectivityManager).getNetworkCallbacks());
        assertEquals(1, requested.size());

        // Availability is fired by hand with a shadow network. A count of exactly 1 afterwards
        // shows that the listener ran once.
        requested.get(0).onAvailable(ShadowNetwork.newInstance(1));

        assertEquals(1, answers.get());
        assertTrue(shadowOf(connectivityManager).getNetworkCallbacks().isEmpty());
    }
}
