/*
 * Builds the change-password screen on LoginCommonFragment. The account field is filled in and
 * locked when LoginMsgHandler has an account. The two password fields come from included layouts
 * that share the same inner ids. Text watchers strip every non-alphanumeric character and cut each
 * field to 18 characters while typing, and one flag toggles the visibility of both fields
 * together. On submit, the verification code and both passwords are trimmed and handed to
 * LoginUIHelper.modifyPassword, which is created in onCreate.
 */
package com.velviria.talvavan.login.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.velviria.talvavan.login.helper.LoginCoreUtil;
import com.velviria.talvavan.login.helper.LoginUIHelper;

import java.util.regex.Pattern;

public class ModifiedFragment extends LoginCommonFragment {

    protected EditText newPasswordEditText;
    protected ImageView newPasswordToggleView;
    protected EditText confirmPasswordEditText;
    protected ImageView confirmPasswordToggleView;
    protected View newPasswordLayout;
    protected View confirmPasswordLayout;
    protected Button confirmButton;
    /**
     * Both fields share this flag, so tapping either icon shows or hides both.
     */
    protected boolean passwordsVisible = false;

    /**
     * Created in onCreate, so it exists before onViewCreated and before any submit.
     */
    protected LoginUIHelper loginUiHelper;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupTitle();

        initPasswordForm(view);
    }

    protected void setupTitle() {
        getTitleBar().setTitle(R.string.talvavan_login_modified_password_text);
    }


    protected void initPasswordForm(View view) {
        String account = LoginMsgHandler.getInstance().getPhone2();
        // An empty account leaves the field editable.
        if (!TextUtils.isEmpty(account)) {
            phoneEditText.setText(account);
            phoneEditText.setEnabled(false);
        }

        confirmButton = view.findViewById(R.id.talvavan_login_confirm_btn);
        confirmButton.setOnClickListener(this);
        confirmButton.setText(R.string.talvavan_login_login_save);

        newPasswordLayout = view.findViewById(R.id.talvavan_login_password_layout2);
        // Both password layouts contain the same inner ids, so each lookup is scoped to its own
        // layout. Searching from the root would return the first match for both fields.
        newPasswordEditText = newPasswordLayout.findViewById(R.id.talvavan_login_password_et);
        newPasswordToggleView = newPasswordLayout.findViewById(R.id.talvavan_login_password_iv);
        newPasswordToggleView.setOnClickListener(this);
        newPasswordEditText.setHint(R.string.talvavan_login_hint_password_3);


        confirmPasswordLayout = view.findViewById(R.id.talvavan_login_password_layout3);
        confirmPasswordEditText = confirmPasswordLayout.findViewById(R.id.talvavan_login_password_et);
        confirmPasswordToggleView = confirmPasswordLayout.findViewById(R.id.talvavan_login_password_iv);
        confirmPasswordToggleView.setOnClickListener(this);
        confirmPasswordEditText.setHint(R.string.talvavan_login_hint_password_4);

        newPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = newPasswordEditText.getText().toString();
                // For example, "ab-c 1" becomes "abc1". setText fires this watcher again, but the
                // second pass finds nothing to change, so the loop stops.
                String str = Pattern.compile("[^a-zA-Z0-9]").matcher(editable).replaceAll("").trim();// 过滤掉非字母数字
                if (!editable.equals(str)) {
                    newPasswordEditText.setText(str);
                    newPasswordEditText.setSelection(newPasswordEditText.length()); //设置新的光标所在位置
                }

                // After filtering, anything past 18 characters is dropped; 20 letters keep the
                // first 18. The cursor moves to the end after each rewrite so typing continues
                // there.
                if (newPasswordEditText.length() > 18) {
                    newPasswordEditText.setText(newPasswordEditText.getText().subSequence(0, 18));
                    newPasswordEditText.setSelection(newPasswordEditText.length()); //设置新的光标所在位置
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        confirmPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = confirmPasswordEditText.getText().toString();
                // Same filter and 18-character limit as the new password field, including the
                // second watcher pass after setText.
                String str = Pattern.compile("[^a-zA-Z0-9]").matcher(editable).replaceAll("").trim();// 过滤掉非字母数字
                if (!editable.equals(str)) {
                    confirmPasswordEditText.setText(str);
                    confirmPasswordEditText.setSelection(confirmPasswordEditText.length()); //设置新的光标所在位置
                }


                if (confirmPasswordEditText.length() > 18) {
                    confirmPasswordEditText.setText(confirmPasswordEditText.getText().subSequence(0, 18));
                    confirmPasswordEditText.setSelection(confirmPasswordEditText.length()); //设置新的光标所在位置
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onLoginSubmit() {
        submitForm();

    }

    protected void submitForm() {

        String password = newPasswordEditText.getText().toString().trim();
        String confirmPassword = confirmPasswordEditText.getText().toString().trim();
        // verifyCodeEditText comes from the superclass. The values are only trimmed, with no
        // matching or length check made here.
        String code = verifyCodeEditText.getText().toString().trim();

        loginUiHelper.modifyPassword(getActivity(), code, password, confirmPassword);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.talvavan_modified_frag, container, false);
        return root;
    }

    public void refreshPasswordsVisibility() {
        LoginCoreUtil.setPasswordVisible(newPasswordEditText, newPasswordToggleView, passwordsVisible);
        LoginCoreUtil.setPasswordVisible(confirmPasswordEditText, confirmPasswordToggleView, passwordsVisible);
    }


    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        // Both extra password fields' tokens are used after the superclass hides its own.
        inputMethodManager.hideSoftInputFromWindow(confirmPasswordEditText.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(newPasswordEditText.getWindowToken(), 0);
    }



    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Either icon flips the single flag, and refreshPasswordsVisibility then applies it to
        // both fields.
        if (v == confirmPasswordToggleView || v == newPasswordToggleView) {
            passwordsVisible = !passwordsVisible;
            refreshPasswordsVisibility();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loginUiHelper = new LoginUIHelper();
    }
}
