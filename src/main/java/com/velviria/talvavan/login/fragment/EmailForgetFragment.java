/*
 * Lets a user reset a forgotten password by email, first requesting an emailed verification code
 * and then submitting the email, the new password and that code. onCreate builds the
 * LoginUIHelper, and onViewCreated sets the title before initViews wires every view. The send-code
 * button and the confirm button both refuse to act while the agreement checkbox is present and
 * unchecked. A shared 60-second CountDownTimer locks the send button after a successful code
 * request and is cancelled in onDestroy. A successful reset shows a toast and closes the activity
 * two seconds later.
 */
package com.velviria.talvavan.login.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talvavan.pay.ToastUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpErrorUtil;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;
import com.velviria.talvavan.login.common.VerifyUtil;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.velviria.talvavan.login.helper.LoginCoreUtil;
import com.velviria.talvavan.login.helper.LoginUIHelper;
import com.velviria.talvavan.login.http.LoginRequestManager;

import oms.mmc.util.OnNoDoubleClickListener;

public class EmailForgetFragment extends BaseLoginFragment {

    private EditText emailEdit;
    private Button areaButton;
    protected EditText verifyCodeEdit;
    protected View verifyLayout;
    protected EditText passwordEdit;
    protected ImageView passwordToggle;
    /**
     * Tracks whether the password is shown in plain text; the password icon flips it and hands it
     * to LoginCoreUtil.setPasswordVisible.
     */
    protected boolean passwordVisible = false;
    protected CheckBox agreeCheckBox;
    protected LoginUIHelper uiHelper;
    protected Button sendCodeButton;
    /**
     * Built in initViews and started only from the success callback of the email-code request, so
     * the send button stays usable when a request fails.
     */
    protected CountDownTimer countDownTimer;
    /**
     * Fetched lazily on the first hideKeyboard call and then reused.
     */
    protected InputMethodManager inputMethodManager;

    private Button confirmButton;


    private void initViews(View view) {
        emailEdit = view.findViewById(R.id.talvavan_login_phone_number_et);
        // Plain text input, so letters and symbols such as "@" can be typed; the area-code button
        // beside the field is hidden because it has no use for an email.
        emailEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        emailEdit.setHint(R.string.talvavan_login_hint_phone1);

        areaButton = view.findViewById(R.id.talvavan_login_phone_number_area_btn);
        areaButton.setVisibility(View.GONE);

        confirmButton = view.findViewById(R.id.talvavan_login_confirm_btn);
        confirmButton.setText(oms.mmc.R.string.oms_mmc_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is dismissed before the agreement check, so it goes away even when
                // the submit is refused.
                hideKeyboard();
                submitIfAgreed();
            }
        });


        verifyLayout = view.findViewById(R.id.talvavan_login_virfy_number_layout);
        verifyCodeEdit = verifyLayout.findViewById(R.id.talvavan_login_virfy_number_et);
        sendCodeButton = verifyLayout.findViewById(R.id.talvavan_login_virfy_number_btn);
        sendCodeButton.setClickable(true);
        sendCodeButton.setEnabled(true);
        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A layout without the checkbox skips this check, since the field stays null.
                if ((agreeCheckBox != null) && !agreeCheckBox.isChecked()) {
                    Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
                    return;
                }

                // The request is sent only when VerifyUtil.checkEmailFormat accepts the trimmed
                // text; otherwise the click ends here.
                if (VerifyUtil.checkEmailFormat(getActivity(), emailEdit.getText().toString().trim())) {
                    LoginRequestManager.requestEmailCode(emailEdit.getText().toString().trim(), new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The countdown starts only after the server accepts the request, so a
                            // failed send can be retried at once.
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

        // Runs for 60000 ms with a tick every 1000 ms; the label shows whole seconds by integer
        // division, so 59500 ms remaining reads as 59.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                // The button is disabled on every tick rather than once, which keeps it locked for
                // the whole countdown.
                sendCodeButton.setClickable(false);
                sendCodeButton.setEnabled(false);
                sendCodeButton.setText("已发送(" + l / 1000 + "S)");
            }

            @Override
            public void onFinish() {
                // Re-enables the button and restores its default label so another code can be
                // requested.
                sendCodeButton.setClickable(true);
                sendCodeButton.setEnabled(true);
                sendCodeButton.setText(R.string.talvavan_login_quick_number_text);
            }
        };

        passwordEdit = view.findViewById(R.id.talvavan_login_password_et);
        passwordToggle = view.findViewById(R.id.talvavan_login_password_iv);
        passwordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped before it is applied, so the field and its icon both show
                // the new state.
                passwordVisible = !passwordVisible;
                LoginCoreUtil.setPasswordVisible(passwordEdit, passwordToggle, passwordVisible);
            }
        });
        passwordEdit.setHint(R.string.talvavan_login_hint_password_2);

        agreeCheckBox = view.findViewById(R.id.talvavan_quick_checkbox);
        TextView userText = view.findViewById(R.id.talvavan_quick_privacy_text1);
        TextView privacyText = view.findViewById(R.id.talvavan_quick_privacy_text2);
        // Either link may be absent from the layout, so each listener is attached only when its
        // view exists; the second argument tells openPrivacyPage which of the two links was
        // tapped, 1 or 2.
        if (userText != null) {
            userText.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    LoginMsgHandler.getInstance().getMsgClickListener().openPrivacyPage(getActivity(), 1);
                }
            });
        }
        if (privacyText != null) {
            privacyText.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    LoginMsgHandler.getInstance().getMsgClickListener().openPrivacyPage(getActivity(), 2);
                }
            });
        }

    }

    /**
     * Sends the trimmed email, password and code unchanged to LoginUIHelper.resetPasswordByEmail;
     * this method does no checks of its own beyond trimming.
     */
    protected void submitForm() {
        String phoneText = emailEdit.getText().toString().trim();
        String passwordText = passwordEdit.getText().toString().trim();
        String verifyText = verifyCodeEdit.getText().toString().trim();

        uiHelper.resetPasswordByEmail(getActivity(), phoneText, passwordText, verifyText, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ToastUtil.show(getActivity(), "密码找回成功，请用新密码登录");
                // The close is delayed so the success toast can be seen before the activity goes
                // away.
                finishAfterDelay();
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtil.show(getActivity(), HttpErrorUtil.getErrorInfo(response).getMsg());
            }

        });

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_forget_email_frag, container, false);
    }


    protected void setForgetTitle() {
        getTitleBar().setTitle(R.string.talvavan_login_forget_password_text2);
    }


    /**
     * Posting through confirmButton runs the close on the UI thread after 2000 ms; the null check
     * covers a fragment that was detached during the wait.
     */
    public void finishAfterDelay() {
        confirmButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    getActivity().finish();
                }

            }
        }, 2000);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is set before initViews, and both rely on the view passed in by
        // super.onViewCreated.
        setForgetTitle();
        initViews(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so that uiHelper exists before any view callback can call submitForm.
        uiHelper = new LoginUIHelper();
    }


    public void submitIfAgreed() {
        if ((agreeCheckBox != null) && !agreeCheckBox.isChecked()) {
            Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_SHORT).show();
            return;
        }
        submitForm();
    }

    protected void hideKeyboard() {
        if (inputMethodManager == null) {
            // Needs an attached activity; the result is cached for later calls.
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        final InputMethodManager manager = this.inputMethodManager;
        if (manager == null) {
            return;
        }
        // Hiding through one view's window token dismisses the keyboard for the whole window,
        // whichever field had focus.
        manager.hideSoftInputFromWindow(emailEdit.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks, which would otherwise keep updating the button after the fragment
        // is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
