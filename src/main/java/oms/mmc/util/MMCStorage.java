/*
 * Stores and reads strings by key in MMKV's default instance, fetched afresh on every call through
 * mmkv().
 */
package oms.mmc.util;

import com.tencent.mmkv.MMKV;

/**
 * 键值存储（MMKV 默认实例）；MMKV 须已初始化。
 */
public class MMCStorage {

    private static MMKV mmkv() {
        return MMKV.defaultMMKV();
    }

    public static void putString(String key, String value) {
        mmkv().encode(key, value);
    }

    public static String getString(String key, String defaultValue) {
        return mmkv().decodeString(key, defaultValue);
    }
}
