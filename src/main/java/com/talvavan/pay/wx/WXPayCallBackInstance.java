/*
 * Keeps one process-wide activity and callback pair: register sets it, clear drops it, and
 * getCallBack returns the callback only while that activity exists and isn't finishing.
 */
package com.talvavan.pay.wx;

import android.app.Activity;

public class WXPayCallBackInstance {
    
    private WXPayCallBackInstance() {
    }

    /**
     * The JVM initializes this holder, creating INSTANCE, once and thread-safely on the first
     * getInstance call.
     */
    private static class SingletonHolder {
        private static final WXPayCallBackInstance INSTANCE = new WXPayCallBackInstance();

        static WXPayCallBackInstance getInstance() {
            return INSTANCE;
        }
    }

    public static WXPayCallBackInstance getInstance() {
        return SingletonHolder.getInstance();
    }
    
    public void clear() {
        this.callBack = null;
        this.activity = null;
    }

    private OnWXPayEntryaCallBack callBack;
    private Activity activity;
    
    /**
     * A later registration replaces the earlier pair.
     */
    public void register(Activity activity, OnWXPayEntryaCallBack callBack) {
        this.activity = activity;
        this.callBack =  callBack;
    }
    
    // Only hands out the callback while the registering activity is still alive.
    public OnWXPayEntryaCallBack getCallBack() {
        if (activity == null || activity.isFinishing() || this.callBack == null) return null;
        return this.callBack;
    }
    
}
