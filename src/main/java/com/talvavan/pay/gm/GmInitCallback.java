package com.talvavan.pay.gm;

/**
 * Told when the billing client has connected, or failed to.
 */
public interface GmInitCallback {
    void onConnectSuccess();

    void onConnectFail();
}
