/*
 * Resource lookups without a Context argument, going through ContextProvider's context; only
 * dpToPx takes the caller's context.
 */
package com.wz.platform.common.util.algorithmic;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;

import oms.mmc.fast.base.util.ContextProvider;

public class Res {


    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5 = 28
        // px.
        return (int) (dp * scale + 0.5f);
    }

    public static Resources getResources() {
        Context context = ContextProvider.getInstance().context;
        return context.getResources();
    }

    public static int[] getIntArray2(@ArrayRes int id) {
        return getResources().getIntArray(id);
    }

    public static String getString2(@StringRes int id) {
        return getResources().getString(id);
    }

    public static String getFormattedString(int id, Object... formatArgs) {
        return getResources().getString(id, formatArgs);
    }

    public static String[] getStringArray2(@ArrayRes int id) {
        return getResources().getStringArray(id);
    }

    public static int getColor2(int id) {
        return getResources().getColor(id);
    }
}
