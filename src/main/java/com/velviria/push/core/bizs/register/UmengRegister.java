package com.velviria.push.core.bizs.register;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.velviria.core.action.messagehandle.ActionDealWith;
import com.velviria.push.core.MMCPushAgent;
import com.velviria.push.core.util.UmengPushStatistics;

/**
 * Registers the device with Umeng push and hands the device token to the token callback once it
 * is known. A clicked message with a custom action (extra "action" and "actioncontent") goes to
 * the action dispatcher with the agent's message handler.
 */
public class UmengRegister implements IRegister {

    private TokenCallback tokenCallback;
    private String token;

    public interface TokenCallback {
        void onToken(String token);
    }

    public void setTokenCallback(TokenCallback callback) {
        this.tokenCallback = callback;
    }

    @Override
    public void register(Context context) {
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                UmengPushStatistics.reportClick(context, false);
                ActionDealWith dealWith = new ActionDealWith();
                dealWith.setMessageHandler(MMCPushAgent.getInstance().getMessageHandler());
                dealWith.handleAction(context, msg.extra.get("action"), msg.extra.get("actioncontent"));
            }
        });
        token = pushAgent.getRegistrationId();
        TokenCallback callback = tokenCallback;
        if (callback != null && !TextUtils.isEmpty(token)) {
            callback.onToken(token);
        }
    }
}
