package oms.mmc.order;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the local order records, one preferences file per app id, each record under its key.
 */
public class OrderProvider {

    private static final String NAME = "mmc_orders_";

    public static void saveOrder(Context context, OrderMap order) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(NAME + order.getAppId(), Context.MODE_PRIVATE);
        prefs.edit().putString(order.getKey(), order.getValues().toString()).apply();
    }
}
