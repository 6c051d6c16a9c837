package com.talvavan.pay.gm;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Receives the user's purchases of a product type.
 */
public interface GmQuerySkuCallback {
    void onQueryResult(List<Purchase> purchases);
}
