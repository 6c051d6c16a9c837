/*
 * Shows a message dialog with a positive button and a negative button. The constructor makes both
 * buttons dismiss the dialog. The setters then replace a button's click listener, and all of the
 * aliases map onto setPositiveListener or setNegativeListener. The message is set from a string
 * resource.
 */
package com.talvavan.pay;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * A message with two buttons: the positive one (confirm, contact service) and the negative one
 * (cancel, close). A button without a listener just closes the dialog.
 */
public class PayTipDialog extends PayBaseDialog {
    private final TextView messageView;
    private final Button positiveButton;
    private final Button negativeButton;

    public PayTipDialog(Context context) {
        super(context);
        setContentView(R.layout.pay_tip_dialog);
        messageView = findViewById(R.id.pay_tip_message);
        positiveButton = findViewById(R.id.pay_tip_positive);
        negativeButton = findViewById(R.id.pay_tip_negative);
        // These defaults are replaced, not wrapped. A listener given later must call dismiss
        // itself if the dialog should close.
        positiveButton.setOnClickListener(v -> dismiss());
        negativeButton.setOnClickListener(v -> dismiss());
    }

    public void setMessage(int resId) {
        // Takes a string resource id, not a literal text.
        messageView.setText(resId);
    }

    public void setMessageRes(int resId) {
        setMessage(resId);
    }

    public void setTip(int resId) {
        setMessage(resId);
    }

    public void setTipText(int resId) {
        setMessage(resId);
    }

    /**
     * Replaces the dismissing default. Passing null leaves the button without any click action.
     */
    public void setPositiveListener(View.OnClickListener listener) {
        positiveButton.setOnClickListener(listener);
    }

    /**
     * Confirm, contact and positive all set the same button, so the last listener set wins.
     */
    public void setOnConfirmClickListener(View.OnClickListener listener) {
        setPositiveListener(listener);
    }

    public void setConfirmClickListener(View.OnClickListener listener) {
        setPositiveListener(listener);
    }

    public void setOnContactClickListener(View.OnClickListener listener) {
        setPositiveListener(listener);
    }

    /**
     * Replaces the negative button's dismissing default in the same way.
     */
    public void setNegativeListener(View.OnClickListener listener) {
        negativeButton.setOnClickListener(listener);
    }

    /**
     * Cancel, close and negative all target the negative button.
     */
    public void setOnCancelClickListener(View.OnClickListener listener) {
        setNegativeListener(listener);
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        setNegativeListener(listener);
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        setNegativeListener(listener);
    }
}
