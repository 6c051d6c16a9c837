package com.velviria.base.http;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.talvavan.pay.PayTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MMCHttpClientTest {

    @Before
    public void setUp() throws Exception {
        PayTestSupport.startServer();
    }

    @After
    public void tearDown() {
        PayTestSupport.stopServer();
    }

    /** A text request goes over Volley and OkHttp to the back end (here the stand-in server). */
    @Test
    public void stringRequestReachesTheBackEnd() {
        Context context = ApplicationProvider.getApplicationContext();
        HttpRequest request = new HttpRequest.Builder("https://pay-api.example/pay/channels").addParam("app_id", "10001").build();
        final String[] body = new String[1];
        MMCHttpClient.getInstance(context).executeString(request, new DefaultHttpListener<String>() {
            @Override
            public void onSuccess(String s) {
                body[0] = s;
            }
        });
        PayTestSupport.waitFor(() -> body[0] != null);
        assertTrue(body[0].contains("alipay_app"));
    }
}
