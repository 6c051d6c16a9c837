/*
 * Routes the login library's click and navigation callbacks to this app's screens. Most open
 * methods host one login fragment class inside XLLoginDisplayActivity and pass options through a
 * Bundle. Privacy and web pages go to their own activities. Two feature checks return a fixed
 * false. An expired login shows a toast and then reopens quick login through whatever listener
 * LoginMsgHandler holds.
 */
package dragon.compass.android.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.velviria.talvavan.login.core.DefaultLoginMsgClickImpl;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.velviria.talvavan.login.fragment.CancellationConfirmAgreementFragment;
import com.velviria.talvavan.login.fragment.CancellationConfirmFragment;
import com.wz.platform.base.util.WebUtils;
import com.wz.platform.home.controler.FunctionJumpController;
import com.wz.platform.home.ui.activity.PrivacyWebActivity;

import dragon.compass.android.login.XLEmailForgetFragment;
import dragon.compass.android.login.XLForgetFragment;
import dragon.compass.android.login.XLLoginDisplayActivity;
import dragon.compass.android.login.XLLoginFragment;
import dragon.compass.android.login.XLModifiedFragment;
import dragon.compass.android.login.XLProfileFragment;
import dragon.compass.android.login.XLRegisterFragment;

import oms.mmc.util.PackageUtil;
import oms.mmc.web.WebIntentParams;

/**
 * Extends DefaultLoginMsgClickImpl, so any callback not overridden here keeps the base behaviour.
 */
public class XLCompassLoginMsgClickHandle extends DefaultLoginMsgClickImpl {

    @Override
    public boolean isPrivacyAgreementShown(Context context) {
        return false;
    }

    /**
     * Only delegates to the base class, so exit handling is whatever DefaultLoginMsgClickImpl
     * does.
     */
    @Override
    public void onLoginExit(Context context) {
        super.onLoginExit(context);
    }

    @Override
    public void onLogout(Context context) {
        super.onLogout(context);
    }

    /**
     * Differs from openQuickLoginPage only by setting display_fragment_is_login to true in the
     * Bundle given to XLLoginFragment.
     */
    @Override
    public void openLoginPage(Context context) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("display_fragment_is_login", true);
        XLLoginDisplayActivity.startWithBundle(context, XLLoginFragment.class, bundle);
    }

    /**
     * Starts XLLoginFragment with an empty Bundle, so display_fragment_is_login is absent rather
     * than set to false.
     */
    @Override
    public void openQuickLoginPage(Context context) {
        Bundle args = new Bundle();
        XLLoginDisplayActivity.startWithBundle(context, XLLoginFragment.class, args);
    }

    @Override
    public void openProfilePage(Context context, boolean isBack) {
        Bundle args = new Bundle();
        // isBack travels under the key ext_data for XLProfileFragment to read.
        args.putBoolean("ext_data", isBack);
        XLLoginDisplayActivity.startWithBundle(context, XLProfileFragment.class, args);
    }

    @Override
    public void openModifyPage(Context context) {
        XLLoginDisplayActivity.start(context, XLModifiedFragment.class);
    }

    @Override
    public void openCancellationConfirm(Context context, String account, int code, CancellationConfirmAgreementFragment agreementFragment, CancellationConfirmFragment confirmFragment) {
        Bundle args = new Bundle();
        args.putString("LOGOUT_ACCOUNT", account);
        if (null != confirmFragment) {
            // A null confirmFragment leaves CANCELLATION_CONFIRM_FRAGMENT out of the Bundle;
            // otherwise the class name goes in as a string.
            args.putString("CANCELLATION_CONFIRM_FRAGMENT", confirmFragment.getClass().getName());
        }
        // With no agreementFragment, the base CancellationConfirmAgreementFragment class is shown;
        // code is the request code returned to the caller's onActivityResult.
        XLLoginDisplayActivity.startForResult((Activity) context, null != agreementFragment ? agreementFragment.getClass() : CancellationConfirmAgreementFragment.class, args, code);
    }

    @Override
    public void openRegisterPage(Context context) {
        XLLoginDisplayActivity.start(context, XLRegisterFragment.class);
    }

    @Override
    public void openEmailForgetPage(Context context) {
        XLLoginDisplayActivity.start(context, XLEmailForgetFragment.class);
    }

    @Override
    public void openForgetPage(Context context) {
        XLLoginDisplayActivity.start(context, XLForgetFragment.class);
    }

    @Override
    public void openPrivacyPage(Activity activity, int position) {
        Intent privacyIntent = new Intent(activity, PrivacyWebActivity.class);
        // position goes under the extra index for PrivacyWebActivity to read.
        privacyIntent.putExtra("index", position);
        activity.startActivity(privacyIntent);
    }

    @Override
    public void openWebPage(Context context, String url) {
        WebIntentParams params = WebUtils.Companion.createWebIntentParams(false);
        params.setShowTitleBar(true);
        params.setUrl(url);
        // The page opens through the FunctionJumpController singleton, given the URL and the app
        // name read by PackageUtil.
        FunctionJumpController.getInstance().openWebUrl(context, url, PackageUtil.getAppName(context), true);
    }


    @Override
    public void onLoginError(Context context) {
        Toast.makeText(context, "登录已过期，请重新登录", Toast.LENGTH_LONG).show();
        // Going through LoginMsgHandler reaches whichever listener is registered there, which need
        // not be this instance.
        LoginMsgHandler.getInstance().getMsgClickListener().openQuickLoginPage(context);
    }

    /**
     * Fixed false, like isPrivacyAgreementShown, whatever the context.
     */
    @Override
    public boolean isShowThirdLogin(Context context) {
        return false;
    }
}
