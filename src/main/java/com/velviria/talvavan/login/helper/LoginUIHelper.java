/*
 * The account screens call an instance for each action: a method first runs its VerifyUtil checks
 * in order and stops at the first one that fails, then may show a progress dialog, and passes the
 * request to LoginRequestManager with a callback. Every answer that logs a user in (phone code,
 * password, third-party, bind, register) goes through the shared LoginCallback, which parses the
 * token and user, saves both in LoginMsgHandler and broadcasts type 1. Profile reads and writes
 * share UserInfoCallback instead. Refused requests become a toast through showError. Each callback
 * checks that its activity is still alive before it touches it.
 */
package com.velviria.talvavan.login.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpErrorUtil;
import com.velviria.base.http.HttpListener;
import com.velviria.base.http.error.HttpError;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.TipUtils;
import com.velviria.talvavan.login.common.VerifyUtil;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.velviria.talvavan.login.http.AgreementInfo;
import com.velviria.talvavan.login.http.JsonResolveUtil;
import com.velviria.talvavan.login.http.LoginRequestManager;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.ThirdUserInFo;
import com.velviria.talvavan.login.http.TokenModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;

/**
 * What the login screens ask of the account server: it checks the form input (a failed check shows
 * the check's message and sends nothing), sends the request, shows the server's message when it
 * refuses, and on a login stores the token and user, announces it with a login broadcast of type 1
 * and closes the login screen.
 */
public class LoginUIHelper {
    /**
     * Screens shown as a dialog stay open after a login.
     */
    private final boolean isDialog;
    /**
     * Holds at most one dialog at a time, and is null when none is up. showLoading sets it;
     * hideLoading clears it, and every callback that follows a showLoading calls hideLoading
     * first.
     */
    private ProgressDialog loadingDialog;

    /**
     * Default mode: a full login screen, closed with RESULT_OK after a successful login.
     */
    public LoginUIHelper() {
        this(false);
    }

    public LoginUIHelper(boolean isDialog) {
        this.isDialog = isDialog;
    }

    /**
     * Results of the SMS-code flow: requestPicture reports onPictureReceived and requestVerifyCode
     * reports onVerifyCodeSent. Neither is called once the activity is finishing or destroyed.
     */
    public interface IReceiveNet {
        /**
         * The server asked for a picture code before it sends the SMS code.
         */
        void onPictureReceived(Bitmap bitmap, String token);

        /**
         * Called only when the send request succeeded and the activity is still alive.
         */
        void onVerifyCodeSent();
    }

    public interface IRegistState {
        /**
         * isRegist is the server's "registered" flag read with optBoolean, so a missing or
         * non-boolean flag gives false.
         */
        void onRegistResult(boolean isRegist);
    }

    public interface IGetUserData {
        /**
         * Fired only after saveUserInfo, and always before onUserDataLoaded.
         */
        void onNickNameReady();

        /**
         * userInfo is null when the "data" text could not be parsed as a user.
         */
        void onUserDataLoaded(TalvavanUserInFo userInfo);
    }

