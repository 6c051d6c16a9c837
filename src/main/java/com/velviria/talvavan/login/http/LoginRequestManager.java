/*
 * Builds and sends every account request through MMCHttp. buildUrl picks the host from isSandbox,
 * post adds the request tag and the shared common params, and postWithToken adds the stored access
 * token on top of that. Each public method starts from one of these two builders, adds its own
 * params and executes with the caller's callback. The tag is the passed context, or null for the
 * two email-code requests. Answers are not parsed here; only uploadDeviceToken supplies its own
 * callback, and that callback's success handler is empty.
 */
package com.velviria.talvavan.login.http;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.MMCHttp;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.velviria.push.core.util.UmengPushUtil;
import com.velviria.talvavan.login.core.LoginMsgHandler;

/**
 * The account server's requests. Every request carries the common params of HttpParamsManager;
 * requests made for the logged-in user also carry its access token. Answers are JSON with "code",
 * "msg" and "data"; a refused request comes back as an HTTP error whose body holds the message.
 */
public class LoginRequestManager {
    /**
     * Read on every buildUrl call, so a change applies from the next request built.
     */
    public static boolean isSandbox = false;

    /**
     * Only stored and read through the two accessors below; nothing in this class checks it,
     * including refreshToken.
     */
    private static boolean refreshTokenEnabled = false;

    private static final String HOST = "https://account.example";
    private static final String SANDBOX_HOST = "https://sandbox-account.example";

    public static void setRefreshTokenEnabled(boolean enabled) {
        refreshTokenEnabled = enabled;
    }

    public static boolean isRefreshTokenEnabled() {
        return refreshTokenEnabled;
    }

    /**
     * For example, "/account/login" with isSandbox false gives the live host followed by
     * "/account/login".
     */
    private static String buildUrl(String path) {
        return (isSandbox ? SANDBOX_HOST : HOST) + path;
    }

    @SuppressWarnings("unchecked")
    private static PostRequest<String> post(Object tag, String path) {
        PostRequest<String> request = MMCHttp.<String>post(buildUrl(path));
        // The tag ties the request to its context, so the HTTP library can find and cancel
        // requests by tag.
        request.tag(tag);
        // The same shared HttpParams object goes into every request. It stays empty until a
        // HttpParamsManager has been constructed.
        request.params(HttpParamsManager.getCommonParams());
        return request;
    }

    private static PostRequest<String> postWithToken(Object tag, String path) {
        PostRequest<String> request = post(tag, path);
        // Becomes "" when there is no stored token, so the request still goes out, with an empty
        // access_token.
        String token = LoginMsgHandler.getInstance().getAccessToken2();
        request.params("access_token", token == null ? "" : token);
        return request;
    }

    /**
     * Quick login: phone number and the SMS code sent to it.
     */
    public static void login(Context context, String phone, String code, StringCallback callback) {
        // Shares its path with loginByPassword; "type" tells the server which pair of fields to
        // read.
        post(context, "/account/login")
                .params("type", "code")
                .params("phone", phone)
                .params("code", code)
                .execute(callback);
    }

    /**
     * Account login: phone number or email, and password.
     */
    public static void loginByPassword(Context context, String account, String password, StringCallback callback) {
        post(context, "/account/login")
                .params("type", "password")
                .params("account", account)
                .params("password", password)
                .execute(callback);
    }

    public static void loginByThird(Context context, ThirdUserInFo info, StringCallback callback) {
        // Sends only the platform's profile fields, with no phone number or code.
        thirdParams(post(context, "/account/third/login"), info).execute(callback);
    }

    public static void bindAccount(Context context, ThirdUserInFo info, String account, String code, StringCallback callback) {
        thirdParams(post(context, "/account/third/bind"), info)
                .params("account", account)
                .params("code", code)
                .execute(callback);
    }

    /**
     * platform is sent as is. The other fields become "" when null, so a sign-in with no email
     * sends email="".
     */
    private static PostRequest<String> thirdParams(PostRequest<String> request, ThirdUserInFo info) {
        return request.params("platform", info.getPlatform())
                .params("openid", nonNull(info.getOpenid()))
                .params("token", nonNull(info.getToken()))
                .params("nickname", nonNull(info.getNickName()))
                .params("avatar", nonNull(info.getAvatar()))
                .params("email", nonNull(info.getEmail()));
    }

    /**
     * Does not read the stored token: both tokens come from the caller.
     */
    public static void refreshToken(Context context, String accessToken, String refreshToken, StringCallback callback) {
        post(context, "/account/token/refresh")
                .params("access_token", nonNull(accessToken))
                .params("refresh_token", nonNull(refreshToken))
                .execute(callback);
    }

