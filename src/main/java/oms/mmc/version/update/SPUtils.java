package oms.mmc.version.update;

import android.content.Context;

/**
 * 更新模块的键值存储（经 oms.mmc.util.SPUtils 存入 MMKV）。
 */
class SPUtils {

    static void put(Context context, String key, Object value) {
        oms.mmc.util.SPUtils.getInstance();
        oms.mmc.util.SPUtils.putValue(key, value);
    }

    /**
     * The stored value, typed like defaultValue; defaultValue when absent.
     */
    static Object get(Context context, String key, Object defaultValue) {
        oms.mmc.util.SPUtils.getInstance();
        return oms.mmc.util.SPUtils.getValue(context, key, defaultValue);
    }
}
