/*
 * Drives the purchase flow around PayActivity. requestPrice caches the server's price list JSON in
 * shared preferences, and getVipPrice looks up one product's vip price in that cache, returning ""
 * until a request has succeeded. startPay fills in user and pricing options from CangBaoGeConfig
 * and launches PayActivity with request code 2345. The two handlePayResult methods decode that
 * activity's result and report it through IPayCallback.
 */
package com.velviria.cangbaoge.model.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.talvavan.pay.PayActivity;
import com.talvavan.pay.http.GsonUtils;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.PayParams;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.velviria.cangbaoge.util.CangBaoGeConfig;

import oms.mmc.util.SPUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class PayManager {

    // 商品ID
    public final static String[] PRODUCT_IDS = new String[]{
            "0714001",
            "0714002",
            "0714003",
    };

    // 商品key
    public final static String[] PRODUCT_KEYS = new String[]{
            "cangbaoge_30",
            "cangbaoge_90",
            "cangbaoge_365",
    };

    /**
     * 请求价格
     */
    public static void requestPrice(final Context context) {
        // Only the success callback is overridden, so a failed request leaves any previously
        // cached price list in place.
        PayRequest.request(context, "price", new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is stored raw; getVipPrice parses it later as a JSON array of product
                // objects.
                SPUtils.put(context, "lingji_cangbaoge_price_key_sp", response.body());
            }
        });
    }

    /**
     * 获取vip价格
     */
    public static String getVipPrice(Context context, String keyStr) {
        String priceJsonStr = (String) SPUtils.get(context, "lingji_cangbaoge_price_key_sp", "");
        if (!TextUtils.isEmpty(priceJsonStr)) {
            try {
                JSONArray array = new JSONArray(priceJsonStr);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject product = array.getJSONObject(i);
                    String keyTemp = product.getString("product_id");
                    if (keyStr.equals(keyTemp)) {
                        // Returns the first entry whose product_id matches, with ".00" removed;
                        // for example "68.00" becomes "68", while "68.50" is unchanged.
                        return product.getString("vip").replace(".00", "");
                    }
                }
            } catch (Exception e) {
                // Invalid JSON or an entry missing "product_id" or "vip" aborts the search and
                // falls through to the empty result.
                e.printStackTrace();
            }
        }
        // Also reached when the cache is empty or no entry matches keyStr.
        return "";
    }

    /**
     * 支付
     */
    public static void startPay(Activity activity, PayParams payParams) {
        if (payParams == null) {
            throw new IllegalArgumentException("payParams 不能为null");
        }
        Bundle bundle = new Bundle();
        // User ids are copied into the params only when a non-empty user id is configured.
        if (!TextUtils.isEmpty(CangBaoGeConfig.getInstance(activity).getUserId()))
        {
            payParams.setUserId(CangBaoGeConfig.getInstance(activity).getUserId());
            payParams.setLingjiUserId(CangBaoGeConfig.getInstance(activity).getLingjiUserId());
        }
        if (CangBaoGeConfig.getInstance(activity).isVip())
        {
            payParams.setPriceType("vip");
            payParams.setShowVipIntro(false);
        } else {
            payParams.setShowVipIntro(true);
        }
        // Checked after the vip branch, so a hidden-intro setting overrides both cases.
        if(CangBaoGeConfig.getInstance(activity).isVipIntroHidden())
        {
            payParams.setShowVipIntro(false);
        }
        // The product list is serialized to a JSON string and then cleared, so the bundle carries
        // only the string form.
        payParams.setProductString(GsonUtils.toJson(payParams.getProducts()));
        payParams.setProducts(null);
        bundle.putSerializable("com_velviria_pay_intent_params", payParams);
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtras(bundle);
        try {
            // Request code 2345 must match the check in both handlePayResult methods; a launch
            // failure is only logged and no callback is made.
            activity.startActivityForResult(intent, 2345);
        } catch (Exception e) {
            Log.e("PayParams", "开启支付Activity失败", e);
        }
    }

    /**
     * 回调处理
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     * @param callback    回调
     */
    public static void handlePayResult(int requestCode, int resultCode, Intent data, IPayCallback callback) {
        // Results from other requests, non-OK results and missing data return without calling the
        // callback at all.
        if (requestCode != 2345 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        int status = data.getIntExtra("pay_status", 0);
        // Only a pay_status of 2 takes the success path; a missing extra reads as 0 and leads to
        // onFailure.
        if (status == 2) {
            String passBack = data.getStringExtra("pay_order_data");
            try {
                // pay_order_data must be a JSON object with an "id" string; any exception while
                // parsing it or running the success callback ends in onFailure.
                JSONObject order = new JSONObject(passBack);
                if (null != callback) {
                    callback.onSuccess(order.getString("id"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onFailure();
                }
            }
        } else {
            if (callback != null) {
                callback.onFailure();
            }
        }
    }


    /**
     * 回调处理
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     * @param callback    回调
     */
    public static void handlePayResultSimple(int requestCode, int resultCode, Intent data, IPayCallback callback) {
        if (requestCode != 2345 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        int status = data.getIntExtra("pay_status", 0);
        if (status == 2) {
            // Unlike handlePayResult, pay_order_data is passed through unparsed as the order id,
            // and it may be null.
            String orderId = data.getStringExtra("pay_order_data");
            if (callback != null) {
                callback.onSuccess(orderId);
            }
        } else {
            if (callback != null) {
                callback.onFailure();
            }
        }
    }

}
