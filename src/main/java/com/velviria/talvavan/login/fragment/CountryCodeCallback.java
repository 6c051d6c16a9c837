/*
 * Handles the country lookup reply for LoginFragment. A success or a cached hit closes the
 * progress dialog, reads country_id from the JSON body, applies it through
 * LoginFragment.applyCountryCodeTo and saves it with the current time. An error only closes the
 * dialog. Both fields must be set before the request completes, and nothing happens once the
 * fragment's activity is destroyed.
 */
package com.velviria.talvavan.login.fragment;

import android.app.ProgressDialog;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.velviria.talvavan.login.helper.LoginDatabase;
import com.velviria.talvavan.login.helper.LoginUIHelper;

import org.json.JSONObject;

// Applies the country id returned by the server to the login fragment and stores it.
class CountryCodeCallback extends StringCallback {
    LoginFragment fragment;
    ProgressDialog progressDialog;

    @Override
    public void onCacheSuccess(Response<String> response) {
        // A cached body is handled like a fresh one, so a cached country id is applied again and
        // saved with a new timestamp.
        onSuccess(response);
    }

    @Override
    public void onError(Response<String> response) {
        if (!LoginUIHelper.isActivityDestroyed(this.fragment.getActivity())) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (!LoginUIHelper.isActivityDestroyed(this.fragment.getActivity())) {
            this.progressDialog.dismiss();
            try {
                // If the body is not JSON or has no country_id, nothing is applied or saved.
                String countryId = new JSONObject(response.body()).getString("country_id");
                LoginFragment.applyCountryCodeTo(this.fragment, countryId);
                LoginDatabase.saveCountry(this.fragment.getActivity(), countryId, System.currentTimeMillis());
            } catch (Exception e) {
            }
        }
    }
}