    /**
     * Answers can arrive after the screen has closed, so each callback checks this before it uses
     * the activity; a null activity counts as destroyed.
     */
    public static boolean isActivityDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Tells the server the session ends and announces the logout (broadcast type 2). Runs before
     * the stored login data is cleared, so the request still carries the token. Without stored login
     * data (the home's handling of that broadcast logs out again) it does nothing.
     */
    public static void logout(Context context) {
        if (!LoginMsgHandler.getInstance().hasLoginData()) {
            return;
        }
        // The success handler is empty, and the broadcast below goes out right after the request
        // is handed off, without waiting for the answer.
        LoginRequestManager.logout(context, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
            }
        });
        sendLoginBroadcast(context, 2);
    }

    /**
     * Receivers tell a login (1) from a logout (2) by "talvavan_login_type". setPackage limits
     * delivery to this app's own package, and the package name also travels as an extra.
     */
    private static void sendLoginBroadcast(Context context, int type) {
        Intent intent = new Intent("mmc.talvavan.login.action");
        intent.putExtra("talvavan_login_pkg", context.getPackageName());
        intent.putExtra("talvavan_login_type", type);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public void showLoading(Activity activity) {
        if (isActivityDestroyed(activity)) {
            return;
        }
        // Closes any dialog left over from an earlier request, so a second call does not leave the
        // first dialog on screen with nothing referring to it.
        hideLoading();
        loadingDialog = new ProgressDialog(activity);
        loadingDialog.setMessage(activity.getString(R.string.talvavan_login_loading));
        // The user cannot dismiss it; only hideLoading removes it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // dismiss can throw if the window it was attached to is already gone. The error is
            // logged and the field is still set to null below.
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        loadingDialog = null;
    }

    /**
     * Quick login sends the phone number (with "00" + country code outside the mainland) and the
     * SMS code; account login sends the phone number or email and the password.
     */
    public void login(final Activity activity, String phone, String password, String areaCode, boolean isQuickLogin) {
        // The area code is "00" plus the country code, so "0086" means the mainland.
        boolean isChina = "0086".equals(areaCode);
        if (isQuickLogin) {
            // Example: areaCode "0044" and phone "7700900000" give "00447700900000", which is
            // checked with non-mainland rules. With "0086" the bare phone number is checked and
            // sent.
            String fullPhone = isChina ? phone : areaCode + phone;
            // The phone check runs first, so a bad number shows only its own message. The true
            // flag here is the one the SMS-code paths pass; only password login passes false.
            if (!VerifyUtil.checkPhoneNumber(activity, isChina, fullPhone)
                    || !VerifyUtil.checkPasswordOrQuickCode(activity, true, password)) {
                return;
            }
            showLoading(activity);
            LoginRequestManager.login(activity, fullPhone, password, new LoginCallback(activity));
        } else {
            // Account login only requires a non-empty account, because it may be an email rather
            // than a phone number.
            if (!VerifyUtil.checkPhoneNotEmpty(activity, phone)
                    || !VerifyUtil.checkPasswordOrQuickCode(activity, false, password)) {
                return;
            }
            showLoading(activity);
            LoginRequestManager.loginByPassword(activity, phone, password, new LoginCallback(activity));
        }
    }

    /**
     * There is no form input to check, so the request goes out at once behind the loading dialog.
     */
    public void loginByThird(Activity activity, ThirdUserInFo userInfo) {
        showLoading(activity);
        LoginRequestManager.loginByThird(activity, userInfo, new LoginCallback(activity));
    }

    /**
     * Binds the third-party account to a phone or email confirmed by its code, which logs in.
     */
    public void bindAccount(Activity activity, ThirdUserInFo userInfo, String account, String code) {
        if (!VerifyUtil.checkPhoneNotEmpty(activity, account)
                || !VerifyUtil.checkPasswordOrQuickCode(activity, true, code)) {
            return;
        }
        showLoading(activity);
        // Goes through LoginCallback, so a successful bind stores the token and user and closes
        // the screen just like a login.
        LoginRequestManager.bindAccount(activity, userInfo, account, code, new LoginCallback(activity));
    }

    /**
     * Stores what a login answered: "data" holds the token, and the user under "user".
     */
    private class LoginCallback extends StringCallback {
        /**
         * Toasts, setResult and finish all go to the screen that started the request.
         */
        private final Activity activity;

        LoginCallback(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(Response<String> response) {
            // Hidden before the destroyed check, so the dialog is dismissed even when the screen
            // is closing.
            hideLoading();
            if (isActivityDestroyed(activity)) {
                return;
            }
            try {
                // The "data" field holds a JSON text. It is read once as the token and a second
                // time for the "user" object inside it.
                String data = JsonResolveUtil.resolveData(new JSONObject(response.body()).getString("data"));
                TokenModel token = JsonResolveUtil.parseTokenModel(data);
                JSONObject user = new JSONObject(data).optJSONObject("user");
                // A missing "user" object leaves userInfo null, so the login fails below without
                // saving anything.
                TalvavanUserInFo userInfo = user == null ? null : JsonResolveUtil.parseUserInfo(user.toString());
                // Both parts must parse before anything is saved, so this path never stores a
                // token without a user.
                if (token == null || userInfo == null) {
                    TipUtils.getInstance().showToastResId(activity, R.string.talvavan_login_fail);
                    return;
                }
                LoginMsgHandler handler = LoginMsgHandler.getInstance();
                // The whole data text is saved alongside the token, so JsonResolveUtil.parseToken
                // can later rebuild the token from what was stored.
                handler.saveToken(activity, data, token);
                handler.saveUserInfo(activity, user.toString(), userInfo);
                // Sent only after both saves, so receivers already find the new login data when
                // they handle the broadcast.
                sendLoginBroadcast(activity, 1);
                TipUtils.getInstance().showToastResId(activity, R.string.talvavan_login_success);
                // In dialog mode the host screen stays open and learns of the login from the
                // broadcast.
                if (!isDialog) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                TipUtils.getInstance().showToastResId(activity, R.string.talvavan_login_fail);
            }
        }

        @Override
        public void onError(Response<String> response) {
            hideLoading();
            showError(activity, response);
        }
    }

    /**
     * Static so that UserInfoCallback and the anonymous callbacks can share it.
     */
    private static void showError(Activity activity, Response<String> response) {
        if (isActivityDestroyed(activity)) {
            return;
        }
        // The message comes from the error response. When it is empty, the generic network-error
        // text is shown instead.
        String msg = HttpErrorUtil.getErrorInfo(response).getMsg();
        if (TextUtils.isEmpty(msg)) {
            TipUtils.getInstance().showToastResId(activity, R.string.talvavan_login_net_error);
        } else {
            TipUtils.getInstance().showToast(activity, msg);
        }
    }

    public void requestVerifyCode(final Activity activity, String picToken, String picCode, String phone, boolean isChina, final IReceiveNet callback) {
        // Here the caller passes isChina, unlike login, which derives it from the area code.
        if (!VerifyUtil.checkPhoneNumber(activity, isChina, phone)) {
            return;
        }
        // picToken and picCode come from an earlier onPictureReceived and the user's answer; with
        // an empty picToken the plain request is sent.
        LoginRequestManager.sendVerifyCode(activity, phone, picToken, picCode, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!isActivityDestroyed(activity)) {
                    callback.onVerifyCodeSent();
                }
            }

            @Override
            public void onError(Response<String> response) {
                showError(activity, response);
            }
        });
    }

    /**
     * The picture comes as Base64 PNG in data.image, with the token that goes back with its answer.
     */
    public void requestPicture(final Activity activity, final IReceiveNet callback) {
        LoginRequestManager.requestPicture(activity, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (isActivityDestroyed(activity)) {
                    return;
                }
                try {
                    // Any exception here (missing "data", bad Base64) shows the network error.
                    // BitmapFactory returns null for bytes it cannot decode, without throwing. A
                    // missing "image" decodes to an empty array, so the callback then gets a null
                    // bitmap.
                    JSONObject data = new JSONObject(new JSONObject(response.body()).getString("data"));
                    byte[] bytes = Base64.decode(data.optString("image"), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    // optString gives "" when "token" is absent.
                    callback.onPictureReceived(bitmap, data.optString("token"));
                } catch (Exception e) {
                    TipUtils.getInstance().showToastResId(activity, R.string.talvavan_login_net_error);
                }
            }

            @Override
            public void onError(Response<String> response) {
                showError(activity, response);
            }
        });
    }

    public void checkRegist(final Activity activity, String phone, final IRegistState callback) {
        if (!VerifyUtil.checkPhoneNotEmpty(activity, phone)) {
            return;
        }
        LoginRequestManager.checkRegist(activity, phone, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (isActivityDestroyed(activity)) {
                    return;
                }
                try {
                    JSONObject data = new JSONObject(new JSONObject(response.body()).getString("data"));
                    callback.onRegistResult(data.optBoolean("registered"));
                } catch (JSONException e) {
                    TipUtils.getInstance().showToastResId(activity, R.string.talvavan_login_net_error);
                }
            }

            @Override
            public void onError(Response<String> response) {
                showError(activity, response);
            }
        });
    }

    /**
     * New account: phone number, its SMS code and a password; a success logs in.
     */
    public void register(Activity activity, String phone, String code, String password) {
        // Checks run in order: phone, then SMS code, then password format. The first one that
        // fails shows its message and nothing is sent.
        if (!VerifyUtil.checkPhoneNotEmpty(activity, phone)
                || !VerifyUtil.checkPasswordOrQuickCode(activity, true, code)
                || !VerifyUtil.checkPasswordFormat(activity, password)) {
            return;
        }
        showLoading(activity);
        // Handled by LoginCallback, so the answer must carry a token and a user just like a
        // login's.
        LoginRequestManager.register(activity, phone, code, password, new LoginCallback(activity));
    }

    /**
     * No phone is passed: the request carries the stored access token, which identifies the
     * account.
     */
    public void modifyPassword(final Activity activity, String code, String password, String confirmPassword) {
        if (!VerifyUtil.checkPasswordOrQuickCode(activity, true, code)
                || !VerifyUtil.checkPasswordFormat(activity, password)
                || !VerifyUtil.checkPasswordConfirm(activity, password, confirmPassword)) {
            return;
        }
        showLoading(activity);
        LoginRequestManager.modifyPassword(activity, code, password, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoading();
                if (!isActivityDestroyed(activity)) {
                    TipUtils.getInstance().showToastResId(activity, R.string.talvavan_login_modify_success);
                    // Closes the screen without setting a result code, unlike a login.
                    activity.finish();
                }
            }

            @Override
            public void onError(Response<String> response) {
                hideLoading();
                showError(activity, response);
            }
        });
    }

    /**
     * Shows no loading dialog and reports no errors: the caller's callback gets the raw answer.
     */
    public void resetPassword(Activity activity, String code, String phone, String password, String repeatPassword, StringCallback callback) {
        if (!VerifyUtil.checkPhoneNotEmpty(activity, phone)
                || !VerifyUtil.checkPasswordOrQuickCode(activity, true, code)
                || !VerifyUtil.checkPasswordFormat(activity, password)
                || !VerifyUtil.checkPasswordConfirm(activity, password, repeatPassword)) {
            return;
        }
        LoginRequestManager.resetPassword(activity, phone, code, password, callback);
    }

    /**
     * Unlike resetPassword, no confirm-password check is made here.
     */
    public void resetPasswordByEmail(Activity activity, String email, String password, String code, StringCallback callback) {
        if (!VerifyUtil.checkEmailFormat(activity, email)
                || !VerifyUtil.checkPasswordOrQuickCode(activity, true, code)
                || !VerifyUtil.checkPasswordFormat(activity, password)) {
            return;
        }
        LoginRequestManager.resetPasswordByEmail(activity, email, code, password, callback);
    }

    /**
     * The caller's callback handles the answer; this method only validates the input and sends the
     * request.
     */
    public void bindEmail(Activity activity, String email, String code, StringCallback callback) {
        if (!VerifyUtil.checkEmailFormat(activity, email)
                || !VerifyUtil.checkPasswordOrQuickCode(activity, true, code)) {
            return;
        }
        LoginRequestManager.bindEmail(activity, email, code, callback);
    }

    /**
     * Loads the user from the server and stores it before handing it on.
     */
    public void fetchUserInfo(final Activity activity, final IGetUserData callback) {
        // isSave is false, so only onUserDataLoaded is called.
        LoginRequestManager.getUserInfo(activity, new UserInfoCallback(activity, callback, false));
    }

    public void saveUserInfo(final Activity activity, TalvavanUserInFo userInfo, final IGetUserData callback) {
        // The answer is parsed the same way as in fetchUserInfo; isSave true adds onNickNameReady.
        LoginRequestManager.saveUserInfo(activity, userInfo, new UserInfoCallback(activity, callback, true));
    }

    /**
     * Static, so it never touches the loading dialog; neither fetchUserInfo nor saveUserInfo shows
     * one.
     */
    private static class UserInfoCallback extends StringCallback {
        private final Activity activity;
        private final IGetUserData callback;
        private final boolean isSave;

        UserInfoCallback(Activity activity, IGetUserData callback, boolean isSave) {
            this.activity = activity;
            this.callback = callback;
            this.isSave = isSave;
        }

        @Override
        public void onSuccess(Response<String> response) {
            if (isActivityDestroyed(activity)) {
                return;
            }
            try {
                // Unlike a login answer, "data" here is the user itself rather than a wrapper with
                // a "user" object.
                String data = JsonResolveUtil.resolveData(new JSONObject(response.body()).getString("data"));
                TalvavanUserInFo userInfo = JsonResolveUtil.parseUserInfo(data);
                // A failed parse skips storing, but the callback still runs with null.
                if (userInfo != null) {
                    LoginMsgHandler.getInstance().saveUserInfo(activity, data, userInfo);
                }
                // onNickNameReady comes first, then onUserDataLoaded.
                if (isSave) {
                    callback.onNickNameReady();
                }
                callback.onUserDataLoaded(userInfo);
            } catch (JSONException e) {
                TipUtils.getInstance().showToastResId(activity, R.string.talvavan_login_net_error);
            }
        }

        @Override
        public void onError(Response<String> response) {
            showError(activity, response);
        }
    }

    /**
     * Reads the whole file into memory and sends it as a single Base64 string without line breaks
     * (NO_WRAP). For example, a 3000-byte file becomes 4000 characters.
     */
    public void uploadAvatar(Activity activity, File file, StringCallback callback) {
        String data;
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which stops the loop; 0 would also stop
            // it.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            data = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            hideLoading();
            TipUtils.getInstance().showToastResId(activity, R.string.talvavan_login_fail);
            return;
        }
        // Only a read failure is reported here; the caller's callback handles the server's answer.
        LoginRequestManager.uploadAvatar(activity, data, callback);
    }

    /**
     * Results go to the listener. onFinish runs exactly once, after either onSuccess or onError.
     */
    public void requestAgreementInfo(final Activity activity, final HttpListener<AgreementInfo> listener) {
        LoginRequestManager.requestCancelAgreement(activity, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String data = JsonResolveUtil.resolveData(new JSONObject(response.body()).getString("data"));
                    // A Gson failure goes to onError instead of onSuccess, and onFinish still runs
                    // afterwards.
                    listener.onSuccess(new Gson().fromJson(data, AgreementInfo.class));
                } catch (Exception e) {
                    listener.onError(new HttpError(e));
                }
                listener.onFinish();
            }

            @Override
            public void onError(Response<String> response) {
                listener.onError(new HttpError(HttpErrorUtil.getErrorInfo(response).getMsg()));
                listener.onFinish();
            }
        });
    }

    /**
     * Ends the account of the logged-in user, confirmed by the SMS code; the login data is then
     * cleared like a logout.
     */
    public void cancelAccount(final Activity activity, String account, String code, final Runnable onCancelled) {
        // Only the code is checked; the account is sent as given.
        if (!VerifyUtil.checkPasswordOrQuickCode(activity, true, code)) {
            return;
        }
        showLoading(activity);
        LoginRequestManager.cancelAccount(activity, account, code, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoading();
                // Local login data is cleared before the type 2 broadcast, so receivers find the
                // user logged out. No separate logout request is sent.
                LoginMsgHandler.getInstance().clearLoginData(activity);
                sendLoginBroadcast(activity, 2);
                // Runs last, after the data is cleared and the broadcast is sent.
                onCancelled.run();
            }

            @Override
            public void onError(Response<String> response) {
                hideLoading();
                showError(activity, response);
            }
        });
    }
}
