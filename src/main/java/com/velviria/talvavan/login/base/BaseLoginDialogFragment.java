/*
 * Base dialog fragment for login popups that sizes its window from the screen width and stops the
 * user from dismissing it, so only code can close it. Each time the dialog starts, onStart gives
 * the window a transparent background and a fixed width and height. onViewCreated turns off
 * dismissal by outside touch, by cancel and by the back key.
 */
package com.velviria.talvavan.login.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class BaseLoginDialogFragment extends DialogFragment {

    /**
     * Returns null while no dialog exists, for example before the dialog is created, so callers
     * must check the result.
     */
    protected Window getDialogWindow() {
        Dialog dialog = getDialog();
        return dialog != null ? dialog.getWindow() : null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialogWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Width is 80% of the screen width and height is 1.3 times that width; on a
            // 1080-pixel-wide screen this gives 864 by 1123 (1123.2 truncated).
            float scale = 0.8f;
            float hScale = 1.30f;
            int width = (int) (getScreenWidth(getContext()) * scale);
            int height = (int) (width * hScale);
            dialogWindow.setLayout(width, height);


        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            // 不允许取消对话框
            dialog.setCancelable(false);

            // 不允许用户通过返回键取消
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Only the back key is consumed; every other key returns false and keeps its
                    // normal handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        //如果返回值为true，则屏蔽系统反应
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Reads the full width of the default display in pixels; it needs a non-null context, so it
     * only works while the fragment is attached.
     */
    private static int getScreenWidth(Context context) {
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
