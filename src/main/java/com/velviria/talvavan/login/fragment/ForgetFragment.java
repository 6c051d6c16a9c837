/*
 * Provides a phone-based password reset screen on top of LoginCommonFragment, which supplies the
 * phone and code fields, the confirm button, loginUIHelper and the base click and keyboard
 * handling. It adds a new-password field and a repeat field that strip every non-alphanumeric
 * character and cap input at 18. A single visibility flag drives both fields, so a tap on either
 * eye icon switches both. On submit, onLoginSubmit checks the agreement box, and submitForm then
 * passes the code, phone and both passwords to loginUIHelper.resetPassword. The callback shows a
 * toast on success and finishes the activity, or shows the server's message on failure.
 */
package com.velviria.talvavan.login.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpErrorUtil;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.TipUtils;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.velviria.talvavan.login.helper.LoginCoreUtil;

import java.util.regex.Pattern;

import oms.mmc.util.OnNoDoubleClickListener;

public class ForgetFragment extends LoginCommonFragment {

    protected EditText passwordEdit;
    protected View passwordLayout;
    protected ImageView passwordToggle;

    protected EditText repeatPasswordEdit;
    protected ImageView repeatPasswordToggle;
    /**
     * Shared by both password fields, so their visibility always matches.
     */
    protected boolean passwordVisible = false;
    protected View repeatLayout;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_forget_frag, container, false);
    }

    protected void initForgetViews(View view) {
        // confirmButton comes from the superclass, so this must run after super.onViewCreated, as
        // the call order in onViewCreated ensures.
        confirmButton.setText(R.string.talvavan_login_login_save);

        passwordLayout = view.findViewById(R.id.talvavan_login_password_layout1);
        // Both included layouts reuse the same child ids, so each lookup is scoped to its own
        // layout to get two distinct fields.
        passwordEdit = passwordLayout.findViewById(R.id.talvavan_login_password_et);
        passwordToggle = passwordLayout.findViewById(R.id.talvavan_login_password_iv);
        // Toggle taps are routed through this fragment's onClick.
        passwordToggle.setOnClickListener(this);
        passwordEdit.setHint(R.string.talvavan_login_hint_password_3);

        repeatLayout = view.findViewById(R.id.talvavan_login_password_layout2);
        repeatPasswordEdit = repeatLayout.findViewById(R.id.talvavan_login_password_et);
        repeatPasswordToggle = repeatLayout.findViewById(R.id.talvavan_login_password_iv);
        repeatPasswordToggle.setOnClickListener(this);
        repeatPasswordEdit.setHint(R.string.talvavan_login_hint_password_4);

        passwordEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            // Deletes every character outside a-z, A-Z and 0-9, so "ab_c 1!" becomes "abc1";
            // setText re-enters this callback, and the second pass finds nothing to strip and
            // stops.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = passwordEdit.getText().toString();
                String str = Pattern.compile("[^a-zA-Z0-9]").matcher(editable).replaceAll("").trim();
                if (!editable.equals(str)) {
                    passwordEdit.setText(str);
                    //设置新的光标所在位置
                    passwordEdit.setSelection(passwordEdit.length());
                }
                // The length is read from the field's current text. A 20-character paste keeps its first
                // 18 characters, and the cursor moves to the end.
                if (passwordEdit.length() > 18) {
                    passwordEdit.setText(passwordEdit.getText().subSequence(0, 18));
                    //设置新的光标所在位置
                    passwordEdit.setSelection(18);
                }

            }


            public void afterTextChanged(Editable s) {
            }

        });
        repeatPasswordEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = repeatPasswordEdit.getText().toString();
                // The repeat field is filtered by the same rule and capped at the same length of
                // 18.
                String str = Pattern.compile("[^a-zA-Z0-9]").matcher(editable).replaceAll("").trim();
                if (!editable.equals(str)) {
                    repeatPasswordEdit.setText(str);
                    //设置新的光标所在位置
                    repeatPasswordEdit.setSelection(repeatPasswordEdit.length());
                }

                if (repeatPasswordEdit.length() > 18) {
                    repeatPasswordEdit.setText(repeatPasswordEdit.getText().subSequence(0, 18));
                    //设置新的光标所在位置
                    repeatPasswordEdit.setSelection(18);
                }
            }


            public void afterTextChanged(Editable s) {
            }
        });


        // Stays null when the layout has no checkbox, and onLoginSubmit then skips the agreement
        // check.
        agreeCheckBox = (CheckBox) view.findViewById(R.id.talvavan_quick_checkbox);
        TextView userText = view.findViewById(R.id.talvavan_quick_privacy_text1);
        TextView privacyText = view.findViewById(R.id.talvavan_quick_privacy_text2);
        if (userText != null) {
            userText.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onSingleClick(final View v) {
                    LoginMsgHandler.getInstance().getMsgClickListener().openPrivacyPage(getActivity(), 1);
                }
            });
        }
        if (privacyText != null) {
            privacyText.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onSingleClick(final View v) {
                    LoginMsgHandler.getInstance().getMsgClickListener().openPrivacyPage(getActivity(), 2);
                }
            });
        }
    }


    /**
     * Applies the one shared flag to both fields and their icons.
     */
    public void refreshPasswordVisibility() {
        LoginCoreUtil.setPasswordVisible(passwordEdit, passwordToggle, passwordVisible);
        LoginCoreUtil.setPasswordVisible(repeatPasswordEdit, repeatPasswordToggle, passwordVisible);
    }

    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        // Depends on inputMethodManager being non-null after super.hideKeyboard(); without that,
        // these calls throw.
        inputMethodManager.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(repeatPasswordEdit.getWindowToken(), 0);
    }


    @Override
    public void onClick(final View v) {
        // The superclass handles its own buttons first; only the two eye icons are handled here.
        super.onClick(v);
        if (v == passwordToggle || v == repeatPasswordToggle) {
            passwordVisible = !passwordVisible;
            refreshPasswordVisibility();
        }
    }

    /**
     * The two passwords are not compared here; both are passed to resetPassword, whose argument
     * order puts the code before the phone.
     */
    protected void submitForm() {
        final String phoneText = phoneEditText.getText().toString().trim();
        final String passwordText = passwordEdit.getText().toString().trim();
        final String repeatText = repeatPasswordEdit.getText().toString().trim();
        loginUIHelper.resetPassword(getActivity(), verifyCodeEditText.getText().toString().trim(), phoneText, passwordText, repeatText, getLoginCallback());
    }

    /**
     * Reports the reset: the server's message when it refuses; on success a toast, and the page
     * closes.
     */
    protected StringCallback getLoginCallback() {
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The activity can be gone by the time the response arrives, so nothing is shown
                // in that case.
                if (getActivity() != null) {
                    TipUtils.getInstance().showToastResId(getActivity(), R.string.talvavan_login_reset_success);
                    getActivity().finish();
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (getActivity() != null) {
                    TipUtils.getInstance().showToast(getActivity(), HttpErrorUtil.getErrorInfo(response).getMsg());
                }
            }
        };
    }

    public int getFragmentType() {
        return 3;
    }


    protected void setForgetTitle() {
        getTitleBar().setTitle(R.string.talvavan_login_forget_password_text2);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first so the inherited views, confirmButton included, exist before
        // initForgetViews uses them.
        super.onViewCreated(view,savedInstanceState);
        setForgetTitle();
        initForgetViews(view);

    }

    @Override
    public void onLoginSubmit() {
        // Refuses to submit while the agreement box is present and unchecked.
        if (agreeCheckBox!=null&&!agreeCheckBox.isChecked()){
            Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_SHORT).show();
            return;
        }
        submitForm();
    }
}
