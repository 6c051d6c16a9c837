/*
 * Reads and writes two entries in the private jiajv_fengshui preferences file, which PrefsUtil
 * also uses: the selected person's id and the flag Dataupgrade sets once local data has reached
 * the server. Writes use apply, so they update memory at once and reach disk asynchronously.
 */
package com.wz.platform.compass.modules.jiajvfengshui.util;

import android.content.Context;

/**
 * 当前选中人物的 id，存在 SharedPreferences 里
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "jiajv_fengshui";
    private static final String KEY_CURRENT_PERSON_ID = "current_person_id";
    private static final String KEY_DATA_UPGRADED = "data_upgraded";

    public static void saveCurrentPersonId(Context context, String id) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(KEY_CURRENT_PERSON_ID, id).apply();
    }

    public static String getCurrentPersonId(Context context) {
        // Returns null until an id has been saved.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(KEY_CURRENT_PERSON_ID, null);
    }

    public static boolean isDataUpgraded(Context context) {
        // Stays false until setDataUpgraded runs; nothing here clears it again.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean(KEY_DATA_UPGRADED, false);
    }

    public static void setDataUpgraded(Context context) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_DATA_UPGRADED, true).apply();
    }
}
