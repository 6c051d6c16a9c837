/*
 * Login prompt whose constructor only sets the layout, leaving the title, buttons and body text to
 * separate calls. showTip makes those calls in order and then shows the dialog. Code that builds
 * the dialog directly must call initButtons, or the buttons have no handlers. Both buttons dismiss
 * before notifying the optional listener.
 */
package com.wz.platform.compass.modules.jiajvfengshui.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.wz.platform.compass.R;

/**
 * 提示登录的弹窗：一段说明，取消与去登录两个按钮（点了都会关掉弹窗）。
 */
public class LoginTipDialog extends Dialog {

    public interface IClickButtonListener {
        void onCancelClick();

        void onLoginClick();
    }

    private IClickButtonListener mListener;

    public LoginTipDialog(Context context) {
        super(context);
        setContentView(R.layout.jiajv_dialog_login_tip);
    }

    /** 打开一个带默认说明的登录提示。 */
    public static LoginTipDialog showTip(Activity activity) {
        LoginTipDialog dialog = new LoginTipDialog(activity);
        dialog.initTitle();
        dialog.initButtons();
        dialog.setContent(R.string.jiajv_login_tip_content);
        dialog.show();
        return dialog;
    }

    public void initTitle() {
        ((TextView) findViewById(R.id.jiajvLoginTipTitle)).setText(R.string.jiajv_login_tip_title);
    }

    public void initButtons() {
        // Each handler reads mListener when clicked, not when wired, so a listener set after
        // initButtons is still reached.
        findViewById(R.id.jiajvLoginTipCancel).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onCancelClick();
            }
        });
        findViewById(R.id.jiajvLoginTipLogin).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onLoginClick();
            }
        });
    }

    public void setContent(int resId) {
        ((TextView) findViewById(R.id.jiajvLoginTipContent)).setText(resId);
    }

    /**
     * Can be called after showTip returns, because the handlers look up the listener at click
     * time.
     */
    public void setClickButtonListener(IClickButtonListener listener) {
        mListener = listener;
    }
}
