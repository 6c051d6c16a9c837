package com.velviria.cangbaoge.util;

import android.content.Context;

import com.velviria.cangbaoge.impl.ICangBaoGeClick;

/**
 * Settings of the shop (藏宝阁), filled by the host app at start and updated at login and logout
 * with the user's id, token and VIP state.
 */
public class CangBaoGeConfig {

    /**
     * Whether the shop talks to the sandbox API host; set by setTestMode.
     */
    public static boolean isSandbox = false;

    private static CangBaoGeConfig instance;

    private final Context context;
    private String appTitle;
    private String apiHost;
    private String appName;
    private String shareUrl;
    private String productId;
    private String appId;
    private String httpProtocol;
    private boolean debug;
    private boolean showShare;
    private boolean showCoupon;
    private boolean login;
    private String userId;
    private String token;
    private boolean vip;
    private boolean vipIntroHidden;
    private ICangBaoGeClick eventHandler;

    private CangBaoGeConfig(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static synchronized CangBaoGeConfig getInstance(Context context) {
        if (instance == null) {
            instance = new CangBaoGeConfig(context);
        }
        return instance;
    }

    public void setTestMode(boolean testMode) {
        isSandbox = testMode;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public void setApiHost(String apiHost) {
        this.apiHost = apiHost;
    }

    public String getApiHost() {
        return apiHost;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setShowShare(boolean showShare) {
        this.showShare = showShare;
    }

    public void setShowCoupon(boolean showCoupon) {
        this.showCoupon = showCoupon;
    }

    public void setEventHandler(ICangBaoGeClick eventHandler) {
        this.eventHandler = eventHandler;
    }

    public ICangBaoGeClick getEventHandler() {
        return eventHandler;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public void setHttpProtocol(String httpProtocol) {
        this.httpProtocol = httpProtocol;
    }

    /**
     * Logged in (true) or out (false).
     */
    public void setLogin(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }

    /**
     * The logged-in user's id.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The user id of the app's own account system, which the logged-in user id is.
     */
    public String getLingjiUserId() {
        return userId;
    }

    /**
     * The logged-in user's access token.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    /**
     * Whether the logged-in user is a VIP.
     */
    public void il1iI11l(boolean vip) {
        this.vip = vip;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isVipIntroHidden() {
        return vipIntroHidden;
    }
}
