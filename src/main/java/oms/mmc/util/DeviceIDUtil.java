/*
 * Returns one device id per install. It checks the memory cache first, then the stored value, then
 * falls back to ANDROID_ID or a new random UUID, which is then saved.
 */
package oms.mmc.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备标识：ANDROID_ID，取不到时用首次生成并保存的 UUID。
 */
public class DeviceIDUtil {
    private static final String PREF_NAME = "mmc_device_id";
    private static final String KEY_ID = "device_id";

    /**
     * This static field caches the id for the whole process. The synchronized getter stops two
     * threads from generating two different ids.
     */
    private static String deviceId;

    @SuppressLint("HardwareIds")
    public static synchronized String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(deviceId)) return deviceId;
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_ID, null);
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // An empty ANDROID_ID and the one specific value listed here both fall back to a
            // 32-character hex UUID with its dashes removed.
            if (TextUtils.isEmpty(id) || "9774d56d682e549c".equals(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
            }
            // apply writes in the background, but the static field already holds the id, so later
            // calls in this process do not depend on that write.
            sp.edit().putString(KEY_ID, id).apply();
        }
        deviceId = id;
        return id;
    }

    public static String getUniqueId(Context context) {
        return getDeviceId(context);
    }
}
