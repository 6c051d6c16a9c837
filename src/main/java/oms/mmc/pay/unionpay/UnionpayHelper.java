/*
 * Builds the UnionPay order text through PayHelper's legacy builder and pays from the order
 * answer. pay first tells every order callback the order id with payFlag, then hands the pay info
 * from that answer to Unionpay.
 */
package oms.mmc.pay.unionpay;

import android.app.Activity;

import java.util.List;

import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.PayHelper;

/**
 * The UnionPay order of the legacy payments (pay_id 3) and its payment.
 */
public class UnionpayHelper {

    public static String getOrderContent(Activity activity, String appId, String productId, String payTag,
                                         MMCPayController.ServiceContent serviceContent, String userId, String extraInfo, String remark) {
        // Subject and body go to the builder as null for this channel.
        return PayHelper.buildLegacyOrder(activity, "3", productId, payTag, serviceContent, null, null, userId, extraInfo, remark);
    }

    public static void pay(Activity activity, Unionpay unionpay, String orderString, int payFlag,
                           List<MMCPayController.OnOrderCallBack> callBacks) {
        // Callbacks hear of the order before the UnionPay app opens, so they see it even if the
        // payment then fails or is cancelled.
        PayHelper.notifyCallBacks(callBacks, PayHelper.getOrderIdFromResult(orderString), payFlag);
        unionpay.pay(PayHelper.getLegacyPayInfo(orderString));
    }
}
