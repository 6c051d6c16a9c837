/*
 * Thin static wrappers over MMKV encode and decode calls on an instance the caller supplies.
 * Getters return the given default when the key is absent, and setters overwrite any value already
 * stored under the key.
 */
package com.velviria.bountycommunity.utils;

import com.tencent.mmkv.MMKV;

public class KVUtil {

    public static int getInt(MMKV kv, String str, int i){
        return kv.decodeInt(str, i);
    }

    public static void putDouble(MMKV kv, String str, double d){
        kv.encode(str, d);
    }

    public static boolean getBoolean(MMKV kv, String str, boolean z){
        return kv.decodeBool(str, z);
    }

    public static void putInt(MMKV kv, String key, int d){
        kv.encode(key,d);
    }

    public static void putString(MMKV kv, String key, String value){
        kv.encode(key,value);
    }


    public static void putBoolean(MMKV kv, String str, boolean z) {
        kv.encode(str, z);
    }

    public static String getString(MMKV kv, String str, String i) {
        return kv.decodeString(str, i);
    }
}
