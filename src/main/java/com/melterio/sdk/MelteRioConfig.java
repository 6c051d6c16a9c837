/*
 * Holds the host's SDK settings in one lazily created process-wide instance, which other code
 * reads through getInstance or its alias getConfig. The host fills it with setters before init.
 * Several getters return a field under another name: getMarketCode returns the channel, isSandbox
 * returns the debug flag, and getAppName returns appTitle.
 */
package com.melterio.sdk;

/**
 * 听之SDK配置，宿主在MelteRioSdk.init之前填好
 */
public class MelteRioConfig {

    /**
     * volatile, so the double-checked creation in getInstance hands other threads a fully built
     * object.
     */
    private static volatile MelteRioConfig instance;

    private boolean specialProduct;
    /**
     * String fields start empty rather than null, so any value the host never sets reads back as
     * an empty string.
     */
    private String appId = "";
    private String packageName = "";
    private boolean debug;
    private String appTitle = "";
    private String apiHost = "";
    private String deviceId = "";
    private boolean showLog;
    private String channel = "";
    private String serverAppId = "";

    public static MelteRioConfig getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both passed the first check from creating two instances.
        if (instance == null) {
            synchronized (MelteRioConfig.class) {
                if (instance == null) {
                    instance = new MelteRioConfig();
                }
            }
        }
        return instance;
    }

    public static MelteRioConfig getConfig() {
        return getInstance();
    }

    public void setSpecialProduct(boolean specialProduct) {
        this.specialProduct = specialProduct;
    }

    public boolean isSpecialProduct() {
        return specialProduct;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }

    /** 调试模式走沙盒环境 **/
    public boolean isSandbox() {
        return debug;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    /**
     * Reads appTitle, since there is no separate app-name field.
     */
    public String getAppName() {
        return appTitle;
    }

    public void setApiHost(String apiHost) {
        this.apiHost = apiHost;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setShowLog(boolean showLog) {
        this.showLog = showLog;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setServerAppId(String serverAppId) {
        this.serverAppId = serverAppId;
    }

    /** 签名用的key：服务端分配的应用ID **/
    public String getAccessKey() {
        return serverAppId;
    }

    /** 签名用的密钥：应用的包名 **/
    public String getSecret() {
        return packageName;
    }

    public String getPlatform() {
        return "android";
    }

    public String getMarketCode() {
        return channel;
    }
}
