/*
 * Builds the WeChat order text through PayHelper's legacy builder and pays from the order answer.
 * pay first tells every order callback the order id with payFlag, then passes the pay info from
 * that answer to WXPay.
 */
package oms.mmc.pay.wxpay;

import android.app.Activity;

import java.util.List;

import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.PayHelper;

/**
 * The WeChat order of the legacy payments (pay_id 2) and its payment.
 */
public class WXPayHelper {

    public static String getOrderContent(Activity activity, String appId, String productId, String payTag,
                                         MMCPayController.ServiceContent serviceContent, String subject, String body,
                                         String wxAppId, String userId, String extraInfo, String remark) {
        // Unlike the UnionPay order, this one passes subject and body to the builder.
        return PayHelper.buildLegacyOrder(activity, "2", productId, payTag, serviceContent, subject, body, userId, extraInfo, remark);
    }

    public static void pay(Activity activity, WXPay wxPay, String orderString, int payFlag, String wxAppId,
                           List<MMCPayController.OnOrderCallBack> callBacks) {
        // Callbacks are told of the order before WeChat is called, so they hear of it even when
        // the payment then fails.
        PayHelper.notifyCallBacks(callBacks, PayHelper.getOrderIdFromResult(orderString), payFlag);
        // wxAppId is used only when the pay info JSON has no appid.
        wxPay.pay(wxAppId, PayHelper.getLegacyPayInfo(orderString));
    }
}
