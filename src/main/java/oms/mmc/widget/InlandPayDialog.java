/*
 * Builds a dialog of payment-method rows plus a wait row, each row tied to its own click listener.
 * onCreate inflates the layout, wires the listeners, hides any row whose flag is set, and caps the
 * content width at 80% of the screen. The hide flags and listeners are read only in onCreate, so
 * they take effect only if they hold their values before the dialog is first created.
 */
package oms.mmc.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import oms.mmc.R;

public class InlandPayDialog extends Dialog {

    private LinearLayout alipayLayout, wxPayLayout, mmPayLayout, unionPayLayout;
    private View.OnClickListener alipayListener, wxPayListener, mmPayListener, waitListener, unionPayListener;
    private boolean hideAlipay, hideWxPay, hideMmPay, hideUnionPay;
    private Context context;

    protected InlandPayDialog() {
        super(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context must be an Activity, or this cast throws; its default display supplies the
        // screen width.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // Width is 80% of the screen, truncated to whole pixels: 1080 px gives 864.
        double x = dm.widthPixels * 0.80;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) x, LinearLayout.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(context).inflate(R.layout.oms_mmc_inland_dialog, null);

        alipayLayout = view.findViewById(R.id.oms_mmc_alipay_layout);
        wxPayLayout = (LinearLayout) view.findViewById(R.id.oms_mmc_wxpay_layout);
        mmPayLayout = (LinearLayout) view.findViewById(R.id.oms_mmc_mmpay_layout);
        unionPayLayout = (LinearLayout) view.findViewById(R.id.oms_mmc_unionpay_layout);

        alipayLayout.setOnClickListener(alipayListener);
        wxPayLayout.setOnClickListener(wxPayListener);
        mmPayLayout.setOnClickListener(mmPayListener);
        unionPayLayout.setOnClickListener(unionPayListener);

        if (hideMmPay) {
            mmPayLayout.setVisibility(View.GONE);
        }
        if (hideAlipay) {
            alipayLayout.setVisibility(View.GONE);
        }
        if (hideWxPay) {
            wxPayLayout.setVisibility(View.GONE);
        }
        // Unlike the other rows, union pay is also hidden when it has no listener, so a row with
        // no click action is not shown for it.
        if (hideUnionPay || unionPayListener == null) {
            unionPayLayout.setVisibility(View.GONE);
        }

        ((LinearLayout) view.findViewById(R.id.oms_mmc_wait_layout)).setOnClickListener(waitListener);

        // Passing the params here applies the width cap, and lets the height wrap whatever rows
        // stay visible.
        setContentView(view, params);
    }
}
