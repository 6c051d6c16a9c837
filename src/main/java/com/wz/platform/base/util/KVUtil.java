/*
 * Thin static wrappers over a caller-supplied MMKV instance. Each put encodes one typed value
 * under a key, and each get decodes it, passing the caller's default through for a missing key.
 */
package com.wz.platform.base.util;

import com.tencent.mmkv.MMKV;

public class KVUtil {
    public static void putInt(MMKV mmkv, String str, int i) {
        mmkv.encode(str, i);
    }

    public static int getInt(MMKV mmkv, String str, int i) {
        // Returns i when the key has no value in this instance.
        return mmkv.decodeInt(str, i);
    }

    public static void putString(MMKV mmkv, String str, String str2) {
        mmkv.encode(str, str2);
    }

    public static String getString(MMKV mmkv, String str, String s) {
        return mmkv.decodeString(str, s);
    }

    public static boolean getBoolean(MMKV mmkv, String str, boolean z) {
        return mmkv.decodeBool(str, z);
    }

    public static void putBoolean(MMKV mmkv, String str, boolean z) {
        mmkv.encode(str, z);
    }

    public static void putFloat(MMKV mmkv, String str, float f) {
        mmkv.encode(str, f);
    }

    public static float getFloat(MMKV mmkv, String str, float f) {
        return mmkv.decodeFloat(str, f);
    }

    public static void putLong(MMKV mmkv, String str, long j) {
        mmkv.encode(str, j);
    }

    public static long getLong(MMKV mmkv, String str, long j) {
        return mmkv.decodeLong(str, j);
    }

}
