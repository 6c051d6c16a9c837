// Stand-in for the gateway-auth SDK's carrier request base class `a` (com.mobile.auth.gatewayauth;
// no registry serves it). There is no carrier gateway here: a request that reaches the finishing
// step is answered as failed through its callback.
package com.mobile.auth.gatewayauth.manager;

import android.content.Context;

import com.mobile.auth.gatewayauth.model.MonitorStruct;

import java.util.HashMap;
import java.util.Map;

public abstract class a {
    /** Request timeout in milliseconds. */
    protected volatile long c_3;
    protected final Context d_3;
    private final d manager;
    private final String vendorKey;
    private final String vendorConfig;
    private final Map<String, String> settings = new HashMap<>();

    public a(Context context, d manager, String vendorKey, String vendorConfig) {
        this.d_3 = context;
        this.manager = manager;
        this.vendorKey = vendorKey;
        this.vendorConfig = vendorConfig;
    }

    public abstract void d(RequestCallback<a_2, com.mobile.auth.gatewayauth.manager.base.b> callback, b param);

    public abstract void e(RequestCallback<a_2, com.mobile.auth.gatewayauth.manager.base.b> callback, b param);

    public abstract void f(RequestCallback<a_2, com.mobile.auth.gatewayauth.manager.base.b> callback, b param);

    /** Maps a carrier result code to the SDK's. */
    public abstract String b(String code, String msg);

    public abstract void c();

    public abstract void a(boolean enable);

    public void a(String key, String value) {
        settings.put(key, value);
    }

    /** Finishes a request: reported as failed, since no carrier gateway is reachable. */
    protected void a(RequestCallback<a_2, com.mobile.auth.gatewayauth.manager.base.b> callback, String code, String msg,
                     String carrierCode, String carrierMsg, MonitorStruct monitorStruct, String token) {
        monitorStruct.setSuccess(false);
        callback.onFailed(new com.mobile.auth.gatewayauth.manager.base.b(code, msg));
    }

    /** A successful request's result. */
    public static class a_2 {
    }

    /** A request's parameters. */
    public static class b {
        private final String requestId;
        private final String sessionId;

        public b(String requestId, String sessionId) {
            this.requestId = requestId;
            this.sessionId = sessionId;
        }

        public String b() {
            return requestId;
        }

        public String c() {
            return sessionId;
        }
    }
}
