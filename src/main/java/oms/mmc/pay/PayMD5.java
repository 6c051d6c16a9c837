/*
 * Hashes a text's UTF-8 bytes with MD5 and prints the digest with %032x, which keeps the leading
 * zeros BigInteger drops (a digest starting 0x05 would otherwise give 31 digits); any exception
 * gives "".
 */
package oms.mmc.pay;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 of a text as 32 lower-case hex digits.
 */
public class PayMD5 {

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }
}
