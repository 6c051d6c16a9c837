// Stand-in for the gateway-auth SDK's ExceptionProcessor (com.mobile.auth.gatewayauth; no registry
// serves it): logs what the SDK code catches.
package com.mobile.auth.gatewayauth;

import android.util.Log;

public final class ExceptionProcessor {
    private static final String TAG = "GatewayAuth";

    public static void processException(Throwable e) {
        Log.w(TAG, e);
    }
}
