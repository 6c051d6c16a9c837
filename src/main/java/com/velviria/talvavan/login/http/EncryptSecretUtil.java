package com.velviria.talvavan.login.http;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes a request's params for the single "ciphertext" field. Empty input gives "".
 */
public class EncryptSecretUtil {

    public static String encrypt(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
