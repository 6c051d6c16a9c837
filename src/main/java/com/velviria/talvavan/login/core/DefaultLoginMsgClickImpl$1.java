/*
 * String response callback that turns a token reply into a stored login. It reads the "data"
 * string from the response JSON, runs it through JsonResolveUtil.resolveData and parseTokenModel,
 * and saves the result through loginHandler. A null model or a JSON error is reported to the
 * handler's message-click listener as onLoginError. loginHandler and context are not set by any
 * constructor, so they must be assigned before the request completes.
 */
package com.velviria.talvavan.login.core;

import android.content.Context;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.velviria.talvavan.login.http.JsonResolveUtil;
import com.velviria.talvavan.login.http.TokenModel;

import oms.mmc.util.MMCUtil;

import org.json.JSONException;
import org.json.JSONObject;

class DefaultLoginMsgClickImpl$1 extends StringCallback {
    LoginMsgHandler loginHandler;
    Context context;

    @Override
    public void onError(Response<String> response) {
        if (loginHandler.getMsgClickListener() != null) {
            loginHandler.getMsgClickListener().onLoginError(context);
        }
    }

    @Override
    public void onSuccess(Response<String> response) {
        // If the context has finished, the reply is dropped: nothing is saved and no error is
        // reported.
        if (MMCUtil.isContextFinished(context)) {
            return;
        }
        // 这里拿到之后，需要解析数据， 解析中。。
        try {
            JSONObject object = new JSONObject(response.body());
            String userData = object.getString("data");
            String jsonData = JsonResolveUtil.resolveData(userData);
            TokenModel model = JsonResolveUtil.parseTokenModel(jsonData);
            if (model != null) {
                // saveToken receives both the resolved JSON text and the parsed model.
                loginHandler.saveToken(context, jsonData, model);
            } else {
                if (loginHandler.getMsgClickListener() != null) {
                    loginHandler.getMsgClickListener().onLoginError(context);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (loginHandler.getMsgClickListener() != null) {
                loginHandler.getMsgClickListener().onLoginError(context);
            }
        }
    }
}
