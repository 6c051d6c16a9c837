package com.talvavan.pay.http;

import com.lzy.okgo.model.HttpParams;

/**
 * Encrypts request params the way the account requests do: with showCiphertext the params are
 * sent as one encrypted "ciphertext" field.
 */
public class EncryptionUtil {

    public static HttpParams encryptParams(HttpParams params, Boolean showCiphertext) {
        return com.velviria.talvavan.login.helper.EncryptionUtil.encryptParams(params, showCiphertext);
    }
}
