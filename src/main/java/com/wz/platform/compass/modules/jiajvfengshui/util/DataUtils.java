package com.wz.platform.compass.modules.jiajvfengshui.util;

import android.text.TextUtils;

/**
 * 宅主资料的校验。
 */
public class DataUtils {

    /** 名字不能为空或只有空白。 */
    public static boolean isValidName(String name) {
        // Null fails before trim runs, and a string of only spaces trims to empty and fails too.
        return name != null && !TextUtils.isEmpty(name.trim());
    }
}
