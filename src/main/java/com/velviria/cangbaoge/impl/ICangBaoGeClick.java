package com.velviria.cangbaoge.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.gm.GmPayCallback;
import com.talvavan.pay.model.PayParams;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("unused")
public interface ICangBaoGeClick {

    /**
     * Called when a product is tapped, with both the product and its base info.
     */
    void onProductClick(Context context, ShengPin shengPinInfo, ShengPinBaseInfo baseInfo);

    /**
     * Passes an action id and its value through without interpreting either.
     */
    void onCustomAction(Context context, String actionId, String actionValue);

    void showMemberCenter(FragmentActivity mActivity);

    /**
     * 支付
     *
     * @param activity  当前Activity
     * @param payParams 支付参数
     */
    void pay(Activity activity, PayParams payParams);

    /**
     * position tells the handler where the VIP request came from.
     */
    void openVip(Context context, String position);

    /**
     * 打开一个URL
     *
     * @param context 上下文
     * @param url     地址
     */
    void openUrl(Context context, String url);

    /**
     * 发起登录
     */
    void onLoginClick(Context mContext);

    /**
     * 通过MMCGmPay支付
     *
     * @param activity       当前Activity
     * @param payParams      支付参数
     * @param callback       支付回调
     * @param activityResult 界面返回结果的回调
     */
    void payWithGm(FragmentActivity activity, PayParams payParams, GmPayCallback callback, Function2<Integer, Intent, Unit> activityResult);

    /**
     * 支付成功
     * @param context 上下文
     */
    void onPaySuccess(Context context);
}
