/*
 * Reads the orientation extra from an Activity context's Intent. It falls back to "north" for a
 * non-Activity context, a null Intent or a missing extra.
 */
package com.wz.platform.compass.modules.jiajvfengshui.util;

import android.app.Activity;
import android.content.Context;

/**
 * 结果页的参数：住宅朝向（如 north），由打开结果页的 Intent 以 extra_oriente 带入。
 */
public class JiajvResultParamsHelper {

    public static String getResultParams(Context context) {
        if (context instanceof Activity && ((Activity) context).getIntent() != null) {
            String orientation = ((Activity) context).getIntent().getStringExtra("extra_oriente");
            if (orientation != null) {
                return orientation;
            }
        }
        return "north";
    }
}
