/*
 * Shows short toasts and skips them when there is no context or the text is empty. The int
 * overloads resolve the resource to a string and then go through the same text path, so an empty
 * resource string also shows nothing. Every other method forwards to one of the two showToast
 * methods.
 */
package com.talvavan.pay;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts of a text or a string resource. Nothing shows without a context or text.
 */
public class ToastUtil {

    public static void showToast(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // Uses the application context, so the toast does not keep the caller's activity alive.
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        if (context == null) {
            return;
        }
        // The empty-text check in the String overload applies after the resource is resolved.
        showToast(context, context.getString(resId));
    }

    public static void show(Context context, String text) {
        showToast(context, text);
    }

    public static void show(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showText(Context context, String text) {
        showToast(context, text);
    }

    public static void showToastText(Context context, String text) {
        showToast(context, text);
    }

    /**
     * Same as showToast(context, text).
     */
    public static void 丨LlIlILl(Context context, String text) {
        showToast(context, text);
    }

    public static void showRes(Context context, int resId) {
        showToast(context, resId);
    }
}
