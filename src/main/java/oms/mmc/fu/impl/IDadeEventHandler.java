package oms.mmc.fu.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.PayParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import oms.mmc.fu.bean.AmuletDetailUserInfoBean;

/**
 * What the host app does for the charm module: paying, the free-send check, and the clicks the
 * module hands out.
 */
public interface IDadeEventHandler {

    /**
     * Starts the checkout; the result code and data come back through callback.
     */
    void onPay(FragmentActivity activity, PayParams payParams, Function2<Integer, Intent, Unit> callback);

    boolean checkFreeSend(Context context, boolean isFreeSend);

    void onDescriptionClick(Context context);

    void onShareSuccess(AmuletDetailUserInfoBean amuletUserBean);

    void onAmuletClick(Context context, AmuletDetailUserInfoBean amuletDetail);

    /**
     * A user's charm changed (requested, consecrated, blessed).
     */
    default void onAmuletChanged(AmuletDetailUserInfoBean userInfo) {
    }

    /**
     * Whether the host takes over back on the detail page; changed tells whether anything changed.
     */
    default boolean interceptBackPressed(Activity activity, boolean changed) {
        return false;
    }
}
