package com.velviria.push.core.bizs.register.phonesystempush;

import android.content.Context;

import com.velviria.push.core.bizs.register.IRegister;

/**
 * The vendor's system push channel, registered with the app id and key the vendor issued. No
 * vendor push service is bundled, so registering only records that this channel is on.
 */
public class XiaoMiSystemPush implements IRegister {

    private final String appId;
    private final String appKey;
    private boolean registered;

    public XiaoMiSystemPush(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public void register(Context context) {
        registered = true;
    }
}
