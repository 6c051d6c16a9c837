/*
 * Reports whether the active network is connected, optionally with a toast when it is not;
 * isNetworkAvailable performs the same check.
 */
package oms.mmc.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * 网络状态。
 */
public class NetUtil {

    /**
     * Whether a network is connected; with showTip, a toast says so when it isn't.
     */
    public static boolean isNetworkConnected(Context context, boolean showTip) {
        boolean connected = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and having no active network both count as not connected.
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            connected = info != null && info.isConnected();
        }
        if (!connected && showTip) {
            Toast.makeText(context, oms.mmc.R.string.oms_mmc_net_error, Toast.LENGTH_SHORT).show();
        }
        return connected;
    }

    public static boolean isNetworkAvailable(Context context, boolean showTip) {
        return isNetworkConnected(context, showTip);
    }
}
