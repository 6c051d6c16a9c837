/*
 * Binds a phone number or an email to the account on a LoginCommonFragment screen. The "type"
 * argument picks the mode, and the mode sets the title. In email mode the inherited phone field
 * becomes a text field and the area-code button is hidden. submitBind reads the ThirdUserInFo
 * passed as the "data" argument and sends it, with the entered account and verification code, to
 * LoginUIHelper.bindAccount.
 */
package com.velviria.talvavan.login.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.helper.LoginUIHelper;
import com.velviria.talvavan.login.http.ThirdUserInFo;

public class BingPhoneFragment extends LoginCommonFragment{

    protected LoginUIHelper uiHelper;

    protected Button confirmButton;

    /**
     * Defaults to phone mode. Only a "type" argument of "email" switches it, in onViewCreated
     * before setupTitle and initViews run.
     */
    private boolean isPhoneMode = true;

    @Override
    public void onLoginSubmit() {
        submitBind();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_bindphone_frag, container, false);
    }

    protected void initViews(View view) {

        // In email mode the inherited phoneEditText and areaCodeButton fields are looked up again
        // and reconfigured.
        if (!isPhoneMode) {
            // 邮箱
            phoneEditText = (EditText) view.findViewById(R.id.talvavan_login_phone_number_et);
            phoneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            phoneEditText.setHint(R.string.talvavan_login_hint_phone1);
            areaCodeButton = (Button) view.findViewById(R.id.talvavan_login_phone_number_area_btn);
            areaCodeButton.setVisibility(View.GONE);
        }


        confirmButton = view.findViewById(R.id.talvavan_login_confirm_btn);
        // The fragment itself handles the confirm click.
        confirmButton.setOnClickListener(this);
        confirmButton.setText(R.string.talvavan_login_login_save);

    }

    protected void submitBind() {
        // Requires a "data" Serializable ThirdUserInFo in the arguments. If it is null, nothing is
        // sent.
        ThirdUserInFo data = (ThirdUserInFo) getArguments().getSerializable("data");
        if (data == null) {
            return;
        }
        String code = verifyCodeEditText.getText().toString().trim();
        // Both modes read the account from getPhoneNumber, email included, and pass it to
        // bindAccount in the same way.
        if (isPhoneMode) {
            String phone = getPhoneNumber();
            uiHelper.bindAccount(getActivity(), data, phone, code);
        } else {
            String email = getPhoneNumber();
            uiHelper.bindAccount(getActivity(), data, email, code);
        }
    }

    protected void setupTitle() {
        if (isPhoneMode) {
            getTitleBar().setTitle(R.string.talvavan_login_hint_phone_9);
        } else {
            getTitleBar().setTitle(R.string.talvavan_login_hint_phone_90);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        uiHelper = new LoginUIHelper();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Any other value, or a missing one, keeps phone mode.
        String type = arguments.getString("type");
        if ("email".equals(type)) {
            isPhoneMode = false;
        }
        // The mode must already be set here, because the title and the field setup both depend on
        // it.
        setupTitle();
        initViews(view);

    }


}
