/*
 * Builds the MM order JSON with pay_id "4"; subject, body, extra info and remark are passed as
 * null, which buildLegacyOrder skips, so the order carries none of them.
 */
package oms.mmc.pay.mmpay;

import android.app.Activity;

import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.PayHelper;

/**
 * The MM billing order of the legacy payments (pay_id 4).
 */
public class MMPayHelper {

    public static String getOrderContent(Activity activity, String appId, String productId, String payTag,
                                         MMCPayController.ServiceContent serviceContent, String userId) {
        return PayHelper.buildLegacyOrder(activity, "4", productId, payTag, serviceContent, null, null, userId, null, null);
    }
}
