/*
 * Turns a request's URL parameters into a single encrypted "ciphertext" parameter when asked. If
 * encryption gives an empty string, the original params are sent instead.
 */
package com.velviria.talvavan.login.helper;

import android.text.TextUtils;

import com.lzy.okgo.model.HttpParams;
import com.velviria.talvavan.login.http.EncryptSecretUtil;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求参数加密工具
 */
public class EncryptionUtil {
    public static HttpParams encryptParams(HttpParams params, Boolean showCiphertext){
        // When false, the same params object is returned unchanged. A null Boolean throws when it
        // is unboxed here.
        if (!showCiphertext) return params;

        HttpParams httpParams = new HttpParams();
        JSONObject json = new JSONObject();

        Map<String, List<String>> paramsMap = params.urlParamsMap;
        for (Map.Entry<String, List<String>> entry : paramsMap.entrySet()){
            // Only the first value of each key survives, and keys with no values are dropped:
            // a=[1,2], b=[] becomes {"a":"1"}.
            if (!entry.getValue().isEmpty()) {
                try {
                    json.put(entry.getKey(), entry.getValue().get(0));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        String data = json.toString();
        String ciphertext;
        ciphertext = EncryptSecretUtil.encrypt(data);
        if(!TextUtils.isEmpty(ciphertext)){
            httpParams.put("ciphertext", ciphertext);
            return httpParams;
        }else{
            return params;
        }
    }
}
