/*
 * Third-party login for the CN build. WeChat, QQ and Weibo record the context and listener, while
 * Google and Facebook only show a toast saying the CN build doesn't offer them, and they never
 * call the listener.
 */
package com.velviria.talvavan.login.helper;

import android.content.Context;

import com.talvavan.pay.ToastUtil;

public class CNThirdLoginHelper implements IThirdLoginListener {
    private Context appContext;
    private IThirdLoginCompleteListener completeListener;

    public CNThirdLoginHelper() {
    }

    /**
     * Only stores the listener: the platform name and context are not acted on here, so nothing in
     * this class starts a login or calls the listener.
     */
    protected void startThirdLogin(Context c, String platformName, IThirdLoginCompleteListener listener) {
        completeListener = listener;
    }

    @Override
    public void loginWechat(Context c, IThirdLoginCompleteListener listener) {
        appContext = c;
        startThirdLogin(c, "Wechat", listener);
    }

    @Override
    public void loginQQ(Context c, IThirdLoginCompleteListener listener) {
        appContext = c;
        startThirdLogin(c, "QQ", listener);
    }

    @Override
    public void loginGoogle(Context c, IThirdLoginCompleteListener listener) {
        ToastUtil.showToast(c, "CN版本不提供Google登录");
    }

    @Override
    public void loginWeibo(Context c, IThirdLoginCompleteListener listener) {
        appContext = c;
        startThirdLogin(c, "SinaWeibo", listener);
    }

    @Override
    public void loginFacebook(Context c, IThirdLoginCompleteListener listener) {
        ToastUtil.showToast(c, "CN版本不提供FaceBook登录");
    }
}
