/*
 * Reuses LoginCommonFragment's phone and code fields, changes the title and the confirm label, and
 * replaces the submit step. Both fields are checked locally first, and only then does
 * LoginRequestManager.bindPhone run. On success the bound number goes back to the caller, and on
 * error the server's message is shown as a toast.
 */
package com.velviria.talvavan.login.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpErrorUtil;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.TipUtils;
import com.velviria.talvavan.login.common.VerifyUtil;
import com.velviria.talvavan.login.http.LoginRequestManager;

/**
 * Binds a phone number, confirmed by its SMS code, to the logged-in account. The page closes with
 * RESULT_OK and the number in the "ext_data" extra.
 */
public class PhoneFragment extends LoginCommonFragment {

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_bindphone_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getTitleBar().setTitle(R.string.talvavan_login_hint_phone_9);
        confirmButton.setText(R.string.talvavan_login_login_save);
    }

    @Override
    public void onLoginSubmit() {
        // The same full number is validated, sent and returned, so the caller receives exactly
        // what was bound.
        final String phone = getFullPhoneNumber();
        String code = verifyCodeEditText.getText().toString().trim();
        if (!VerifyUtil.checkPhoneNumber(getActivity(), isChinaMainland(), phone)
                || !VerifyUtil.checkPasswordOrQuickCode(getActivity(), true, code)) {
            return;
        }
        LoginRequestManager.bindPhone(getActivity(), phone, code, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Activity activity = getActivity();
                // The response may arrive after the activity has gone, and then nothing is
                // returned.
                if (activity == null) {
                    return;
                }
                Intent data = new Intent();
                // The final local phone is captured by the callback, so this is the submitted
                // value even if the field has changed since.
                data.putExtra("ext_data", phone);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            }

            @Override
            public void onError(Response<String> response) {
                if (getActivity() != null) {
                    // Only a toast is shown, and the fields keep their input so the user can
                    // retry.
                    TipUtils.getInstance().showToast(getActivity(), HttpErrorUtil.getErrorInfo(response).getMsg());
                }
            }
        });
    }
}
