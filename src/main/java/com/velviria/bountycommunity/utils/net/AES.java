/*
 * Decrypts Base64 text with AES in CBC mode without padding, returning the trimmed plaintext, or
 * null when any step throws.
 */
package com.velviria.bountycommunity.utils.net;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES {
    public static String decrypt(String encryData, String pkey, String iv) {
        try {
            byte[] mData = Base64.decode(encryData, Base64.NO_PADDING);
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec key = new SecretKeySpec(pkey.getBytes(), "AES");
            IvParameterSpec ivParams = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, key, ivParams);
            byte[] result = cipher.doFinal(mData);
            // With NoPadding the decrypted length equals the ciphertext length, a multiple of 16
            // bytes; trim() removes leading and trailing characters up to space, including zero
            // bytes that fill the last block.
            return new String(result).trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
