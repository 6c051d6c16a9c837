/*
 * Thin wrappers over MMCUtil's meta-data readers and DeviceIDUtil, used where pay orders need the
 * channel or the device id.
 */
package oms.mmc.pay.util;

import android.content.Context;

import oms.mmc.util.DeviceIDUtil;
import oms.mmc.util.MMCUtil;

/**
 * The app's channel, device id and manifest meta-data, as the pay orders carry them.
 */
public class MMCPayUtil {

    public static String readMetaData(Context context, String key) {
        return MMCUtil.readValue(context, key);
    }

    public static String readMetaDataFallback(Context context, String key) {
        return MMCUtil.readFallbackValue(context, key);
    }

    public static String getChannel(Context context) {
        String channel = readMetaData(context, "UMENG_CHANNEL");
        // A missing UMENG_CHANNEL entry gives an empty string rather than null, so callers can
        // append it without a null check.
        return channel == null ? "" : channel;
    }

    public static String getDeviceId(Context context) {
        return DeviceIDUtil.getDeviceId(context);
    }
}
