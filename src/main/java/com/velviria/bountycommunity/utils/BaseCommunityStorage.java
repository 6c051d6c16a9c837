/*
 * Static get/put helpers that store typed values in one MMKV instance with a fixed ID, passing
 * each call on to KVUtil. Every call reopens that instance by ID, so no handle is kept between
 * calls and all accessors share the same stored data.
 */
package com.velviria.bountycommunity.utils;

import com.tencent.mmkv.MMKV;

public class BaseCommunityStorage {
    public static int getInt(String str, int i) {
        return KVUtil.getInt(openCommunityStorage(), str, i);
    }

    /**
     * Each accessor opens the store here with the same ID and mode, which is why a value written
     * by one accessor can be read back by another.
     */
    private static MMKV openCommunityStorage() {
        return MMKV.mmkvWithID("community_storage", 2);
    }

    public static boolean getBoolean(String str, boolean z) {
        return KVUtil.getBoolean(openCommunityStorage(), str, z);
    }

    public static void putDouble(String str, double i) {
        KVUtil.putDouble(openCommunityStorage(), str, i);
    }

    public static void putBoolean(String str, boolean i) {
        KVUtil.putBoolean(openCommunityStorage(), str, i);
    }

    public static void putInt(String str, int i) {
        KVUtil.putInt(openCommunityStorage(), str, i);
    }

    public static void putString(String str, String i) {
        KVUtil.putString(openCommunityStorage(), str, i);
    }

    public static String getString(String str, String i) {
        return KVUtil.getString(openCommunityStorage(), str, i);
    }
}
