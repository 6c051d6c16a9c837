/*
 * Configures the Umeng remote-config singleton in one of two modes, chosen by whether a status
 * listener is passed. init always takes the listener-free mode.
 */
package oms.mmc.util;

import android.content.Context;

import com.umeng.cconfig.RemoteConfigSettings;
import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.cconfig.listener.OnConfigStatusChangedListener;

public class UmengParamHelper {
    public static void init(Context context) {
        applyConfigSettings(context, null);
    }

    public static void applyConfigSettings(Context context, OnConfigStatusChangedListener listener) {
        UMRemoteConfig config = UMRemoteConfig.getInstance();
        // With a listener, automatic updates are turned off and the listener is registered for
        // newly fetched configs. Without one, automatic updates are on and no listener is set.
        if (listener != null) {
            RemoteConfigSettings settings = new RemoteConfigSettings.Builder()
                    .setAutoUpdateModeEnabled(false)
                    .build();
            config.setConfigSettings(settings);
            config.setOnNewConfigfecthed(listener);
        } else {
            RemoteConfigSettings settings = new RemoteConfigSettings.Builder()
                    .setAutoUpdateModeEnabled(true)
                    .build();
            config.setConfigSettings(settings);
        }
    }

    public static class LingjiShop {
    }
}
