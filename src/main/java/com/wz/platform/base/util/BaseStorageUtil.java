/*
 * Static typed key-value accessors that all read and write one MMKV store with ID "wz_base",
 * handing each get and put to KVUtil with that store. Each getter's second argument is the default
 * returned when the key has no value.
 */
package com.wz.platform.base.util;

import com.tencent.mmkv.MMKV;

public class BaseStorageUtil {
    public static long getLong(String str, long j) {
        return KVUtil.getLong(getStorage(), str, j);
    }

    public static boolean getBoolean(String str, boolean z) {
        return KVUtil.getBoolean(getStorage(), str, z);
    }

    /**
     * Returns str2 when no string is stored under str.
     */
    public static String getString(String str, String str2) {
        return KVUtil.getString(getStorage(), str, str2);
    }

    /**
     * {@link #getString(String, String)} under the name some stores call.
     */
    public static String getData(String str, String str2) {
        return getString(str, str2);
    }

    /**
     * Looked up on every call rather than kept in a field; every accessor passes the same ID and
     * mode, so all values land in one shared store.
     */
    private static MMKV getStorage() {
        return MMKV.mmkvWithID("wz_base", 2);
    }

    public static void putBoolean(String str, boolean z) {
        KVUtil.putBoolean(getStorage(), str, z);
    }

    public static void putLong(String str, long j) {
        KVUtil.putLong(getStorage(), str, j);
    }

    public static void putString(String str, String str2) {
        KVUtil.putString(getStorage(), str, str2);
    }

    public static void putFloat(String str, float f) {
        KVUtil.putFloat(getStorage(), str, f);
    }

    public static float getFloat(String str, float f) {
        return KVUtil.getFloat(getStorage(), str, f);
    }

    public static void putInt(String str, int i) {
        KVUtil.putInt(getStorage(), str, i);
    }

    public static int getInt(String str, int i) {
        return KVUtil.getInt(getStorage(), str, i);
    }

}
