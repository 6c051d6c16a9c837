/*
 * Gives a fallback ICangBaoGeClick. pay hands off to PayManager.startPay and payWithGm to the
 * MMCGmPay singleton. openVip and onPaySuccess show a short fixed toast, and the remaining
 * callbacks do nothing.
 */
package com.velviria.cangbaoge.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.gm.GmPayCallback;
import com.talvavan.pay.gm.MMCGmPay;
import com.talvavan.pay.model.PayParams;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.order.PayManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("unused")
public class DefaultCangBaoGeClickImpl implements ICangBaoGeClick {
    /**
     * Empty body. Under this default, product taps, custom actions, the member center, login and
     * URL opens have no effect.
     */
    @Override
    public void onProductClick(Context context, ShengPin shengPinInfo, ShengPinBaseInfo baseInfo) {

    }

    @Override
    public void onCustomAction(Context context, String actionId, String actionValue) {

    }

    @Override
    public void showMemberCenter(FragmentActivity mActivity) {

    }

    /**
     * Passes the activity and params straight to PayManager.startPay, so the payment flow and its
     * handling live there.
     */
    @Override
    public void pay(Activity activity, PayParams payParams) {
        PayManager.startPay(activity, payParams);
    }

    /**
     * Delegates to the shared MMCGmPay instance with the activity, params and callback. The
     * payment outcome comes back through that callback.
     */
    @Override
    public void payWithGm(FragmentActivity activity, PayParams payParams, GmPayCallback callback, Function2<Integer, Intent, Unit> activityResult) {
        MMCGmPay.getInstance().pay(activity, payParams, callback);
    }

    @Override
    public void onLoginClick(Context mContext) {

    }

    @Override
    public void openVip(Context context, String position) {
        Toast.makeText(context, "打开vip", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void openUrl(Context context, String url) {

    }

    @Override
    public void onPaySuccess(Context context) {
        Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
    }
}
