package com.mobile.auth.t;

import static org.junit.Assert.assertEquals;

import com.mobile.auth.gatewayauth.manager.d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MobileAuthRequestTest {

    @Test
    public void carrierCodesAreMappedForTheGateway() {
        a request = new a(RuntimeEnvironment.getApplication(), new d());
        assertEquals("-10006", request.b("1003", "timeout"));
        assertEquals("", request.b("10002", "cancelled"));
        assertEquals("no network", request.b("200", "no network"));
        assertEquals("", request.b("", "x"));
    }
}
