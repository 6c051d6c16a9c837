package oms.mmc.versionhelper;

import android.content.Context;

/**
 * Base of a pay controller: the subclass gives the context and hears how a payment ended.
 */
public abstract class BasePayVersionManager {

    public abstract Context getContext();

    public abstract void onPaySuccess(String productId);

    public abstract void onPayFailure();
}
