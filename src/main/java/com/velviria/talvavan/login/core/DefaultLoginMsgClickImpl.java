/*
 * Default ILoginMsgClick that opens each login-module screen by passing a fragment class and
 * extras to LoginDisplayActivity, and runs phone login and token refresh through
 * LoginRequestManager. GM, SMS, quick login and phone auth report as off, third-party login and
 * the privacy-agreement check report as on, and the lifecycle hooks do nothing, so subclasses such
 * as GMLoginMsgClickImpl override single answers. Both network paths read the reply the same way:
 * take "data", resolve it, parse a TokenModel and save it through LoginMsgHandler. Both report
 * their outcome through IRefresh.
 */
package com.velviria.talvavan.login.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.fragment.CancellationConfirmAgreementFragment;
import com.velviria.talvavan.login.fragment.CancellationConfirmFragment;
import com.velviria.talvavan.login.fragment.EmailForgetFragment;
import com.velviria.talvavan.login.fragment.ForgetFragment;
import com.velviria.talvavan.login.fragment.ImgCropFragment;
import com.velviria.talvavan.login.fragment.LoginFragment;
import com.velviria.talvavan.login.fragment.ModifiedFragment;
import com.velviria.talvavan.login.fragment.PhoneFragment;
import com.velviria.talvavan.login.fragment.PrivacyFragment;
import com.velviria.talvavan.login.fragment.ProfileFragment;
import com.velviria.talvavan.login.fragment.QuickLoginFragment;
import com.velviria.talvavan.login.fragment.RegisterFragment;
import com.velviria.talvavan.login.helper.CNThirdLoginHelper;
import com.velviria.talvavan.login.helper.IThirdLoginListener;
import com.velviria.talvavan.login.http.JsonResolveUtil;
import com.velviria.talvavan.login.http.LoginRequestManager;
import com.velviria.talvavan.login.http.TokenModel;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;
import com.velviria.talvavan.login.ui.ShanYanQuickDialogHelper;

