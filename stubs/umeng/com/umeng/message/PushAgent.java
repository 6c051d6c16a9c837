// Stand-in for the Umeng push SDK's PushAgent (no registry serves it): no push service is reached;
// the registration id is a local one made once per install and kept in SharedPreferences; deliverClicked
// plays the push service handing the app a tapped message.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.entity.UMessage;

import java.util.UUID;

public class PushAgent {
    private static final String PREFS = "umeng_push_standin";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static PushAgent instance;
    private static String appKey;
    private static String messageSecret;

    private final Context context;
    private boolean smartEnable = true;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public static void setup(Context context, String appKey, String messageSecret) {
        PushAgent.appKey = appKey;
        PushAgent.messageSecret = messageSecret;
        getInstance(context);
    }

    public synchronized String getRegistrationId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }

    public void setSmartEnable(boolean enable) {
        smartEnable = enable;
    }

    /** The handler a clicked push message is given to. */
    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    /**
     * The push service's side (this stand-in's own call): a message sent to the app and tapped in the
     * notification bar reaches the click handler. It arrives only once the app has set the agent up with its
     * app key; returns whether it was delivered.
     */
    public static synchronized boolean deliverClicked(Context context, UMessage msg) {
        if (appKey == null || appKey.isEmpty() || instance == null || instance.notificationClickHandler == null) {
            return false;
        }
        instance.notificationClickHandler.handleMessage(context, msg);
        return true;
    }
}
