/*
 * Runs requests for the vendor sub key "cm_ntyd" on top of the inherited manager base class. Each
 * of the three public request methods builds a fresh MonitorStruct that records the timeout, the
 * session and request ids, the start time, an action name and the network type. It then hands the
 * record to the private a, which either waits for a cellular network or marks the record failed at
 * once. Both paths end in the inherited seven-argument a with the callback, empty strings, the
 * record and the token. The b method remaps result codes, and every method except the constructor
 * and the two empty overrides routes any Throwable to ExceptionProcessor rather than throwing.
 */
package com.mobile.auth.t;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ConnectivityManager.NetworkCallback;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mobile.auth.gatewayauth.ExceptionProcessor;
import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.d;
import com.mobile.auth.gatewayauth.model.MonitorStruct;
import com.mobile.auth.gatewayauth.utils.c;

/**
 * 移动登录
 *
 */
public class a extends com.mobile.auth.gatewayauth.manager.a {

    /**
     * Written only by a(String), which is not synchronized; volatile makes a write from one thread
     * visible to readers on other threads without a lock.
     */
    volatile String i;

    /**
     * Passes "cm_ntyd", the same value each request writes as the vendor sub key, and null for the
     * last base-class argument.
     */
    public a(Context context, d manager) {
        super(context, manager, "cm_ntyd", null);
    }

