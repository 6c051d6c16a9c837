/*
 * Calls GmPayHelper.payOneTime on a plain Robolectric activity and expects the payment to fail
 * with the app's connection-failure string. Each callback writes its outcome into a one-slot array
 * that the wait polls. onSuccess and onCancel write fixed markers, which would fail the final
 * equality check.
 */
package com.talvavan.pay.gm;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import com.talvavan.pay.PayTestSupport;
import com.talvavan.pay.R;
import com.talvavan.pay.bean.GmProductDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GmPayHelperTest {

    /** Without Google Play the billing service cannot be reached, so the payment fails unpaid. */
    @Test
    public void paymentFailsWhenGooglePlayIsUnavailable() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the anonymous callback hand back a result, because a captured
        // local must be effectively final.
        final String[] result = new String[1];
        GmPayHelper.getInstance().payOneTime(activity, "SO1", "iap_1", "5", "pm_SO1", false, new GmPayCallback() {
            @Override
            public void onSuccess(String orderId, Purchase purchase, GmProductDetails productDetails) {
                result[0] = "paid";
            }

            @Override
            public void onFail(String msg) {
                result[0] = msg;
            }

            @Override
            public void onCancel() {
                result[0] = "cancel";
            }
        });
        PayTestSupport.waitFor(() -> result[0] != null);
        // Compares against the string resource, so the check holds whatever text the resources
        // give it.
        assertEquals(activity.getString(R.string.pay_gm_pay_connet_fail), result[0]);
    }
}
