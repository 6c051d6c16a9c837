/*
 * A centered, non-cancelable dialog that shows a deity's image, name and description. Its width is
 * the screen width minus 50 px, and its height wraps its content. The close button is its only way
 * out. Callers fill in the content with setDescribeContent after construction, and it keeps
 * whatever the layout defines for any part given as null or empty.
 */
package oms.mmc.fu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import oms.mmc.R;

/**
 * 神佛描述
 *
 *
 */
public class HuaFuDescribeFoDialog extends Dialog {

    public HuaFuDescribeFoDialog(@NonNull Context context) {
        this(context, R.style.OMSMMCTRANSLUCENTDialog);
    }

    public HuaFuDescribeFoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initDialog();
    }

    private void initDialog() {
        // The layout must be in place before the window is sized and before bindListeners looks up
        // the close button.
        setContentView(oms.mmc.fu.R.layout.fy_layout_fo_describe);
        setWindowLayout();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        bindListeners();
    }

    private void setWindowLayout() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        Window dialogWindow = getWindow();
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The dialog is 50 px narrower than the screen; on a 1080 px wide screen it is 1030 px.
        attributes.width = width - 50;
        attributes.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(attributes);
    }

    private void bindListeners() {
        // Back and outside taps are disabled, so this close button is the only way to dismiss the
        // dialog.
        findViewById(oms.mmc.fu.R.id.fy_huafu_fo_describe_close).setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Each argument is applied independently, so a call can update only the title and leave the
     * image and description as the layout defines them.
     */
    public void setDescribeContent(Bitmap bitmap, String title, String des) {
        if (bitmap != null) {
            ((ImageView) findViewById(oms.mmc.fu.R.id.fy_huafu_fo_des_image)).setImageBitmap(bitmap);
        }
        if (title != null && title.isEmpty() == false) {
            ((TextView) findViewById(oms.mmc.fu.R.id.fy_huafu_fo_des_name)).setText(title);
        }
        if (des != null && des.isEmpty() == false) {
            ((TextView) findViewById(oms.mmc.fu.R.id.fy_huafu_fo_des_detail)).setText(des);
        }
    }
}
