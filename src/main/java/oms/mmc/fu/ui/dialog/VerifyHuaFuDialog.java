/*
 * A centered, non-cancelable dialog reporting the outcome of a talisman check, with three buttons.
 * Close only dismisses. Continue and write call onContinue or onWrite on the optional listener and
 * then dismiss. The width is the screen width minus 100 px, and the height wraps its content.
 */
package oms.mmc.fu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import oms.mmc.R;

/**
 * 验证化符是否成功弹窗
 *
 */
public class VerifyHuaFuDialog extends Dialog implements View.OnClickListener {

    private View continueView;
    private View writeView;

    private View closeView;

    private VerifyHuaFuDialogListener listener;

    public VerifyHuaFuDialog(@NonNull Context context) {
        this(context, R.style.OMSMMCTRANSLUCENTDialog);
    }

    public VerifyHuaFuDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initDialog();
    }

    private void initDialog() {
        setContentView(oms.mmc.fu.R.layout.fy_layout_verify_huafu_dialog);
        setWindowSize();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // This runs after setContentView, because the three button lookups depend on the inflated
        // layout.
        bindListeners();
    }

    private void bindListeners() {
        closeView = findViewById(oms.mmc.fu.R.id.fy_huafu_verify_dialog_close);
        closeView.setOnClickListener(this);

        continueView = findViewById(oms.mmc.fu.R.id.fy_huafu_verify_dialog_continue);
        continueView.setOnClickListener(this);

        writeView = findViewById(oms.mmc.fu.R.id.fy_huafu_verify_dialog_write);
        writeView.setOnClickListener(this);
    }

    private void setWindowSize() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        Window dialogWindow = getWindow();
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The dialog is 100 px narrower than the screen; on a 1080 px wide screen it is 980 px.
        attributes.width = width - 100;

        attributes.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(attributes);
    }

    public void setListener(VerifyHuaFuDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Close dismisses without notifying the listener, so callers cannot distinguish it from
        // the dialog simply going away.
        if (v == closeView) {
            dismiss();
        } else if (v == continueView) {
            // The listener is optional; continue and write always dismiss, whether or not one is
            // set.
            if (listener != null) {
                listener.onContinue();
            }
            dismiss();
        } else if (v == writeView) {
            if (listener != null) {
                listener.onWrite();
            }
            dismiss();
        }
    }


    public interface VerifyHuaFuDialogListener {
        void onContinue();

        void onWrite();
    }
}
