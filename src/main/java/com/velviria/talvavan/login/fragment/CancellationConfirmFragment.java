/*
 * Reads the account from the arguments and shows it in the hint. The send button asks
 * LoginUIHelper for a code with this fragment as receiver, and onVerifyCodeSent then starts a
 * 60-second countdown that keeps the button disabled. The confirm button passes the account and
 * the trimmed code to cancelAccount, whose success runnable closes the page. The timer is
 * cancelled in onDestroy so it stops touching the button.
 */
package com.velviria.talvavan.login.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;
import com.velviria.talvavan.login.base.TipUtils;
import com.velviria.talvavan.login.helper.LoginUIHelper;

/**
 * Last step of account cancellation: an SMS code to the account ("LOGOUT_ACCOUNT") confirms it.
 * After the server has ended the account the page closes with RESULT_OK.
 */
public class CancellationConfirmFragment extends BaseLoginFragment implements LoginUIHelper.IReceiveNet {
    protected LoginUIHelper uiHelper;
    protected TextView sendCodeButton;
    protected EditText codeEdit;
    protected CountDownTimer countDownTimer;
    protected String account;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is created in onCreate so it exists before the listeners set in onViewCreated
        // use it.
        uiHelper = new LoginUIHelper();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_cancellation_confirm_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getTitleBar().setTitle(R.string.lingji_cancellation_account_title);
        // With no arguments or no key, account stays null; String formatting then shows the
        // literal "null" in the hint, and null is also what gets sent.
        account = getArguments() == null ? null : getArguments().getString("LOGOUT_ACCOUNT");
        ((TextView) view.findViewById(R.id.talvavan_logout_account_hint_tv))
                .setText(getString(R.string.lingji_cancellation_account_hint, account));
        codeEdit = view.findViewById(R.id.talvavan_logout_verification_code_et);
        sendCodeButton = view.findViewById(R.id.talvavan_logout_get_verification_code_bt);
        // Passing this as the receiver makes the helper report success through onVerifyCodeSent
        // below.
        sendCodeButton.setOnClickListener(v ->
                uiHelper.requestVerifyCode(getActivity(), null, null, account, true, this));
        view.findViewById(R.id.talvavan_logout_confirm_tv).setOnClickListener(v ->
                uiHelper.cancelAccount(getActivity(), account, codeEdit.getText().toString().trim(), () -> {
                    // The server may answer after the activity has gone, so finishing is skipped
                    // in that case.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                }));
        // The timer runs for 60000 ms and ticks every 1000 ms. millisUntilFinished / 1000
        // truncates, so 59500 ms remaining shows 59.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button is disabled on each tick, so no new code can be requested until
                // onFinish enables it again.
                sendCodeButton.setEnabled(false);
                sendCodeButton.setText(getString(R.string.talvavan_login_quick_send_code, String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                sendCodeButton.setEnabled(true);
                sendCodeButton.setText(R.string.talvavan_login_quick_number_text);
            }
        };
    }

    /**
     * Picture results are not used on this page.
     */
    @Override
    public void onPictureReceived(Bitmap bitmap, String token) {
    }

    @Override
    public void onVerifyCodeSent() {
        // The timer is built in onViewCreated, so this callback relies on the view having been
        // created.
        countDownTimer.start();
        TipUtils.getInstance().showToastResId(getActivity(), R.string.talvavan_login_hint_password_7);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onViewCreated built the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
