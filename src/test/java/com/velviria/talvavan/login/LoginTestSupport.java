package com.velviria.talvavan.login;

import android.content.Context;

import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.velviria.talvavan.login.http.JsonResolveUtil;

import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.AccountRoutes;

/**
 * Sends requests to the stand-in server directly to set up accounts.
 */
public final class LoginTestSupport {

    /** POSTs name/value pairs to the stand-in server and returns the answer text. */
    public static String post(String path, String... pairs) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        Request request = new Request.Builder().url(System.getProperty("standin.server") + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Logs phone in with its SMS code at the stand-in server and stores the session as a login does. */
    public static void loginAs(Context context, String phone) throws Exception {
        post("/account/sms/send", "phone", phone);
        JSONObject data = new JSONObject(post("/account/login", "type", "code", "phone", phone,
                "code", AccountRoutes.codeFor(phone))).getJSONObject("data");
        String user = data.getJSONObject("user").toString();
        LoginMsgHandler.getInstance().saveToken(context, data.toString(), JsonResolveUtil.parseTokenModel(data.toString()));
        LoginMsgHandler.getInstance().saveUserInfo(context, user, JsonResolveUtil.parseUserInfo(user));
    }

    private LoginTestSupport() {
    }
}
