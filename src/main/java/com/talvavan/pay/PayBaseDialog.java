/*
 * Base dialog that drops the title bar, gives the window a transparent background drawable and
 * centres a wrap-content window. Subclasses reach the context and the window layout params through
 * the protected fields.
 */
package com.talvavan.pay;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class PayBaseDialog extends Dialog {
    protected Context context;
    protected WindowManager.LayoutParams layoutParams;

    public PayBaseDialog(Context context) {
        super(context);
        initWindow(context);
    }

    private void initWindow(Context context) {
        // This must run before any content is set on the dialog, which is why it is done in the
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.pay_transparent_bg);
        this.context = context;
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        this.layoutParams = layoutParams;
        layoutParams.alpha = 1;
        window.setAttributes(layoutParams);
        if (null != this.layoutParams) {
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
        }
    }
}
