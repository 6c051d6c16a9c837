package com.talvavan.mingdeng.util;

import android.content.Context;

import com.lzy.okgo.MMCHttp;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.talvavan.mingdeng.MDManager;
import com.talvavan.mingdeng.contant.ApiUrl;
import com.velviria.talvavan.login.core.LoginMsgHandler;

/**
 * Requests of the lamp service; each carries the app's lamp code and source and the current user.
 */
public class HttpManager {

    private static GetRequest<String> get(Context context, String url) {
        MDManager manager = MDManager.getInstance();
        String userId = LoginMsgHandler.getInstance().isLoggedIn() ? LoginMsgHandler.getInstance().getUserId2() : null;
        GetRequest<String> request = MMCHttp.<String>get((CharSequence) url);
        return request.tag(context)
                .params("lamp_code", manager.getLampCode() == null ? "" : manager.getLampCode())
                .params("lamp_type", manager.getLampType())
                .params("version", manager.getLampVersion())
                .params("source", manager.getSourceTag() == null ? "" : manager.getSourceTag())
                .params("user_id", userId == null ? "" : userId);
    }

    /**
     * The lamps of the current user for this app's lamp code.
     */
    public static void getLampInfo(Context context, StringCallback callback) {
        get(context, ApiUrl.getLampInfoUrl()).execute(callback);
    }

    /**
     * The lamps that can be lit.
     */
    public static void getLampList(Context context, StringCallback callback) {
        get(context, ApiUrl.getLampListUrl()).execute(callback);
    }

    /**
     * The lamps the current user has lit.
     */
    public static void getMyLamps(Context context, StringCallback callback) {
        get(context, ApiUrl.getMyLampUrl()).execute(callback);
    }
}
