/*
 * Computes the MD5 digest of a string's UTF-8 bytes and returns it as 32 lowercase hex characters,
 * or null if MD5 is unavailable.
 */
package oms.mmc.encryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要（小写十六进制）。
 */
public class MD5 {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuffer buf = new StringBuffer();
            for (byte b : digest) {
                appendHex(b, buf);
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Appends one byte as two lowercase hex digits.
     */
    public static void appendHex(byte b, StringBuffer buf) {
        // Masking after the shift drops sign extension. Byte -1 gives (-1 >> 4) & 0x0f = 15 and -1
        // & 0x0f = 15, which appends "ff".
        buf.append(HEX[(b >> 4) & 0x0f]).append(HEX[b & 0x0f]);
    }
}
