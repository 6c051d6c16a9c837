package com.velviria.push.core.bizs.register;

import android.content.Context;

/**
 * One push channel that the agent registers the device with.
 */
public interface IRegister {

    void register(Context context);
}
