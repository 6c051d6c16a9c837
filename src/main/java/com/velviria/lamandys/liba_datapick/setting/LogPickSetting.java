/*
 * Single lazily created instance holding the channel, the app id and the upload switch. init also
 * passes the application context to LogPickGlobalConfig.
 */
package com.velviria.lamandys.liba_datapick.setting;

import android.app.Application;

/**
 * Set-up of the log SDK: the context, channel and app id, and whether logs are uploaded.
 */
public class LogPickSetting {

    private static volatile LogPickSetting instance;
    /**
     * Uploads are on until setUploadEnable(false) is called.
     */
    private boolean uploadEnabled = true;
    private String channel;
    private String appId;

    public static LogPickSetting getInstance() {
        if (instance == null) {
            synchronized (LogPickSetting.class) {
                if (instance == null) {
                    instance = new LogPickSetting();
                }
            }
        }
        return instance;
    }

    public void init(Application application, String channel, String appId) {
        // The application context outlives any activity, and the cache managers read it through
        // LogPickGlobalConfig.
        LogPickGlobalConfig.getInstance().setContext(application.getApplicationContext());
        this.channel = channel;
        this.appId = appId;
    }

    public String getChannel() {
        // Null until init runs.
        return channel;
    }

    public boolean isUploadEnabled() {
        return uploadEnabled;
    }

    public void setUploadEnable(boolean enable) {
        this.uploadEnabled = enable;
    }
}
