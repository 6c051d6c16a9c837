/*
 * Hosts the payment screen. It builds a top bar, picks one of two payment fragments from a boolean
 * extra in the launch intent, and forwards activity results and restarts to that fragment. Back
 * presses are gated by a confirmation dialog. Confirming sets a pay_status result of 4 and the
 * exitConfirmed flag, so the next back press actually closes the screen. Both exit choices are
 * reported to two event trackers.
 */
package com.talvavan.pay;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.talvavan.pay.gm.GmPayFragment;

import oms.mmc.app.fragment.BaseFragment;
import oms.mmc.app.fragment.BaseFragmentActivity;
import oms.mmc.tools.Umeng;
import oms.mmc.widget.MMCTopBarView;

public class PayActivity extends BaseFragmentActivity {
    public static final int DEFAULT_STATUS = 0;
    protected MMCTopBarView topBar;
    protected BaseFragment contentFragment;
    protected boolean exitConfirmed = false;

    /**
     * Sends the same event name and the confirm or cancel label to both trackers. onCreate
     * initialises DataCollectHelper before any dialog can trigger this.
     */
    private void trackExitDecision(boolean exitConfirmed) {
        String decision = exitConfirmed ? "确定" : "取消";
        Umeng.onEvent(getActivity(), "V3_Pay_GoBack", decision);
        DataCollectHelper.onEvent("V3_Pay_GoBack", decision);
    }

    /**
     * Pads the root with the status-bar insets on the left, top and right and with the
     * navigation-bar inset at the bottom. It returns the insets unchanged so child views can still
     * read them.
     */
    private static WindowInsetsCompat onApplyWindowInsets(View paddingView, WindowInsetsCompat insets) {
        Insets statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        Insets navigationBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        paddingView.setPadding(statusBar.left, statusBar.top, statusBar.right, navigationBar.bottom);
        return insets;
    }

    private void initTopBar() {
        // Routes the top-bar back button through the same exit confirmation as the system back
        // key.
        topBar.getLeftButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        topBar.getTopTextView().setText(R.string.pay_activity_title);
        topBar.getRightButton().setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_main_activity);
        topBar = findViewById(R.id.pay_top_bar);
        DataCollectHelper.init(getActivity());
        // 设置标题
        initTopBar();
        // The extras bundle both chooses the fragment and becomes its arguments. A missing boolean
        // extra reads as false, which selects PayFragment.
        Bundle bundle = getIntent().getExtras();
        // 支付方式不同，则实例化不同的fragment
        if (bundle.getBoolean("com_velviria_pay_is_google_pay")) {
            contentFragment = (GmPayFragment) Fragment.instantiate(getActivity(), GmPayFragment.class.getName(), bundle);
        } else {
            contentFragment = (PayFragment) Fragment.instantiate(getActivity(), PayFragment.class.getName(), bundle);
        }
        addFragment(R.id.pay_container, contentFragment);
        View rootView = findViewById(R.id.pay_activity_container);
        // Insets are handled only from API level 35 and only when the layout has this container.
        // On older levels this listener adds no padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && rootView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView, PayActivity::onApplyWindowInsets);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only PayFragment is told that the activity came back from the stopped state;
        // GmPayFragment gets no such call.
        if (contentFragment instanceof PayFragment) {
            PayFragment payFragment = (PayFragment) contentFragment;
            payFragment.onExternalReturn();
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only opens the dialog. Its confirm button sets the flag and then
        // calls back in, which reaches the super call.
        if (!exitConfirmed) {
            showExitTip();
        } else {
            super.onBackPressed();
        }
    }

    protected void showExitTip() {
        final PayTipDialog dialog = new PayTipDialog(getActivity());
        dialog.setMessage(R.string.pay_user_cancel_tip);
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackExitDecision(true);
                // The flag must be set before the onBackPressed call below, otherwise that call
                // would open the dialog again instead of closing the screen. The result intent is
                // set first so the caller sees pay_status 4.
                exitConfirmed = true;
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("pay_status", 4);
                getActivity().setResult(RESULT_OK, intent);
                onBackPressed();
            }
        });
        dialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackExitDecision(false);
                // Cancelling keeps the gate closed, so the next back press shows the dialog again.
                exitConfirmed = false;
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (contentFragment != null) {
            // Every result is forwarded to the fragment created in onCreate, whatever the request
            // code.
            contentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
