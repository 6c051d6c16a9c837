package com.velviria.talvavan.login.base;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast提示工具类
 */
public class TipUtils {
    /**
     * A single Toast is reused, so a new message replaces the text on screen instead of queuing.
     * The Toast keeps the application Context of the first call.
     */
    private Toast toast;

    public static TipUtils getInstance() {
        if (instance == null) {
            instance = new TipUtils();
        }
        return instance;
    }

    private static TipUtils instance;

    private TipUtils() {
    }

    public void showToast(Context context, String content) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), content, Toast.LENGTH_SHORT);
        }
        toast.setText(content);
        toast.show();
    }

    public void showToastResId(Context context, int strId) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), strId, Toast.LENGTH_SHORT);
        }

        toast.setText(strId);
        toast.show();
    }
}
