// Stand-in for Tencent IM v2 com.tencent.imsdk.v2.V2TIMManager. The IM service is not available
// here, so this is a small in-process IM: initSDK must come before login; login accepts any
// non-empty user id and userSig (no server can check the signature) and makes that user the one
// logged in in this process, until logout or another login. Messages live in memory
// (V2TIMMessageManager) for the life of the process. Callbacks run on the main thread.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Login state is one volatile user id, read by getLoginStatus and the package's managers. A second
 * login replaces the first user without a logout, and every callback goes through one lazily made
 * main-looper Handler.
 */
public class V2TIMManager {
    private static final String TAG = "V2TIMManager";
    private static final int STATUS_LOGINED = 1;
    private static final int STATUS_LOGOUT = 3;

    static final int ERR_FILE = 6022;
    static final int ERR_NOT_INITIALIZED = 6013;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static Handler mainHandler;

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private volatile V2TIMSDKConfig config;
    private volatile String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    /**
     * Always returns true and uses context and sdkAppID only for logging, whereas the real SDK can
     * report failure here.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        this.config = config;
        log("initSDK, sdkAppID " + sdkAppID);
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (!sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (config == null) {
            fail(callback, ERR_NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID and userSig are required");
            return;
        }
        loginUser = userID;
        log("login " + userID);
        succeed(callback);
    }

    public void logout(V2TIMCallback callback) {
        log("logout " + loginUser);
        loginUser = null;
        succeed(callback);
    }

    public int getLoginStatus() {
        return loginUser != null ? STATUS_LOGINED : STATUS_LOGOUT;
    }

    String loginUser() {
        return loginUser;
    }

    void log(String message) {
        V2TIMSDKConfig current = config;
        if (current != null && current.getLogLevel() != V2TIMSDKConfig.V2TIM_LOG_NONE) {
            Log.d(TAG, message);
        }
    }

    static synchronized void runOnMain(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    static void succeed(V2TIMCallback callback) {
        if (callback != null) {
            runOnMain(callback::onSuccess);
        }
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        INSTANCE.log("error " + code + ": " + desc);
        if (callback != null) {
            runOnMain(() -> callback.onError(code, desc));
        }
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        INSTANCE.log("error " + code + ": " + desc);
        if (callback != null) {
            runOnMain(() -> callback.onError(code, desc));
        }
    }
}
