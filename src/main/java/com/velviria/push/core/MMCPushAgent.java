/*
 * A process-wide singleton that ties push registration together. registerSystemPush collects
 * vendor channels, and init then registers Umeng first and each collected channel in list order,
 * so a channel added after init is only registered when init runs again. The message handler is
 * kept here so UmengRegister's click handler can fetch it when a notification is clicked;
 * setMessageHandler and setPushHandler both set that one field.
 */
package com.velviria.push.core;

import android.content.Context;

import com.velviria.core.action.messagehandle.IMessageHandlerBiz;
import com.velviria.push.core.bizs.register.IRegister;
import com.velviria.push.core.bizs.register.UmengRegister;

import java.util.ArrayList;
import java.util.List;

/**
 * Push entry: registers the device with Umeng and with the vendor channels added before init, and
 * keeps the handler that push messages are passed to.
 */
public class MMCPushAgent {

    private static MMCPushAgent instance;

    private final List<IRegister> systemPushes = new ArrayList<>();
    private UmengRegister register;
    private IMessageHandlerBiz messageHandler;
    private String packageName;

    private MMCPushAgent() {
    }

    public static synchronized MMCPushAgent getInstance() {
        if (instance == null) {
            instance = new MMCPushAgent();
        }
        return instance;
    }

    /**
     * The context is not used; the channel is only appended, so adding the same channel twice
     * registers it twice.
     */
    public void registerSystemPush(Context context, IRegister systemPush) {
        systemPushes.add(systemPush);
    }

    public void init(Context context, String packageName) {
        this.packageName = packageName;
        // The Umeng register is created once and reused across init calls; getRegister returns
        // null until the first init.
        if (register == null) {
            register = new UmengRegister();
        }
        register.register(context);
        for (IRegister systemPush : systemPushes) {
            systemPush.register(context);
        }
    }

    public IRegister getRegister() {
        return register;
    }

    public void setMessageHandler(IMessageHandlerBiz handler) {
        this.messageHandler = handler;
    }

    public void setPushHandler(IMessageHandlerBiz handler) {
        this.messageHandler = handler;
    }

    public IMessageHandlerBiz getMessageHandler() {
        return messageHandler;
    }
}
