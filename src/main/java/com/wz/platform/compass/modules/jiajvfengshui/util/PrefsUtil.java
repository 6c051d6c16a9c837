/*
 * Writes an int flag into the private jiajv_fengshui preferences file, the same file
 * SharedPreferencesUtils uses, with apply so the disk write happens asynchronously.
 */
package com.wz.platform.compass.modules.jiajvfengshui.util;

import android.content.Context;

/**
 * 家居风水的标记位（如从宅主列表进入罗盘时记下的来源）。
 */
public class PrefsUtil {
    private static final String FILE_NAME = "jiajv_fengshui";
    private static final String KEY_FLAG = "flag";

    public static void saveFlag(Context context, int flag) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putInt(KEY_FLAG, flag).apply();
    }
}
