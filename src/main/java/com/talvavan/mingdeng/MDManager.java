/*
 * Holds process-wide lamp configuration and host-supplied callbacks in one lazily created
 * singleton. The host sets flags, codes and handlers on it before opening the screens.
 * startMainActivity and openMyTab both launch MDMainActivity and differ only in the extra they
 * send. MDMainActivity reads the back handler and pay-success listener back from it. The nested
 * interfaces declare the callbacks a host can supply.
 */
package com.talvavan.mingdeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talvavan.mingdeng.contant.ApiUrl;
import com.talvavan.mingdeng.model.GroupLampDetailData;
import com.talvavan.mingdeng.model.LampDetailData;
import com.talvavan.mingdeng.model.MyLampModel;
import com.talvavan.mingdeng.util.HttpManager;
import com.talvavan.pay.model.PayParams;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class MDManager {

    /**
     * Created on the first getInstance call and then shared by every caller in the process.
     */
    private static MDManager instance;

    private boolean showLamp = true;

    private String shareUrl;
    /**
     * lampType "0" and lampVersion "4" have getters but no setters here, so they keep these
     * defaults.
     */
    private String lampType = "0";
    private String lampCode;
    private String lampVersion = "4";

    /**
     * These flags start at their declared defaults. Of them, only groupBuy, showGuide and lampLit
     * have setters in this class.
     */
    private boolean groupBuy = false;
    private boolean showGuide = true;
    private boolean needLogin = false;
    private boolean paySwitch = false;
    private boolean notifyEnabled = true;
    private boolean lampLit = false;
    private boolean autoRefresh = true;
    private String sourceTag;
    private boolean showLog;
    private String appKey;

    private OnBackHandler backHandler;
    private OnPaySuccess paySuccessListener;
    private MDClickHandler clickHandler;

    private MDManager() {
    }

    /**
     * The method is synchronized, so two threads making the first call at once still end up with a
     * single instance.
     */
    public static synchronized MDManager getInstance() {
        if (instance == null) {
            instance = new MDManager();
        }
        return instance;
    }

    public void setShowLog(boolean showLog) {
        this.showLog = showLog;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setShareUrl(String url) {
        shareUrl = url;
    }

    public void setLampCode(String lampCode) {
        this.lampCode = lampCode;
    }

    public boolean isShowLamp() {
        return showLamp;
    }

    /**
     * Returns this so calls can be chained, for example
     * getInstance().setShowLamp(false).setGroupBuy(true).
     */
    public MDManager setShowLamp(boolean showLamp) {
        this.showLamp = showLamp;
        return this;
    }

    /**
     * 设置是否使用测试环境
     *
     * @param test true:使用测试环境
     */
    public MDManager setTestMode(boolean test) {
        // Only switches test mode on. Passing false leaves ApiUrl as it is and does not switch it
        // off.
        if (test) {
            ApiUrl.enableTestMode();
        }
        return this;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getLampType() {
        return lampType;
    }

    public String getLampCode() {
        return lampCode;
    }

    public String getLampVersion() {
        return lampVersion;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public boolean isGroupBuy() {
        return groupBuy;
    }

    public MDManager setGroupBuy(boolean groupBuy) {
        this.groupBuy = groupBuy;
        return this;
    }

    public boolean isShowGuide() {
        return showGuide;
    }

    public MDManager setShowGuide(boolean showGuide) {
        this.showGuide = showGuide;
        return this;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public boolean isPaySwitch() {
        return paySwitch;
    }

    public boolean isNotifyEnabled() {
        return notifyEnabled;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public boolean isLampLit() {
        return lampLit;
    }

    public void setLampLit(boolean lampLit) {
        this.lampLit = lampLit;
    }

    public OnPaySuccess getPaySuccessListener() {
        return paySuccessListener;
    }

    public OnBackHandler getBackHandler() {
        return backHandler;
    }

    public MDClickHandler getClickHandler() {
        return clickHandler;
    }

    public void setClickHandler(MDClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    public void fetchLampInfo(Context context) {
        HttpManager.getLampInfo(context, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
            }
        });
    }

    /**
     * 打开请灯阁
     */
    public void startMainActivity(Context context, String data) {
        Intent intent = new Intent(context, MDMainActivity.class);
        // A context that is not an Activity has no task to start into, so FLAG_ACTIVITY_NEW_TASK
        // is required for startActivity to work.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);// 需添加
        }
        // Becomes dataExtra in MDMainActivity and reaches BuyFragment. A null value leaves
        // dataExtra at "".
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * 打开我的明灯
     */
    public void openMyTab(Context context) {
        Intent intent = new Intent(context, MDMainActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);// 需添加
        }
        // MDMainActivity applies any tabIndex above 0 after building its pager, so 1 opens the
        // personal page.
        intent.putExtra("tabIndex", 1);
        context.startActivity(intent);
    }

    /***
     * 定义一个明灯对外的参数回调接口
     */
    public interface MDClickHandler {

        void onMyLampOpen(Context context);

        void onLampDetailOpen(Context context, String data);

        boolean canPay();

        void onLoginRequired(Context context);

        void onShareLamp(Context context, String lampCode);

        void onGroupLampBuy(Activity activity, GroupLampDetailData model, LampDetailData lampModel, int could, String mobile, String remark);

        void onPayLamp(Activity activity, PayParams payParams, OnGmOrderCreateListener listener, OnGetLampDateUpdateListener callBack);

        void onLampItemClick(Context context, LampDetailData lampDetailData, MyLampModel myLampModel);

        String getCurrentUserId();

    }

    /**
     * 定义一个明灯的支付完成后的回调接口
     */
    public interface OnPaySuccess {

        /**
         * MDMainActivity's update receiver calls this with itself as the argument once it has
         * switched to page 1 and refreshed it.
         */
        void onPaySuccess(Activity activity);
    }

    /**
     * Declares no methods. MDMainActivity only checks whether one is set, and sets lampLimit to 3
     * when it is.
     */
    public interface OnBackHandler {

    }

    /**
     * 明灯支付订单生成成功后的回调
     */
    public interface OnGmOrderCreateListener {

    }

    /**
     * Declares no methods and appears here only as the callBack parameter type of onPayLamp.
     */
    public interface OnGetLampDateUpdateListener {

    }
}
