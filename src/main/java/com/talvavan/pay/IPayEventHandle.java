package com.talvavan.pay;

import android.content.Context;

/**
 * Pages the app opens for the pay library: the VIP offer and customer service.
 */
public interface IPayEventHandle {
    void onOpenVip(Context context);

    void onOpenKeFu(Context context);

    /** 支付出问题时联系客服 **/
    default void contactService(Context context) {
        onOpenKeFu(context);
    }
}
