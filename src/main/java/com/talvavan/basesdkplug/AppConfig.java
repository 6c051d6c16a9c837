/*
 * A fluent holder of the values the app sets up front. Each setter stores one field and returns
 * the same object, so calls chain; getters hand the fields back unchanged. The one-key login type
 * starts at SHANYAN; every other field starts at null, false or 0.
 */
package com.talvavan.basesdkplug;

import com.velviria.core.action.messagehandle.IMessageHandlerBiz;
import com.velviria.talvavan.login.core.OneKeyLoginType;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

/**
 * What the app tells SdkPlugin before init: its ids and keys, build switches, the one-key login
 * provider, and the handler for push and launch-image actions. Setters return this config.
 */
public class AppConfig {
    private boolean overseas;
    private String appId;
    private String productId;
    private String appKey;
    private String appSecret;
    private String extraInfo;
    private boolean specialProduct;
    private boolean showPrivacy;
    /**
     * The value getOneKeyLoginType returns when the app never sets one; passing null replaces it
     * with null.
     */
    private OneKeyLoginType oneKeyLoginType = OneKeyLoginType.SHANYAN;
    /**
     * Written by setPushHandler and read by getMessageHandler; null until set.
     */
    private IMessageHandlerBiz messageHandler;
    private boolean debug;
    private boolean checkUpdate;
    private int updateMode;
    private boolean updateExtra;
    private boolean showLaunchImage;
    private String channel;
    /**
     * Takes an OkHttpClient.Builder; its Void result type means callers get no value back from it.
     */
    private Function1<OkHttpClient.Builder, Void> okHttpBuilderFunction;

    /**
     * Setters overwrite without checks; calling one twice keeps the last value.
     */
    public AppConfig setOverseas(boolean overseas) {
        this.overseas = overseas;
        return this;
    }

    public AppConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public AppConfig setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public String getProductId() {
        return productId;
    }

    public AppConfig setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public AppConfig setAppSecret(String appSecret) {
        this.appSecret = appSecret;
        return this;
    }

    public AppConfig setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public AppConfig setSpecialProduct(boolean specialProduct) {
        this.specialProduct = specialProduct;
        return this;
    }

    public AppConfig setShowPrivacy(boolean showPrivacy) {
        this.showPrivacy = showPrivacy;
        return this;
    }

    public AppConfig setOneKeyLoginType(OneKeyLoginType oneKeyLoginType) {
        this.oneKeyLoginType = oneKeyLoginType;
        return this;
    }

    public OneKeyLoginType getOneKeyLoginType() {
        return oneKeyLoginType;
    }

    /**
     * The handler that push messages and launch images hand their actions to.
     */
    public AppConfig setPushHandler(IMessageHandlerBiz handler) {
        // Stored in the same field getMessageHandler returns, though the names differ.
        this.messageHandler = handler;
        return this;
    }

    public IMessageHandlerBiz getMessageHandler() {
        return messageHandler;
    }

    public AppConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isCheckUpdate() {
        return checkUpdate;
    }

    public int getUpdateMode() {
        return updateMode;
    }

    /**
     * Named get rather than is, unlike the other boolean getters.
     */
    public boolean getUpdateExtra() {
        return updateExtra;
    }

    public boolean isShowLaunchImage() {
        return showLaunchImage;
    }

    public String getChannel() {
        return channel;
    }

    public Function1<OkHttpClient.Builder, Void> getOkHttpBuilderFunction() {
        return okHttpBuilderFunction;
    }
}
