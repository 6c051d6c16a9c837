package com.velviria.bountycommunity.utils;

import com.tencent.mmkv.MMKV;

public class KVUtil {

    public static int getInt(MMKV kv, String str, int i){
        return kv.丨11i丨i(str, i);
    }

    public static void putDouble(MMKV kv, String str, double d){
        kv.丨iILl(str, d);
    }

    public static boolean getBoolean(MMKV kv, String str, boolean z){
        return kv.i1IL丨1l(str, z);
    }

    public static void putInt(MMKV kv, String key, int d){
        kv.ILlI(key,d);
    }

    public static void putString(MMKV kv, String key, String value){
        kv.i1L丨(key,value);
    }


    public static void putBoolean(MMKV kv, String str, boolean z) {
        kv.LLIL1I(str, z);
    }

    public static String getString(MMKV kv, String str, String i) {
        return kv.ilILLllIL(str, i);
    }
}
