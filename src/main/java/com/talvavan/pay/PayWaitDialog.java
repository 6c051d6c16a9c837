package com.talvavan.pay;

import android.content.Context;
import android.widget.TextView;

/**
 * A small spinner dialog shown while a pay request runs, with an optional line of text.
 */
public class PayWaitDialog extends PayBaseDialog {
    private final TextView tipView;

    public PayWaitDialog(Context context) {
        super(context);
        setContentView(R.layout.pay_wait_dialog);
        tipView = findViewById(R.id.pay_wait_tip);
    }

    public void setTipText(String text) {
        tipView.setText(text);
    }
}
