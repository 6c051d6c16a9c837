/*
 * Receives third-party login results; a null userInfo means the login was cancelled or failed.
 */
package com.velviria.talvavan.login.helper;

import com.velviria.talvavan.login.http.ThirdUserInFo;

public interface IThirdLoginCompleteListener {
    void onLoginComplete(ThirdUserInFo userInfo);
}