    /**
     * Asks the server to send an SMS code to phone; the picture code answers a picture check the
     * server asked for, and is left out when there was none.
     */
    public static void sendVerifyCode(Context context, String phone, String picToken, String picCode, StringCallback callback) {
        // The phone number is sent exactly as given; LoginUIHelper's callers pass it already
        // checked.
        PostRequest<String> request = post(context, "/account/sms/send").params("phone", phone);
        // The picture params travel together: pic_code is added only when there is a picToken, as
        // "" if it is null.
        if (!TextUtils.isEmpty(picToken)) {
            request.params("pic_token", picToken).params("pic_code", nonNull(picCode));
        }
        request.execute(callback);
    }

    @SuppressWarnings("unchecked")
    public static void requestPicture(Context context, StringCallback callback) {
        // The only GET request. It cannot use post(), so it sets the tag and common params itself.
        GetRequest<String> request = MMCHttp.<String>get(buildUrl("/account/captcha"));
        request.tag(context).params(HttpParamsManager.getCommonParams());
        request.execute(callback);
    }

    public static void checkRegist(Context context, String phone, StringCallback callback) {
        post(context, "/account/check").params("phone", phone).execute(callback);
    }

    public static void register(Context context, String phone, String code, String password, StringCallback callback) {
        post(context, "/account/register")
                .params("phone", phone)
                .params("code", code)
                .params("password", password)
                .execute(callback);
    }

    public static void getUserInfo(Context context, StringCallback callback) {
        postWithToken(context, "/account/info").execute(callback);
    }

    public static void saveUserInfo(Context context, TalvavanUserInFo info, StringCallback callback) {
        // birthday is turned into text with String.valueOf; the other profile fields are passed
        // exactly as their getters return them.
        postWithToken(context, "/account/info/update")
                .params("nickname", nonNull(info.getNickName()))
                .params("birthday", String.valueOf(info.getBirthday()))
                .params("timezone", info.getTimezone())
                .params("gender", info.getGender())
                .params("work_status", info.getWorkStatus())
                .params("married", info.getMarried())
                .execute(callback);
    }

    /**
     * The picture goes as Base64 text in the "avatar_data" param.
     */
    public static void uploadAvatar(Context context, String avatarData, StringCallback callback) {
        postWithToken(context, "/account/avatar").params("avatar_data", avatarData).execute(callback);
    }

    public static void logout(Context context, StringCallback callback) {
        postWithToken(context, "/account/logout").execute(callback);
    }

    public static void modifyPassword(Context context, String code, String password, StringCallback callback) {
        postWithToken(context, "/account/password/modify")
                .params("code", code)
                .params("password", password)
                .execute(callback);
    }

    public static void resetPassword(Context context, String phone, String code, String password, StringCallback callback) {
        post(context, "/account/password/reset")
                .params("phone", phone)
                .params("code", code)
                .params("password", password)
                .execute(callback);
    }

    /**
     * Code for resetting the password of the account with this email.
     */
    public static void requestEmailCode(String email, StringCallback callback) {
        // Sends no access token, since the account is found by its email. The tag is null, so the
        // request is not tied to any screen.
        post(null, "/account/email/code").params("email", email).params("type", "reset").execute(callback);
    }

    /**
     * Code for binding this email to the logged-in account.
     */
    public static void sendEmailCode(String email, StringCallback callback) {
        // Same path as requestEmailCode; type "bind" together with the token points the code at
        // the logged-in account.
        postWithToken(null, "/account/email/code").params("email", email).params("type", "bind").execute(callback);
    }

    public static void bindPhone(Context context, String phone, String code, StringCallback callback) {
        postWithToken(context, "/account/phone/bind").params("phone", phone).params("code", code).execute(callback);
    }

    public static void bindEmail(Context context, String email, String code, StringCallback callback) {
        postWithToken(context, "/account/email/bind").params("email", email).params("code", code).execute(callback);
    }

    public static void resetPasswordByEmail(Context context, String email, String code, String password, StringCallback callback) {
        post(context, "/account/email/reset")
                .params("email", email)
                .params("code", code)
                .params("password", password)
                .execute(callback);
    }

    public static void requestCancelAgreement(Context context, StringCallback callback) {
        postWithToken(context, "/account/cancel/agreement").execute(callback);
    }

    public static void cancelAccount(Context context, String account, String code, StringCallback callback) {
        postWithToken(context, "/account/cancel").params("account", account).params("code", code).execute(callback);
    }

    /**
     * Sends the push device token for the logged-in user; nothing is sent without one.
     */
    public static void uploadDeviceToken(Activity activity) {
        // Both a push registration id and an access token are needed, otherwise nothing is sent.
        String deviceToken = UmengPushUtil.getRegistrationId2(activity);
        if (TextUtils.isEmpty(deviceToken) || TextUtils.isEmpty(LoginMsgHandler.getInstance().getAccessToken2())) {
            return;
        }
        // The answer is not used.
        postWithToken(activity, "/account/device_token").params("device_token", deviceToken).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
            }
        });
    }

    /**
     * Keeps params from being given null; empty text is sent instead.
     */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
