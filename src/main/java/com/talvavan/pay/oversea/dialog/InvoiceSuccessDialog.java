/*
 * Shows the non-cancelable result dialog that follows an invoice upload. donationFlag picks the
 * tip text: "1" shows the donation message, and any other value shows the view-invoice message.
 * Submit and close only dismiss. Tapping the tip, when the flag is exactly "0" and orderNo is
 * non-empty, asks the pay-url callback from the web config singleton to open the invoice for the
 * activity and then dismisses.
 */
package com.talvavan.pay.oversea.dialog;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.PayBaseDialog;
import com.talvavan.pay.R;
import com.talvavan.pay.paypal.PayPalWebConfig;

public class InvoiceSuccessDialog extends PayBaseDialog implements View.OnClickListener {
    private FragmentActivity activity;
    private Button submitBtn;
    private ImageView closeImg;
    private TextView successTipTv;
    private String donationFlag = "0";
    /**
     * Holds whatever string the caller passes. InvoiceDialog passes the message from its upload
     * success callback.
     */
    private String orderNo;

    public InvoiceSuccessDialog(Context context, String vOrderNo, String isDonation) {
        super(context);
        // The cast throws ClassCastException unless the context is a FragmentActivity; that
        // activity is later handed to openInvoice.
        activity = (FragmentActivity) context;
        orderNo = vOrderNo;
        donationFlag = isDonation;
        initView();
    }

    /**
     * WRAP_CONTENT on both sides sizes the window to the inflated layout.
     */
    private void adjustWindowSize() {
        Window window = getWindow();
        Point size = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(size);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pay_invoice_success_dialog, null);
        submitBtn = view.findViewById(R.id.vSubmitBtn);
        submitBtn.setOnClickListener(this);
        closeImg = view.findViewById(R.id.vInvoiceCloseImg);
        closeImg.setOnClickListener(this);
        successTipTv = view.findViewById(R.id.vSuccessTipTv);
        if ("1".equals(donationFlag)) {
            successTipTv.setText(R.string.base_invoice_success_donation);
        } else {
            successTipTv.setText(R.string.base_invoice_success_look_fapiao);
        }
        // The tip is clickable in both cases, but onClick acts on it only when the flag is "0".
        successTipTv.setOnClickListener(this);
        setContentView(view);
        setCancelable(false);
        adjustWindowSize();
    }

    @Override
    public void onClick(View v) {
        if (v == submitBtn || v == closeImg) {
            dismiss();
        } else if (v == successTipTv && "0".equals(donationFlag)) {
            if (!TextUtils.isEmpty(orderNo)) {
                PayPalWebConfig.getInstance().getPayUrlCallBack().openInvoice(activity, orderNo, null);
                dismiss();
            }
        }
    }
}
