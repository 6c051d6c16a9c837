/*
 * Shows a non-cancelable invoice form for one order and sends the user's choice to the server
 * through PayRequest.uploadInvoice. A radio group decides whether the invoice is donated. A toggle
 * link switches invoiceType between a carrier form (email plus an optional carrier code) and a
 * company form (email, company name and company number). Submit reads isDonation first, then
 * invoiceType, validates the visible fields with the matching check method, and uploads; on
 * success it opens InvoiceSuccessDialog and dismisses itself. Closing also sends an upload, with
 * the donation flags, and dismisses once the request answers.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.PayBaseDialog;
import com.talvavan.pay.R;
import com.talvavan.pay.ToastUtil;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.oversea.listener.InvoiceUploadListener;

public class InvoiceDialog extends PayBaseDialog implements View.OnClickListener {
    private FragmentActivity activity;
    private EditText emailEdt, taxBureauEdt, companyNameEdt, companyNumberEdt;
    private ImageView closeImg;
    /**
     * 0 means the carrier field is shown and checked by checkTaxInfo; 1 means the company fields
     * are shown and checked by checkCompanyInfo. Only a tap on openOtherTv changes it.
     */
    private int invoiceType = 0;
    private Button submitBtn;
    private RadioGroup donationRadioGroup;
    /**
     * Only the radio group listener writes this. While it is true, submit ignores invoiceType and
     * skips every field check.
     */
    private boolean isDonation = false;
    private TextView openOtherTv;
    private TextView tipTv;
    private String orderNo = "";

    public InvoiceDialog(Context context, String vOrderNo) {
        super(context);
        // The cast throws ClassCastException unless the context is a FragmentActivity. The
        // activity is kept so the upload callbacks can show toasts and host the success dialog.
        activity = (FragmentActivity) context;
        orderNo = vOrderNo;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pay_invoice_dialog, null);
        closeImg = view.findViewById(R.id.vInvoiceCloseImg);
        closeImg.setOnClickListener(this);
        emailEdt = view.findViewById(R.id.vEmailEdt);
        taxBureauEdt = view.findViewById(R.id.vCaiZhengBuEdt);
        companyNameEdt = view.findViewById(R.id.vCompanyNameEdt);
        companyNumberEdt = view.findViewById(R.id.vCompanyNumberEdt);
        donationRadioGroup = view.findViewById(R.id.vDonationRadioGroup);
        donationRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the explicit "no" button counts as a donation,
                // including -1 when the group is cleared.
                if (checkedId == R.id.vDonationFalseRadioBtn) {
                    isDonation = false;
                } else {
                    isDonation = true;
                }
            }
        });
        tipTv = view.findViewById(R.id.vTipTv);
        submitBtn = view.findViewById(R.id.vSubmitBtn);
        submitBtn.setOnClickListener(this);
        openOtherTv = view.findViewById(R.id.vOpenOther);
        openOtherTv.setOnClickListener(this);
        setContentView(view);
        // Back presses and outside taps do not close the dialog. It closes only through the close
        // image or a successful submit.
        setCancelable(false);
        adjustWindowSize();
    }

    /**
     * Checks run in order and the first failure shows its toast and returns false. The email is
     * required, both company fields are required, and the company number must be exactly 8
     * characters long; its content is not checked. For example, "1234567" fails on length.
     */
    private boolean checkCompanyInfo() {
        if (TextUtils.isEmpty(emailEdt.getText())) {
            ToastUtil.show(getContext(), "郵件地址不能為空");
            return false;
        } else if (TextUtils.isEmpty(companyNameEdt.getText()) || TextUtils.isEmpty(companyNumberEdt.getText())) {
            ToastUtil.show(getContext(), "公司名稱不可為空/統一編號不可為空");
            return false;
        } else if (companyNumberEdt.getText().length() != 8) {
            ToastUtil.show(getContext(), "統一編號格式錯誤，請檢查");
            return false;
        } else {
            return true;
        }
    }

    /**
     * The email is required, but the carrier code is optional: an empty code passes. A non-empty
     * code must be 8 characters and start with "/". For example, "/ABC1234" passes, "ABC12345"
     * fails the slash test and "/AB" fails the length test.
     */
    private boolean checkTaxInfo() {
        if (TextUtils.isEmpty(emailEdt.getText())) {
            ToastUtil.show(getContext(), "郵件地址不能為空");
            return false;
        } else if (taxBureauEdt.getText().length() != 8 && !TextUtils.isEmpty(taxBureauEdt.getText())) {
            ToastUtil.show(getContext(), "財政部載具格式錯誤，請檢查");
            return false;
        } else if (!TextUtils.isEmpty(taxBureauEdt.getText()) && !taxBureauEdt.getText().toString().startsWith("/")) {
            ToastUtil.show(getContext(), "財政部載具格式錯誤，請檢查");
            return false;
        } else {
            return true;
        }
    }


    /**
     * Setting both dimensions to WRAP_CONTENT lets the window size itself to the inflated layout
     * instead of the dialog's default width.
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

    @Override
    public void onClick(View v) {
        // Closing does not dismiss at once. It sends the same flags as a donation submit and
        // dismisses in both callbacks, so the dialog stays on screen until the request answers; an
        // error also shows a toast first.
        if (v == closeImg) {
            PayRequest.uploadInvoice(getContext(), orderNo, "1", "0", "", "", "", "", "", "", new InvoiceUploadListener() {
                @Override
                public void onError(String vJsonData) {
                    ToastUtil.show(activity, "捐贈失敗");
                    dismiss();
                }

                @Override
                public void onSuccess(String vMessage) {
                    dismiss();
                }
            });
        } else if (v == openOtherTv) {
            // The link label names the other form. Hidden fields keep their text, but submit reads
            // only the fields of the current invoiceType.
            if (invoiceType == 0) {
                openOtherTv.setText(R.string.open_two_fapiao);
                invoiceType = 1;
                taxBureauEdt.setVisibility(View.GONE);
                companyNameEdt.setVisibility(View.VISIBLE);
                companyNumberEdt.setVisibility(View.VISIBLE);
                tipTv.setText(R.string.pay_invoice_connect_three);
            } else {
                openOtherTv.setText(R.string.open_three_fapiao);
                invoiceType = 0;
                taxBureauEdt.setVisibility(View.VISIBLE);
                companyNameEdt.setVisibility(View.GONE);
                companyNumberEdt.setVisibility(View.GONE);
                tipTv.setText(R.string.pay_invoice_connect_two);
            }
        } else if (v == submitBtn) {
            // A donation sends no email or field values. An error shows the server text and leaves
            // the dialog open so the user can retry.
            if (isDonation) {
                PayRequest.uploadInvoice(getContext(), orderNo, "1", "0", "", "", "", "", "", "", new InvoiceUploadListener() {
                    @Override
                    public void onError(String vJsonData) {
                        ToastUtil.show(getContext(), vJsonData);
                    }

                    @Override
                    public void onSuccess(String vMessage) {
                        new InvoiceSuccessDialog(activity, vMessage, "1").show();
                        dismiss();
                    }
                });
            } else {
                // For the carrier form the third argument is "0", and the carrier code goes in the
                // slot right after the email.
                if (invoiceType == 0) {
                    if (checkTaxInfo()) {
                        PayRequest.uploadInvoice(getContext(), orderNo, "0", "0", "",
                                emailEdt.getText().toString(), taxBureauEdt.getText().toString(), "", "", "", new InvoiceUploadListener() {
                                    @Override
                                    public void onError(String vJsonData) {
                                        ToastUtil.show(getContext(), vJsonData);
                                    }

                                    @Override
                                    public void onSuccess(String vMessage) {
                                        new InvoiceSuccessDialog(activity, vMessage, "0").show();
                                        dismiss();
                                    }
                                });
                    }
                } else {
                    if (checkCompanyInfo()) {
                        // For the company form the third argument is "1". The company name goes
                        // before the email, and the company number takes the slot that the carrier
                        // form uses for its code.
                        PayRequest.uploadInvoice(getContext(), orderNo, "0", "1", companyNameEdt.getText().toString(), emailEdt.getText().toString(), companyNumberEdt.getText().toString(),
                                "", "", "", new InvoiceUploadListener() {
                                    @Override
                                    public void onError(String vJsonData) {
                                        ToastUtil.show(getContext(), vJsonData);
                                    }

                                    @Override
                                    public void onSuccess(String vMessage) {
                                        new InvoiceSuccessDialog(activity, vMessage, "0").show();
                                        dismiss();
                                    }
                                });
                    }
                }

            }
        }
    }
}
