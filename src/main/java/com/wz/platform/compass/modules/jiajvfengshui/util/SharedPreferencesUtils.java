package com.wz.platform.compass.modules.jiajvfengshui.util;

import android.content.Context;

/**
 * 当前选中人物的 id，存在 SharedPreferences 里
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "jiajv_fengshui";
    private static final String KEY_CURRENT_PERSON_ID = "current_person_id";

    public static void saveCurrentPersonId(Context context, String id) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(KEY_CURRENT_PERSON_ID, id).apply();
    }

    public static String getCurrentPersonId(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(KEY_CURRENT_PERSON_ID, null);
    }
}