import oms.mmc.util.MMCUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultLoginMsgClickImpl implements ILoginMsgClick {

    /**
     * Shared by every call to getOtherAppPacks; entries are added and never removed.
     */
    protected ArrayMap<String, String> otherAppMap = new ArrayMap<String, String>();


    @Override
    public boolean isSupportGM() {
        return false;
    }

    @Override
    public boolean isSupportSmsLogin(Context context) {
        return false;
    }

    @Override
    public boolean isSupportQuickLogin(Context context) {
        return false;
    }

    @Override
    public boolean isSupportPhoneAuth(Context context) {
        return false;
    }

    @Override
    public String getLoginType() {
        return "1";
    }

    @Override
    public void openLoginPage(Context context) {
        Bundle extData = new Bundle();
        // The LoginFragment page receives "display_fragment_is_login" set to true.
        extData.putBoolean("display_fragment_is_login", true);
        LoginDisplayActivity.startFragmentWithExtras(context, LoginFragment.class, extData);
    }

    @Override
    public void openRegisterPage(Context context) {
        LoginDisplayActivity.startFragment(context, RegisterFragment.class);
    }

    @Override
    public boolean isShowThirdLogin(Context context) {
        return true;
    }

    @Override
    public ArrayMap<String, String> getOtherAppPacks(Context context) {
        // putAll merges into the same map on each call, so every caller gets this one instance,
        // including entries from earlier calls.
        otherAppMap.putAll(buildOtherAppMap(context));
        return otherAppMap;
    }


    @Override
    public void openImageCrop(Activity activity, String uri, int requestCode) {
        Bundle extData = new Bundle();
        extData.putString("ext_uri", uri);
        LoginDisplayActivity.startFragmentForResult(activity, ImgCropFragment.class, extData, requestCode);
    }

    @Override
    public void openPhoneLogin(Context context, boolean isFromQuick, int requestCode) {
        Bundle extData = new Bundle();
        // The flag travels under the "ext_data" key, the same key openProfilePage uses for its own
        // boolean.
        extData.putBoolean("ext_data", isFromQuick);
        // Only an Activity can receive a result, so with any other context the page starts without
        // one and requestCode goes unused.
        if (context instanceof Activity) {
            LoginDisplayActivity.startFragmentForResult((Activity) context, PhoneFragment.class, extData, requestCode);
        } else {
            LoginDisplayActivity.startFragmentWithExtras(context, PhoneFragment.class, extData);
        }
    }

    @Override
    public void showQuickDialog(Context context) {
        ShanYanQuickDialogHelper.showQuickDialog(context);
    }

    @Override
    public void openProfilePage(Context context, boolean showCancel) {
        Bundle extData = new Bundle();
        extData.putBoolean("ext_data", showCancel);
        LoginDisplayActivity.startFragmentWithExtras(context, ProfileFragment.class, extData);
    }

    @Override
    public void openModifyPage(Context context) {
        LoginDisplayActivity.startFragment(context, ModifiedFragment.class);
    }


    @Override
    public void openForgetPage(Context context) {
        LoginDisplayActivity.startFragment(context, ForgetFragment.class);
    }

    @Override
    public void openEmailForgetPage(Context context) {
        LoginDisplayActivity.startFragment(context, EmailForgetFragment.class);
    }

    @Override
    public void openQuickLoginPage(Context context) {
        LoginDisplayActivity.startFragment(context, QuickLoginFragment.class);
    }

    @Override
    public void openPrivacyPage(Activity activity, int requestCode) {
        LoginDisplayActivity.startFragment(activity, PrivacyFragment.class);
    }

    @Override
    public void openCancellationConfirm(Context context, String sessionId, int requestCode, CancellationConfirmAgreementFragment confirmAgreementFragment, CancellationConfirmFragment confirmFragment) {
        Bundle bundle = new Bundle();
        bundle.putString("LOGOUT_ACCOUNT", sessionId);
        // Only the confirm fragment's class name is passed on, so the instance and any state set
        // on it are not carried over.
        if (confirmFragment != null) {
            bundle.putString("CANCELLATION_CONFIRM_FRAGMENT", confirmFragment.getClass().getName());
        }
        // The cast requires an Activity context; the agreement page falls back to
        // CancellationConfirmAgreementFragment when none is given.
        LoginDisplayActivity.startFragmentForResult((Activity) context, confirmAgreementFragment != null ? confirmAgreementFragment.getClass() : CancellationConfirmAgreementFragment.class, bundle, requestCode);
    }

    @Override
    public void openCustomerService(Context context) {
        // Shows a long toast with fixed text and opens nothing.
        Toast.makeText(context, "打开客服", Toast.LENGTH_LONG).show();
    }

    @Override
    public void requestLogin(Context context, String phone, String code, final LoginMsgHandler.IRefresh refreshCallback) {
        LoginRequestManager.login(context, phone, code, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A finished context is reported as a failed login, so the caller still gets a
                // result.
                if (MMCUtil.isContextFinished(context)) {
                    if (refreshCallback != null) {
                        refreshCallback.onRefreshResult(false);
                    }
                    return;
                }
                try {
                    JSONObject object = new JSONObject(response.body());
                    String userData = object.getString("data");
                    String jsonData = JsonResolveUtil.resolveData(userData);
                    TokenModel model = JsonResolveUtil.parseTokenModel(jsonData);
                    // true is reported only after saveToken; a null model, a JSON error or a
                    // network error all report false.
                    if (model != null) {
                        LoginMsgHandler.getInstance().saveToken(context, jsonData, model);
                        if (refreshCallback != null) {
                            refreshCallback.onRefreshResult(true);
                        }
                    } else {
                        if (refreshCallback != null) {
                            refreshCallback.onRefreshResult(false);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (refreshCallback != null) {
                        refreshCallback.onRefreshResult(false);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (refreshCallback != null) {
                    refreshCallback.onRefreshResult(false);
                }
            }
        });
    }

    /**
     * The answer is stored by DefaultLoginMsgClickImpl$1, which reports failures to onLoginError;
     * iRefresh then hears whether a valid login came out of it.
     */
    @Override
    public void refreshToken(final Context context, String accessToken, String refreshToken, final LoginMsgHandler.IRefresh iRefresh) {
        // Extends the shared token callback so that its saving and onLoginError reporting run
        // first. On success iRefresh gets isLoggedIn() as it stands after that step, not whether
        // this particular reply was saved. Unlike requestLogin, iRefresh is called without a null
        // check, so it must be non-null.
        DefaultLoginMsgClickImpl$1 callback = new DefaultLoginMsgClickImpl$1() {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                iRefresh.onRefreshResult(LoginMsgHandler.getInstance().isLoggedIn());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                iRefresh.onRefreshResult(false);
            }
        };
        // Both fields must be set before the request is sent, because the callback reads them when
        // the reply arrives.
        callback.loginHandler = LoginMsgHandler.getInstance();
        callback.context = context;
        LoginRequestManager.refreshToken(context, accessToken, refreshToken, callback);
    }

    @Override
    public IThirdLoginListener createThirdLoginListener() {
        return new CNThirdLoginHelper();
    }

    @Override
    public void onLoginExit(Context context) {

    }

    @Override
    public void onLogout(Context context) {

    }

    @Override
    public void onLoginPrepare(Activity activity) {

    }

    @Override
    public void onLoginError(Context context) {

    }

    @Override
    public boolean isPrivacyAgreementShown(Context context) {
        return true;
    }

    /**
     * 打开相关的网页
     */
    @Override
    public void openWebPage(Context context, String title) {
        // Shows a long toast with fixed text; the title argument is not read.
        Toast.makeText(context, "打开网页", Toast.LENGTH_LONG).show();
    }

    public SimpleArrayMap<String, String> buildOtherAppMap(Context context) {
        // A new map is built on each call.
        SimpleArrayMap<String, String> map = new ArrayMap<String, String>();
        String myapp = context.getPackageName();
        Resources res = context.getResources();
        String[] packs = res.getStringArray(R.array.talvavan_login_other_packs);
        String[] names = res.getStringArray(R.array.talvavan_login_other_packs_name);
        // Packages and names are paired by index, so the names array must have at least as many
        // entries as packs; any extra names are ignored.
        for (int i = 0; i < packs.length; i++) {
            String app = packs[i];
            String name = names[i];
            // The running app's own package is left out, so it never appears among the other apps.
            if (!app.equals(myapp)) {
                map.put(app, name);
            }
        }

        return map;
    }

    /**
     * 获取额外信息
     */
    @Override
    public String getExtraInfo(Context context) {
        // Returns an empty string by default.
        return "";
    }

}
