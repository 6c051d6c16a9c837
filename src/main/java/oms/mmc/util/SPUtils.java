/*
 * Provides key-value persistence over the default MMKV instance. putValue picks the MMKV encode
 * overload from the value's runtime type, and getValue picks the decode call from the default
 * value's type. The MMKV handle is a static field set only in the private constructor, so
 * getInstance must run once before any static put, get or remove call, or those calls hit a null
 * field. put, get, putValueLegacy and the typed getters are thin routes into the same calls, and
 * clearUpdateData moves an old SharedPreferences file into MMKV.
 */
package oms.mmc.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

public class SPUtils {
    private SPUtils() {
        mmkv = MMKV.defaultMMKV();
    }

    private static volatile MMKV mmkv;

    private static volatile SPUtils instance;

    public static SPUtils getInstance() {
        // Double-checked locking: the volatile field makes the fully built instance visible to
        // other threads, and the inner check stops two threads from each creating one.
        if (instance == null) {
            synchronized (SPUtils.class) {
                if (instance == null) {
                    instance = new SPUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法
     *
     * @param key
     * @param object
     */
    public static void putValue( String key, Object object) {
        if (object instanceof String) {
            mmkv.encode(key, (String) object);
        } else if (object instanceof Integer) {
            mmkv.encode(key, (Integer) object);
        } else if (object instanceof Boolean) {
            mmkv.encode(key, (Boolean) object);
        } else if (object instanceof Float) {
            mmkv.encode(key, (Float) object);
        } else if (object instanceof Long) {
            mmkv.encode(key, (Long) object);
        } else if (object instanceof Double) {
            mmkv.encode(key, (Double) object);
        } else if (object instanceof byte[]) {
            mmkv.encode(key, (byte[]) object);
        } else {
            // Any other type is stored as its toString text, so it reads back only as a String. A
            // null object throws here.
            mmkv.encode(key, object.toString());
        }
    }

    @Deprecated
    public static void putValueLegacy(Context context, String key, Object object) {
        putValue(key, object);
    }

    // Names other callers use for putValueLegacy / getValue.
    public static void put(Context context, String key, Object object) {
        putValueLegacy(context, key, object);
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return getValue(context, key, defaultObject);
    }


    /**
     * 获取key的value值，找不到就返回defaultObject
     * 为了方便获取不同类型的value值，所以把返回值设计为Object
     * 需要根据defaultObject值判断具体value值的类型，是什么类型，就返回什么类型&内容
     *
     * @param context
     * @param key
     * @param defaultObject
     * @return
     */
    @Deprecated
    public static Object getValue(Context context, String key, Object defaultObject) {
        if (defaultObject instanceof String) {
            return getStringOrDefault(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return getLong(key, (Long) defaultObject);
        }
        // A Double, byte[] or other-typed default, or a null default, falls through to null even
        // when a value is stored under the key.
        return null;
    }

    /**
     * 获取key对应的字符串，找不到就返回""
     *
     * @param key
     * @return
     */
    public static String getString(String key) {
        // A missing key yields "" rather than null.
        return mmkv.decodeString(key, "");
    }

    /**
     * The primitive result is boxed, so the return is never null.
     */
    public static Integer getInt(String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    public static Boolean getBoolean(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public static Float getFloat(String key, float defaultValue) {
        return mmkv.decodeFloat(key, defaultValue);
    }

    public static Long getLong(String key, long defaultValue) {
        return mmkv.decodeLong(key, defaultValue);
    }

    public static String getStringOrDefault(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    public static void removeKey(String key) {
        mmkv.removeValueForKey(key);
    }

    // 把旧的update_data数据导入MMKV后清空
    public static void clearUpdateData(Context context) {
        SharedPreferences sp = context.getSharedPreferences("update_data", Context.MODE_PRIVATE);
        // The import must come before the clear; reversing them would empty the preferences before
        // their entries reach MMKV.
        mmkv.importFromSharedPreferences(sp);
        sp.edit().clear().apply();
    }

}
