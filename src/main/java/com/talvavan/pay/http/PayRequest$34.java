/*
 * Second step of a chain. A null or empty jobs string ends with -1 on the held callback. Otherwise
 * PayRequest.fetchWithName continues with name, jobs and the same callback.
 */
package com.talvavan.pay.http;

import android.content.Context;
import android.text.TextUtils;

import com.talvavan.pay.OnDataCallBack;

class PayRequest$34 implements OnDataCallBack<String> {
    String name;
    Context context;
    OnDataCallBack callback;

    @Override
    public void onCallBack(String jobs) {
        if (TextUtils.isEmpty(jobs)) {
            // callback is called without a null check, so it must be set before this runs.
            callback.onCallBack(-1);
        } else {
            PayRequest.fetchWithName(context, name, jobs, callback);
        }
    }
}
