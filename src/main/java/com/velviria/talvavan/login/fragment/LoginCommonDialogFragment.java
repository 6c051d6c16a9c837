/*
 * Abstract dialog base for phone-plus-code login, with subclasses supplying performLogin. onCreate
 * builds a LoginUIHelper(true), and onViewCreated then fetches the message-click listener, runs
 * initViews and only afterwards creates the 60-second timer, which needs sendCodeButton to exist.
 * A send-code tap validates the phone and asks uiHelper for a code with this dialog as the
 * IReceiveNet receiver; onVerifyCodeSent then starts the timer and shows a toast. Taps on the
 * login button hide the keyboard and call performLogin, and the close button dismisses the dialog.
 * The timer is cancelled in onDestroy.
 */
package com.velviria.talvavan.login.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginDialogFragment;
import com.velviria.talvavan.login.base.TipUtils;
import com.velviria.talvavan.login.common.VerifyUtil;
import com.velviria.talvavan.login.core.ILoginMsgClick;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.velviria.talvavan.login.helper.LoginUIHelper;

import oms.mmc.tools.Umeng;

public abstract class LoginCommonDialogFragment extends BaseLoginDialogFragment implements View.OnClickListener, LoginUIHelper.IReceiveNet {

    protected EditText phoneEdit;
    protected View verifyLayout;
    protected EditText verifyCodeEdit;

    protected CheckBox agreeCheckBox;

    protected Button sendCodeButton;
    protected Button loginButton;
    protected CountDownTimer countDownTimer;
    protected ImageView closeButton;

    protected LoginUIHelper uiHelper;
    protected InputMethodManager inputMethodManager;

    /**
     * Fetched once in onViewCreated from the LoginMsgHandler singleton.
     */
    protected ILoginMsgClick msgClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiHelper = new LoginUIHelper(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        msgClickListener = LoginMsgHandler.getInstance().getMsgClickListener();
        initViews(view);
        // Created after initViews because its callbacks use sendCodeButton; each tick shows the
        // whole seconds left, so 30000 ms reads as 30.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                sendCodeButton.setClickable(false);
                sendCodeButton.setEnabled(false);
                sendCodeButton.setText(getString(R.string.talvavan_login_quick_send_code, String.valueOf(l / 1000)));
            }

            @Override
            public void onFinish() {
                sendCodeButton.setClickable(true);
                sendCodeButton.setEnabled(true);
                sendCodeButton.setText(R.string.talvavan_login_quick_number_text);
            }
        };

    }

    /**
     * 初始化用户控件
     */
    protected void initViews(View view) {
        // Logs an analytics event each time the views are set up.
        Umeng.onEvent(getActivity(), "1024_plug_enter_login_tianji ");
        phoneEdit = view.findViewById(R.id.talvavan_login_phone_number_et);
        verifyLayout = view.findViewById(R.id.talvavan_login_virfy_number_layout);

        verifyCodeEdit = verifyLayout.findViewById(R.id.talvavan_login_virfy_number_et);
        sendCodeButton = verifyLayout.findViewById(R.id.talvavan_login_virfy_number_btn);
        sendCodeButton.setClickable(true);
        sendCodeButton.setEnabled(true);
        sendCodeButton.setOnClickListener(this);

        loginButton = view.findViewById(R.id.talvavan_login_confirm_btn);
        loginButton.setOnClickListener(this);

        closeButton = view.findViewById(R.id.QuickLogin_ivClose);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onVerifyCodeSent() {
        countDownTimer.start();
        TipUtils.getInstance().showToastResId(getActivity(), R.string.talvavan_login_hint_password_7);
    }

    @Override
    public void onPictureReceived(Bitmap bitmap, String account) {

    }

    protected void hideKeyboard() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        final InputMethodManager manager = this.inputMethodManager;
        if (manager == null) {
            return;
        }
        // Both fields' tokens are used, and either one reaches the same window.
        manager.hideSoftInputFromWindow(phoneEdit.getWindowToken(), 0);
        this.inputMethodManager.hideSoftInputFromWindow(verifyCodeEdit.getWindowToken(), 0);
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode() {
        // Stops when VerifyUtil.checkPhoneNumber rejects the trimmed phone text; the same text is
        // read again for the request.
        if (!VerifyUtil.checkPhoneNumber(getActivity(), true, getPhoneText())) {
            return;
        }
        uiHelper.requestVerifyCode(getActivity(), null, null, getPhoneText(), true, this);
    }

    @Override
    public void onClick(View v) {
        if (v == sendCodeButton) {
            hideKeyboard();
            sendVerifyCode();
            Umeng.onEventWithLabel(getActivity(), "plug_login_btn", "获取验证码");
        } else if (v == loginButton) {
            hideKeyboard();
            performLogin();
            Umeng.onEventWithLabel(getActivity(), "plug_login_btn", "登录");
        } else if (v == closeButton) {
            // Dismissing while allowing state loss lets the close button work even after the
            // host's state has been saved.
            dismissAllowingStateLoss();
        }
    }

    /**
     * 执行登录
     */
    public abstract void performLogin();

    /**
     * 获取手机号
     *
     * @return 手机号
     */
    public String getPhoneText() {
        // Trimmed so that leading or trailing spaces do not reach validation or the request.
        final String phoneText = phoneEdit.getText().toString().trim();
        return phoneText;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
