/*
 * Refreshes the saved user profile from the account server. When LoginMsgHandler reports a login,
 * it requests the user info, unwraps the response's data field with JsonResolveUtil, parses it,
 * and saves both the raw JSON and the parsed object.
 */
package com.velviria.talvavan.login.provider;

import android.content.Context;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.velviria.talvavan.login.http.JsonResolveUtil;
import com.velviria.talvavan.login.http.LoginRequestManager;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import org.json.JSONObject;

/**
 * Brings the stored user up to date with the account server. Without a login nothing is asked.
 */
public class TalvavanUserGot {

    public static void syncUserInfo(final Context context) {
        if (!LoginMsgHandler.getInstance().isLoggedIn()) {
            return;
        }
        // Only success is handled, so a failed request leaves the stored profile as it was.
        LoginRequestManager.getUserInfo(context, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String data = JsonResolveUtil.resolveData(new JSONObject(response.body()).getString("data"));
                    TalvavanUserInFo userInfo = JsonResolveUtil.parseUserInfo(data);
                    LoginMsgHandler.getInstance().saveUserInfo(context, data, userInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
