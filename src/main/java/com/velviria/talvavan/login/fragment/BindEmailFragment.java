/*
 * Binds an email address to the account in two steps. The send button checks the email format and
 * requests a code, and only after the server accepts does a 60-second countdown lock the button.
 * Confirm hides the keyboard and submits the email and code through LoginUIHelper.bindEmail. On
 * success it shows a toast, then one second later finishes the host activity with RESULT_OK. The
 * phone-login layout is reused, with the phone field acting as the email input.
 */
package com.velviria.talvavan.login.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.talvavan.pay.ToastUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpErrorUtil;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;
import com.velviria.talvavan.login.common.VerifyUtil;
import com.velviria.talvavan.login.helper.LoginUIHelper;
import com.velviria.talvavan.login.http.LoginRequestManager;

public class BindEmailFragment extends BaseLoginFragment {
    protected LoginUIHelper uiHelper;
    protected Button sendCodeButton;
    protected EditText codeEdit;
    protected View codeLayout;
    protected CountDownTimer countDownTimer;
    private EditText emailEdit;
    private Button areaButton;
    private Button confirmButton; // 确定按钮
    protected InputMethodManager inputMethodManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate, so it exists before onViewCreated wires the confirm button.
        uiHelper = new LoginUIHelper();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_bind_email_frag, container, false);
    }

    protected void setupTitle() {
        getTitleBar().setTitle("绑定邮箱");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTitle();
        initViews(view);
    }

    private void initViews(View view) {
        emailEdit = view.findViewById(R.id.talvavan_login_phone_number_et);
        // The phone-number field becomes plain text input so it can take an email.
        emailEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        emailEdit.setHint(R.string.talvavan_login_hint_phone1);
        areaButton = view.findViewById(R.id.talvavan_login_phone_number_area_btn);
        // An area code has no meaning for email, so the button is hidden.
        areaButton.setVisibility(View.GONE);
        confirmButton = view.findViewById(R.id.talvavan_login_confirm_btn);
        confirmButton.setText(oms.mmc.R.string.oms_mmc_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                onConfirm();
            }
        });
        // 邮箱验证码
        codeLayout = view.findViewById(R.id.talvavan_login_virfy_number_layout);
        codeEdit = codeLayout.findViewById(R.id.talvavan_login_virfy_number_et); // 验证码输入框
        sendCodeButton = codeLayout.findViewById(R.id.talvavan_login_virfy_number_btn); // 获取验证码/重发验证码按钮
        sendCodeButton.setClickable(true);
        sendCodeButton.setEnabled(true);
        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VerifyUtil.checkEmailFormat(getActivity(), emailEdit.getText().toString().trim())) {
                    // The request is sent only after VerifyUtil accepts the trimmed email.
                    LoginRequestManager.sendEmailCode(emailEdit.getText().toString().trim(), new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The countdown starts only on success, so after a failed request the
                            // button stays enabled for a retry.
                            countDownTimer.start();
                            ToastUtil.show(getActivity(), "已发送验证码到邮件");
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtil.show(getActivity(), HttpErrorUtil.getErrorInfo(response).getMsg());
                        }
                    });
                }
            }
        });
        // 60秒倒计时器
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button is disabled on every tick rather than once at the start.
                sendCodeButton.setClickable(false);
                sendCodeButton.setEnabled(false);
                // Integer division rounds down, so 59,999 ms remaining shows "已发送(59S)".
                long seconds = millisUntilFinished / 1000L;
                sendCodeButton.setText("已发送(" + seconds + "S)");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button is re-enabled and gets its original label
                // back.
                sendCodeButton.setClickable(true);
                sendCodeButton.setEnabled(true);
                sendCodeButton.setText(R.string.talvavan_login_quick_number_text);
            }
        };
    }

    public void onConfirm() {
        // A public entry point that delegates to the protected submitBindEmail, which does the
        // request.
        submitBindEmail();
    }

    protected void submitBindEmail() {
        String email = emailEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();
        // Email and code are sent trimmed, just as typed. Empty values are passed on to bindEmail
        // unchanged.
        uiHelper.bindEmail(getActivity(), email, code, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ToastUtil.show(getActivity(), "邮箱绑定成功");
                onBindSuccess();
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtil.show(getActivity(), HttpErrorUtil.getErrorInfo(response).getMsg());
            }
        });
    }

    public void onBindSuccess() {
        // The finish step is posted through confirmButton with a one-second delay after the
        // success toast.
        confirmButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 延迟期间页面可能已被关闭
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }, 1000L);
    }

    /**
     * 隐藏输入法
     */
    protected void hideKeyboard() {
        // The manager is fetched lazily on first use and then cached in the field.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager == null) return;
        // Hides the keyboard for the window that holds the email field.
        inputMethodManager.hideSoftInputFromWindow(emailEdit.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the button after the fragment is
        // destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
    }
}
