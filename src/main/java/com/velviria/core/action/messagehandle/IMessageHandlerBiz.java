package com.velviria.core.action.messagehandle;

import android.content.Context;

/**
 * Carries out one action message, one method per numeric action type; ActionDealWith picks the
 * method by the message's type and passes the message's param.
 */
public interface IMessageHandlerBiz {
    void handleAction1000(Context context, String param);

    void handleAction101(Context context);

    void handleAction102(Context context, String param);

    void handleAction103(Context context, String param);

    void handleAction104(Context context, String param);

    void handleAction105(Context context, String param);

    void handleAction106(Context context, String param, boolean enabled);

    void handleAction107(Context context, String param);

    void handleAction108(Context context, String param);

    void handleAction110(Context context, String param);

    void handleAction111(Context context, String param);

    void handleAction112(Context context, String param);
}
