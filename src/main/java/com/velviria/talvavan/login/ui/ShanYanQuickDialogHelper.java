/*
 * Runs one-key login and turns its result into saved login state. On success, the response's data
 * field is unwrapped, the token is parsed and saved, and the embedded user object, when present,
 * is parsed and saved as the profile. A parse failure, a reported error, or a context that is not
 * an Activity all fall back to the login page opened through the handler's ILoginMsgClick
 * listener.
 */
package com.velviria.talvavan.login.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.velviria.talvavan.login.base.TipUtils;
import com.velviria.talvavan.login.core.ILoginMsgClick;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.velviria.talvavan.login.http.JsonResolveUtil;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.TokenModel;

import oms.mmc.shanyan.ShanYanLogin;

import org.json.JSONObject;

/**
 * One-key login through ShanYan. When the carrier login is not available or fails, the message
 * is shown and the normal login page opens instead.
 */
public class ShanYanQuickDialogHelper {

    public static void showQuickDialog(final Context context) {
        // The ShanYan call needs an Activity, so any other context goes straight to the normal
        // login page.
        if (!(context instanceof Activity)) {
            openLoginPage(context);
            return;
        }
        ShanYanLogin.getInstance().login((Activity) context, new ShanYanLogin.OnLoginCallback() {
            @Override
            public void onSuccess(String accessToken, String rawData) {
                try {
                    String data = JsonResolveUtil.resolveData(new JSONObject(rawData).getString("data"));
                    TokenModel token = JsonResolveUtil.parseTokenModel(data);
                    JSONObject user = new JSONObject(data).optJSONObject("user");
                    LoginMsgHandler handler = LoginMsgHandler.getInstance();
                    // The token is saved before the user is parsed, so a failure in the user part
                    // still leaves the token stored while the login page opens.
                    handler.saveToken(context, data, token);
                    if (user != null) {
                        TalvavanUserInFo userInfo = JsonResolveUtil.parseUserInfo(user.toString());
                        handler.saveUserInfo(context, user.toString(), userInfo);
                    }
                } catch (Exception e) {
                    openLoginPage(context);
                }
            }

            @Override
            public void onError(String errorInfo) {
                // A null or empty message shows no toast, but the login page still opens.
                if (!TextUtils.isEmpty(errorInfo)) {
                    TipUtils.getInstance().showToast(context, errorInfo);
                }
                openLoginPage(context);
            }
        });
    }

    private static void openLoginPage(Context context) {
        // With no listener registered, the fallback does nothing and no page opens.
        ILoginMsgClick msgClick = LoginMsgHandler.getInstance().getMsgClickListener();
        if (msgClick != null) {
            msgClick.openLoginPage(context);
        }
    }
}
