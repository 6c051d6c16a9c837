package com.velviria.talvavan.login.http;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;

import oms.mmc.util.PackageUtil;

/**
 * Collects the params every account request carries (the app's package and version). Building
 * one replaces them with the given context's values.
 */
public class HttpParamsManager {
    private static final HttpParams COMMON_PARAMS = new HttpParams();

    public HttpParamsManager(Context context) {
        COMMON_PARAMS.put("app_package", context.getPackageName(), true);
        String version = PackageUtil.getVersionName(context);
        COMMON_PARAMS.put("app_version", version == null ? "" : version, true);
    }

    static HttpParams getCommonParams() {
        return COMMON_PARAMS;
    }
}
