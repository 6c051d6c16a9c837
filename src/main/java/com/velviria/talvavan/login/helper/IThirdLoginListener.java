/*
 * Per-build entry points for the five third-party logins; each takes a context and the listener
 * that should receive the resulting ThirdUserInFo.
 */
package com.velviria.talvavan.login.helper;

import android.content.Context;

public interface IThirdLoginListener {
    void loginWechat(Context c, IThirdLoginCompleteListener listener);
    void loginQQ(Context c, IThirdLoginCompleteListener listener);
    void loginGoogle(Context c, IThirdLoginCompleteListener listener);
    void loginWeibo(Context c, IThirdLoginCompleteListener listener);
    void loginFacebook(Context c, IThirdLoginCompleteListener listener);
}
