/*
 * Builds the Alipay order JSON through PayHelper.buildLegacyOrder with pay_id "1", and starts
 * Alipay with the order server's answer.
 */
package oms.mmc.pay.alipay;

import android.app.Activity;

import java.util.List;

import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.PayHelper;

/**
 * The Alipay order of the legacy payments (pay_id 1) and its payment.
 */
public class AliPayHelper {

    public static String getOrderContent(Activity activity, String appId, String productId, String payTag,
                                         MMCPayController.ServiceContent serviceContent, String subject, String body,
                                         String userId, String extraInfo, String remark) {
        return PayHelper.buildLegacyOrder(activity, "1", productId, payTag, serviceContent, subject, body, userId, extraInfo, remark);
    }

    public static void pay(Activity activity, AliPay aliPay, String orderString, int payFlag,
                           List<MMCPayController.OnOrderCallBack> callBacks) {
        // The order callbacks get the order id before Alipay opens, whether or not the payment
        // then completes; Alipay receives only the answer's pay_info.
        PayHelper.notifyCallBacks(callBacks, PayHelper.getOrderIdFromResult(orderString), payFlag);
        aliPay.pay(PayHelper.getLegacyPayInfo(orderString));
    }
}
