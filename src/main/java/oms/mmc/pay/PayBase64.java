/*
 * Base64 for order contents with Android's codec and NO_WRAP, so encoded text is one line; strings
 * are encoded as their UTF-8 bytes.
 */
package oms.mmc.pay;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 (no line breaks) for order contents.
 */
public class PayBase64 {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String encode(String text) {
        return encode(text.getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
