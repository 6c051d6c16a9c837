/*
 * Thin wrappers over android.util.Base64 with NO_WRAP, so the output has no line breaks. For
 * example, encodeUtf8("ab") gives "YWI=".
 */
package oms.mmc.encryption;

import java.nio.charset.StandardCharsets;

/**
 * Base64 编解码（标准字母表，不换行）。
 */
public class Base64 {

    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.NO_WRAP);
    }

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    /**
     * Base64 of a string's UTF-8 bytes.
     */
    public static String encodeUtf8(String text) {
        return encode(text.getBytes(StandardCharsets.UTF_8));
    }
}
