// Stand-in for the gateway-auth SDK's network helper `c` (com.mobile.auth.gatewayauth; no registry
// serves it).
package com.mobile.auth.gatewayauth.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

public final class c {

    /**
     * The active network's type: "wifi", "cellular", "other", or "none". When withCellular is set
     * and a Wi-Fi network is active while a SIM is ready, "wifi+cellular".
     */
    public static String a(Context context, boolean withCellular) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm == null ? null : cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        if (caps == null) {
            return "none";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return withCellular && e(context) ? "wifi+cellular" : "wifi";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "cellular";
        }
        return "other";
    }

    /** Whether a SIM is ready, so a cellular network can be asked for. */
    public static boolean e(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getApplicationContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
