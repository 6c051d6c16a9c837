package oms.mmc.util;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密：CBC 模式，密钥同时作 IV，密文以 Base64（NO_WRAP）表示。
 * Every method returns null when the text can't be processed.
 */
public class MMCAES {
    private static final Charset CHARSET = StandardCharsets.UTF_8;
    private static final String DEFAULT_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    // Same key convention as the app's other AES helper (com.wz.wz_sdk.util.MMCAES).
    private static final String KEY = "abcdefghijklmnop";

    public static String encrypt(String text) {
        return encrypt(DEFAULT_TRANSFORMATION, text);
    }

    public static String decrypt(String cipherText) {
        return decrypt(DEFAULT_TRANSFORMATION, cipherText, false);
    }

    public static String encrypt(String transformation, String text) {
        if (text == null) return null;
        try {
            Cipher cipher = newCipher(transformation, Cipher.ENCRYPT_MODE);
            byte[] out = cipher.doFinal(text.getBytes(CHARSET));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            L.e("MMCAES", "encrypt failed", e);
            return null;
        }
    }

    /**
     * @param restorePlus form/url decoding turns Base64 '+' into ' '; when set, spaces are turned back.
     */
    public static String decrypt(String transformation, String cipherText, boolean restorePlus) {
        if (cipherText == null || cipherText.length() == 0) return null;
        try {
            String text = restorePlus ? cipherText.replace(' ', '+') : cipherText;
            Cipher cipher = newCipher(transformation, Cipher.DECRYPT_MODE);
            byte[] out = cipher.doFinal(Base64.decode(text, Base64.NO_WRAP));
            return new String(out, CHARSET);
        } catch (Exception e) {
            L.e("MMCAES", "decrypt failed", e);
            return null;
        }
    }

    /**
     * URL-decodes text (UTF-8); text that isn't valid url-encoding comes back unchanged.
     */
    public static String decodeText(String text) {
        if (text == null) return null;
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    /**
     * A parameter value as it goes into the JSON to encrypt: JSON object/array text is kept as
     * JSON, anything else as the string.
     */
    public static Object normalizeValue(String value) {
        if (value == null) return JSONObject.NULL;
        String trimmed = value.trim();
        try {
            if (trimmed.startsWith("{") && trimmed.endsWith("}")) return new JSONObject(trimmed);
            if (trimmed.startsWith("[") && trimmed.endsWith("]")) return new JSONArray(trimmed);
        } catch (Exception ignored) {
        }
        return value;
    }

    private static Cipher newCipher(String transformation, int mode) throws Exception {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(transformation);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            // PKCS7 and PKCS5 padding are the same for AES; some providers only name PKCS5.
            cipher = Cipher.getInstance(transformation.replace("PKCS7Padding", "PKCS5Padding"));
        }
        byte[] key = KEY.getBytes(CHARSET);
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        return cipher;
    }
}
