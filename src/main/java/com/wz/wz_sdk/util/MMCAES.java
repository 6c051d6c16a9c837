/*
 * Decrypts Base64-encoded AES ciphertext through javax.crypto and returns the plaintext as a UTF-8
 * string, or null when any step fails. decryptWithDefaultKey fixes the transformation and key, and
 * decryptAes does the work. The Base64 text is decoded with NO_WRAP, the UTF-8 bytes of key become
 * the cipher key, and the decrypted bytes are read back as UTF-8.
 */
package com.wz.wz_sdk.util;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class MMCAES {
    private static final Charset charset = StandardCharsets.UTF_8;

    public static String decryptWithDefaultKey(String encryptedBase64) {
        // Passes a fixed 16-character key with CBC and PKCS5 padding. The result is null whenever
        // decryption fails.
        return decryptAes("AES/CBC/PKCS5Padding", "abcdefghijklmnop", encryptedBase64);
    }

    // The key bytes double as the IV.
    public static String decryptAes(String instance, String key, String encryptedBase64) {
        try {
            final byte[] encryptedBytes = decodeBase64(encryptedBase64);
            SecretKeySpec aesKey = new SecretKeySpec(key.getBytes(charset), "AES");
            Cipher cipher = Cipher.getInstance(instance);
            // AES in CBC mode needs a 16-byte IV. Because the IV is built from the key bytes, a
            // 24- or 32-byte key, though valid for AES itself, fails here and the method returns
            // null.
            cipher.init(Cipher.DECRYPT_MODE, aesKey, new IvParameterSpec(key.getBytes(charset)));
            byte[] origin = cipher.doFinal(encryptedBytes);
            return new String(origin, charset);
        } catch (Exception e) {
            // Any failure ends in null after the stack trace is printed, including malformed
            // Base64, an unknown transformation and bad padding from a wrong key, so callers must
            // check the result.
            e.printStackTrace();
        }

        return null;
    }

    private static byte[] decodeBase64(String encoded) {
        return Base64.decode(encoded,Base64.NO_WRAP);
    }
}
