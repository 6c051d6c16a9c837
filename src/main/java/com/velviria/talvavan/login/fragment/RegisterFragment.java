/*
 * Extends the shared phone-and-code form with a password field. mPhoneNumberEt and mConfirmBtn
 * point at the base form's views. getSendType is overridden to 2. Submitting passes the phone, the
 * trimmed code and the trimmed password to loginUIHelper.register with no local checks.
 */
package com.velviria.talvavan.login.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.helper.LoginCoreUtil;

/**
 * New account: phone number, SMS code (only sent to a number that is not registered yet) and a
 * password. A successful registration logs in.
 */
public class RegisterFragment extends LoginCommonFragment {
    protected EditText mPhoneNumberEt;
    protected Button mConfirmBtn;
    protected EditText mPasswordEt;
    protected ImageView mPasswordIv;
    protected boolean passwordVisible = false;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_register_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These are the same view objects as the base fields, under other names.
        mPhoneNumberEt = phoneEditText;
        mConfirmBtn = confirmButton;
        mConfirmBtn.setText(R.string.talvavan_login_login_regist_text);
        View passwordLayout = view.findViewById(R.id.talvavan_login_password_layout);
        mPasswordEt = passwordLayout.findViewById(R.id.talvavan_login_password_et);
        mPasswordEt.setHint(R.string.talvavan_login_hint_password_2);
        mPasswordIv = passwordLayout.findViewById(R.id.talvavan_login_password_iv);
        // Each tap flips the flag and reapplies it; initPasswordToggle reads only the flag.
        mPasswordIv.setOnClickListener(v -> {
            passwordVisible = !passwordVisible;
            initPasswordToggle();
        });
        initTitleBar();
        // Runs once at setup, so the field starts masked because passwordVisible starts false.
        initPasswordToggle();
    }

    protected void initTitleBar() {
        getTitleBar().setTitle(R.string.talvavan_login_login_regist_text);
    }

    /**
     * Shows or masks the password as passwordVisible says.
     */
    protected void initPasswordToggle() {
        LoginCoreUtil.setPasswordVisible(mPasswordEt, mPasswordIv, passwordVisible);
    }

    @Override
    public int getSendType() {
        // Replaces the base form's send type with 2.
        return 2;
    }

    @Override
    public void onLoginSubmit() {
        // Unlike PhoneFragment there is no local check here. Both values are trimmed, so " abc "
        // is sent as "abc".
        loginUIHelper.register(getActivity(), getFullPhoneNumber(),
                verifyCodeEditText.getText().toString().trim(), mPasswordEt.getText().toString().trim());
    }
}
