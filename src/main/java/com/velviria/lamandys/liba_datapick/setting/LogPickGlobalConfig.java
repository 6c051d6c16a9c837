/*
 * Lazily created single instance, built under a class lock with a volatile field. The context
 * stays null until LogPickSetting.init sets it.
 */
package com.velviria.lamandys.liba_datapick.setting;

import android.content.Context;

/**
 * Holds the application context the log SDK was set up with.
 */
public class LogPickGlobalConfig {

    private static volatile LogPickGlobalConfig instance;
    private Context context;

    public static LogPickGlobalConfig getInstance() {
        if (instance == null) {
            synchronized (LogPickGlobalConfig.class) {
                if (instance == null) {
                    instance = new LogPickGlobalConfig();
                }
            }
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Package-private, so only classes in this package can set the context.
     */
    void setContext(Context context) {
        this.context = context;
    }
}
