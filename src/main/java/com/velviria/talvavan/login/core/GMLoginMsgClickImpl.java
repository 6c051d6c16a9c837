/*
 * Variant of the default login actions that turns GM, quick login and phone-auth support on and
 * supplies GMThirdLoginHelper for third-party login. SMS login stays off, and every other
 * behaviour is inherited.
 */
package com.velviria.talvavan.login.core;

import android.content.Context;

import com.velviria.talvavan.login.helper.GMThirdLoginHelper;
import com.velviria.talvavan.login.helper.IThirdLoginListener;

public class GMLoginMsgClickImpl extends DefaultLoginMsgClickImpl {

    @Override
    public boolean isSupportGM() {
        return true;
    }

    @Override
    public boolean isSupportQuickLogin(Context context) {
        return true;
    }

    @Override
    public boolean isSupportPhoneAuth(Context context) {
        return true;
    }

    @Override
    public IThirdLoginListener createThirdLoginListener() {
        return new GMThirdLoginHelper();
    }
}
