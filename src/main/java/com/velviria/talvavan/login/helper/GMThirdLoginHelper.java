/*
 * Third-party login for the GM build. Google and Facebook hand off to their singleton helpers,
 * while WeChat, QQ and Weibo only show a toast saying the GM build doesn't offer them.
 */
package com.velviria.talvavan.login.helper;

import android.app.Activity;
import android.content.Context;

import com.talvavan.pay.ToastUtil;

public class GMThirdLoginHelper implements IThirdLoginListener {
    @Override
    public void loginWechat(Context c, IThirdLoginCompleteListener listener) {
        ToastUtil.showToast(c, "GM版本不提供微信登录");
    }

    @Override
    public void loginQQ(Context c, IThirdLoginCompleteListener listener) {
        ToastUtil.showToast(c, "GM版本不提供QQ登录");
    }

    @Override
    public void loginGoogle(Context c, IThirdLoginCompleteListener listener) {
        // The client is initialized first because signIn does nothing without one. The context is
        // cast to Activity, so a context that isn't an Activity throws ClassCastException.
        GoogleSignInHelper.getInstance().initClient(c, listener);
        GoogleSignInHelper.getInstance().signIn((Activity)c);
    }

    @Override
    public void loginWeibo(Context c, IThirdLoginCompleteListener listener) {
        ToastUtil.showToast(c, "GM版本不提供微博登录");
    }

    @Override
    public void loginFacebook(Context c, IThirdLoginCompleteListener listener) {
        FaceBookLoginHelper.getInstance().login(c, listener);
        FaceBookLoginHelper.getInstance().startLogin((Activity)c);
    }
}
