package com.velviria.push.core.bizs.register.phonesystempush;

import android.content.Context;

import com.velviria.push.core.bizs.register.IRegister;

/**
 * The vendor's system push channel; its keys come from the app's manifest. No vendor push service
 * is bundled, so registering only records that this channel is on.
 */
public class HuaWeiSystemPush implements IRegister {

    private boolean registered;

    @Override
    public void register(Context context) {
        registered = true;
    }
}