    /**
     * Records its request under the action "cmcc.get.logincode"; e and f differ only in that
     * action string. Like e, f and the private a, it is synchronized on this instance, so two
     * records are never built at the same time, but the result may arrive later through a network
     * callback that runs outside this lock.
     */
    @Override
    public synchronized void d(final RequestCallback<com.mobile.auth.gatewayauth.manager.a.a_2, com.mobile.auth.gatewayauth.manager.base.b> callback,
                               final com.mobile.auth.gatewayauth.manager.a.b param) {
        try {
            // A new record on every call, so repeated or concurrent requests never share ids or
            // timing.
            MonitorStruct monitorStruct = new MonitorStruct();
            // The base-class value is logged as text, so 5000 becomes "5000".
            monitorStruct.putApiParam("timeout", String.valueOf(c_3));
            monitorStruct.setSessionId(param.c());
            monitorStruct.setRequestId(param.b());
            monitorStruct.setStartTime(System.currentTimeMillis());
            monitorStruct.setAction("cmcc.get.logincode");
            // Only the sub key is filled in for this class; the vendor key stays an empty string.
            monitorStruct.setVendorKey("");
            monitorStruct.setVendorSubKey("cm_ntyd");
            monitorStruct.setNetworkType(c.a(d_3, true));
            // The token argument is always the empty string here, never the value stored in i.
            a(callback, monitorStruct, "");
        } catch (Throwable e) {
            // If the first hand-off to ExceptionProcessor throws too, the inner catch hands that
            // second Throwable over as well, so nothing reaches the caller. A failure before the
            // call above means the callback is never invoked.
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
    }

    /**
     * Same flow as d, with the record's action set to "cmcc.get.logintoken".
     */
    @Override
    public synchronized void e(final RequestCallback<com.mobile.auth.gatewayauth.manager.a.a_2, com.mobile.auth.gatewayauth.manager.base.b> callback,
                               final com.mobile.auth.gatewayauth.manager.a.b param) {
        try {
            MonitorStruct monitorStruct = new MonitorStruct();
            monitorStruct.putApiParam("timeout", String.valueOf(c_3));
            monitorStruct.setSessionId(param.c());
            monitorStruct.setRequestId(param.b());
            monitorStruct.setStartTime(System.currentTimeMillis());
            monitorStruct.setAction("cmcc.get.logintoken");
            monitorStruct.setVendorKey("");
            monitorStruct.setVendorSubKey("cm_ntyd");
            monitorStruct.setNetworkType(c.a(d_3, true));
            a(callback, monitorStruct, "");
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
    }

    /**
     * Same flow as d, with the record's action set to "cmcc.getoken".
     */
    @Override
    public synchronized void f(final RequestCallback<com.mobile.auth.gatewayauth.manager.a.a_2, com.mobile.auth.gatewayauth.manager.base.b> callback,
                               final com.mobile.auth.gatewayauth.manager.a.b param) {
        try {
            MonitorStruct monitorStruct = new MonitorStruct();
            monitorStruct.putApiParam("timeout", String.valueOf(c_3));
            monitorStruct.setSessionId(param.c());
            monitorStruct.setRequestId(param.b());
            monitorStruct.setStartTime(System.currentTimeMillis());
            monitorStruct.setAction("cmcc.getoken");
            monitorStruct.setVendorKey("");
            monitorStruct.setVendorSubKey("cm_ntyd");
            monitorStruct.setNetworkType(c.a(d_3, true));
            a(callback, monitorStruct, "");
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
    }

    // Requests a cellular network with internet capability before continuing the request
    private synchronized void a(final RequestCallback<com.mobile.auth.gatewayauth.manager.a.a_2, com.mobile.auth.gatewayauth.manager.base.b> callback,
                                final MonitorStruct monitorStruct, final String token) {
        try {
            // When c.e(d_3) returns true, the request waits for a network; otherwise it reports
            // failure at once without asking the system for one.
            if (c.e(d_3)) {
                final ConnectivityManager connectivityManager = (ConnectivityManager) d_3.getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                final NetworkRequest.Builder builder = new NetworkRequest.Builder();
                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
                // The system calls onAvailable asynchronously once a network with both cellular
                // transport and internet capability is up, after this synchronized method has
                // returned.
                connectivityManager.requestNetwork(builder.build(), new NetworkCallback() {

                    @Override
                    public void onAvailable(@NonNull Network network) {
                        super.onAvailable(network);
                        try {
                            // Unregistering first releases the network request and stops later
                            // onAvailable calls, so the continuation runs at most once per
                            // request.
                            connectivityManager.unregisterNetworkCallback(this);
                            // The Network passed in is not forwarded; the continuation gets four
                            // empty strings, the record and the token.
                            a(callback, "", "", "",
                                    "", monitorStruct, token);
                        } catch (Throwable e) {
                            try {
                                ExceptionProcessor.processException(e);
                            } catch (Throwable e1) {
                                ExceptionProcessor.processException(e1);
                            }
                        }
                    }
                });
            } else {
                // The record is already marked failed, with empty carrier failure data, before it
                // is handed on.
                monitorStruct.setSuccess(false);
                monitorStruct.setCarrierFailedResultData("");
                a(callback, "", "",
                        "", "", monitorStruct, token);
            }
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
    }

    /**
     * Maps a result code. A null or empty code comes back unchanged, "1003" becomes "-10006",
     * "10002" becomes an empty string, and any other code is replaced by msg. For example,
     * b("1003", "x") gives "-10006" and b("200", "timeout") gives "timeout". It returns null only
     * when an exception is caught.
     */
    @Override
    public String b(String code, String msg) {
        try {
            if (TextUtils.isEmpty(code)) {
                return code;
            }
            switch (code) {
                case "1003":
                    code = "-10006";
                    break;
                case "10002":
                    code = "";
                    break;
                default:
                    code = msg;
                    break;
            }
            return code;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
        return null;
    }

    /**
     * Empty override, so calling c() on this class has no effect.
     */
    @Override
    public void c() {

    }

    /**
     * Empty override; the flag passed in is ignored.
     */
    @Override
    public void a(boolean enable) {

    }

    /**
     * Only stores the value in i; the request methods above still pass an empty token instead.
     */
    public void a(String token) {
        try {
            this.i = token;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
    }

    /**
     * Delegates to the base class unchanged, adding only the Throwable guard.
     */
    @Override
    public void a(String key, String value) {
        try {
            super.a(key, value);
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
    }
}
