/*
 * Encrypts a string for transport in three steps. The plaintext is first Base64-encoded, then
 * encrypted with a cipher transformation, key and IV chosen by the caller. The ciphertext is then
 * Base64-encoded and URL-encoded.
 */
package com.velviria.bountycommunity.utils.common;

import java.net.URLEncoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import oms.mmc.encryption.Base64;

public class MarketPasswordUtil {
    /**
     * Parameters in order are the plaintext, the charset used for the key, IV and text bytes, the
     * cipher transformation, the key string and the IV string; the key bytes must be 16, 24 or 32
     * long for AES.
     */
    public static String encrypt(String str, String str2, String str3, String str4, String str5) throws Exception {
        String encodeToString = Base64.encodeUtf8(str);
        Cipher instance = Cipher.getInstance(str3);
        SecretKeySpec secretKeySpec = new SecretKeySpec(str4.getBytes(str2), "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(str5.getBytes(str2));
        // The IV is applied only when the transformation names CBC; in other modes the cipher is
        // initialised with the key alone, so str5 is converted to bytes but has no effect.
        if (str3.contains("CBC")) {
            instance.init(1, secretKeySpec, ivParameterSpec);
        } else {
            instance.init(1, secretKeySpec);
        }
        String encode = URLEncoder.encode(Base64.encode(instance.doFinal(encodeToString.getBytes(str2))), "UTF-8");
        return encode;
    }
}
