package oms.mmc.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import java.util.List;

import oms.mmc.R;

import org.json.JSONObject;

/**
 * Shared steps of the legacy payments: telling the order callbacks, retrying a failed order,
 * settling a free order and reading the order id out of the server's order answer (JSON with
 * "order_id" and the channel's "pay_info").
 */
public class PayHelper {

    public static void notifyCallBacks(List<MMCPayController.OnOrderCallBack> callBacks, String orderId, int payFlag) {
        for (MMCPayController.OnOrderCallBack callBack : callBacks) {
            callBack.onResult(orderId, payFlag);
        }
    }

    /**
     * Asks whether to request the order again; retrying sends the same order string, giving up
     * reports a failure.
     */
    public static void retryOrder(final Activity activity, final String orderString, final MMCPayController.OnOrderCallBack callback,
                                  final OrderAsync orderAsync, final MMCPayController controller) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.com_velviria_pay_order_retry)
                .setCancelable(false)
                .setPositiveButton(R.string.com_velviria_pay_retry, (dialog, which) -> orderAsync.createOrder(activity, orderString, callback))
                .setNegativeButton(R.string.com_velviria_pay_cancel, (dialog, which) ->
                        controller.notifyFailure(null, null, null, null, activity.getString(R.string.com_velviria_pay_order_retry)))
                .show();
    }

    /**
     * A free order (the server's status 2) is paid as it is.
     */
    public static void handleFreeOrder(String orderString, int payFlag, String productId, String payTag,
                                       MMCPayController.ServiceContent serviceContent,
                                       List<MMCPayController.OnOrderCallBack> callBacks, MMCPayController controller) {
        String orderId = getOrderIdFromResult(orderString);
        notifyCallBacks(callBacks, orderId, payFlag);
        controller.notifySuccess(orderId, productId, payTag, serviceContent);
    }

    public static String getOrderIdFromResult(String orderString) {
        try {
            return new JSONObject(orderString).optString("order_id");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The channel's pay data in the server's order answer.
     */
    public static String getLegacyPayInfo(String orderString) {
        try {
            return new JSONObject(orderString).optString("pay_info");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The order JSON the order server takes for a channel (pay_id), with the order's texts.
     */
    public static String buildLegacyOrder(Activity activity, String payId, String productId, String payTag,
                                    MMCPayController.ServiceContent serviceContent, String subject, String body,
                                    String userId, String extraInfo, String remark) {
        JSONObject content = OrderAsync.buildOrderContentJson("1", productId, payTag,
                serviceContent == null ? "" : serviceContent.toEncodedString(),
                oms.mmc.pay.util.MMCPayUtil.getChannel(activity), payId, userId,
                oms.mmc.pay.util.MMCPayUtil.getDeviceId(activity), "CN", null, null, 0);
        try {
            if (!TextUtils.isEmpty(subject)) content.put("subject", subject);
            if (!TextUtils.isEmpty(body)) content.put("body", body);
            if (!TextUtils.isEmpty(extraInfo)) content.put("extra_info", extraInfo);
            if (!TextUtils.isEmpty(remark)) content.put("remark", remark);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content.toString();
    }
}
