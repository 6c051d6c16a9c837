/*
 * Waits for a billing connection, then asks the helper's billing client for existing purchases
 * using the stored query parameters. It passes the resulting list to the helper, which delivers it
 * to the stored callback on the main thread. All three fields must be set before onConnectSuccess
 * runs. A failed connection is ignored.
 */
package oms.mmc.pay.gmpay;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.talvavan.pay.gm.GmInitCallback;
import com.talvavan.pay.gm.GmQuerySkuCallback;

import java.util.List;

class GMPayHelper$5 implements GmInitCallback {
    QueryPurchasesParams queryParams;
    GMPayHelper helper;
    GmQuerySkuCallback callback;

    private void onSkuResult(GmQuerySkuCallback callback, BillingResult result, List<Purchase> list) {
        helper.deliverPurchases(callback, list);
    }

    @Override
    public void onConnectSuccess() {
        BillingClient billingClient = helper.getBillingClient();
        QueryPurchasesParams params = queryParams;
        GmQuerySkuCallback skuCallback = callback;
        // The BillingResult is not checked. Whatever list arrives is passed on, even on an error
        // code.
        billingClient.queryPurchasesAsync(params, (r, l) -> onSkuResult(skuCallback, r, l));
    }

    @Override
    public void onConnectFail() {
    }
}
