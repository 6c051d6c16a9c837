/*
 * On success, reads "area" and "region_code" from the JSON body and saves them through SPUtils
 * under the keys user_ip_area and user_ip_area_code. On error it only defers to the base handler,
 * and nothing is saved.
 */
package com.talvavan.pay.http;

import android.content.Context;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import oms.mmc.util.JsonUtils;
import oms.mmc.util.SPUtils;

import org.json.JSONObject;

class PayRequest$45 extends StringCallback {
    Context context;

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<String> response) {
        JSONObject obj = JsonUtils.parseObject(response.body());
        // optString yields an empty string for an absent field, so a missing area is saved as "".
        String area = obj.optString("area");
        String area_code = obj.optString("region_code");
        SPUtils.putValueLegacy(context, "user_ip_area", area);
        SPUtils.putValueLegacy(context, "user_ip_area_code", area_code);
    }
}
