/*
 * Stores three strings under fixed keys in MMCStorage, passing each value through MMCAES.encrypt
 * on write and MMCAES.decrypt on read. The first and second getters read with the sentinel default
 * "empty", so they can tell a missing key (null) from a stored empty value (""). The third getter
 * has no sentinel and decrypts whatever it reads, including an empty default.
 */
package oms.mmc.util;

import android.text.TextUtils;

public class PrivacyInfoStorage extends MMCStorage {
    private static final String FIRST_INFO_KEY = "68wBK3EPrfrXWwxFrKRo0g==";
    private static final String SECOND_INFO_KEY = "cA5oZE96yEaHhFaXKZItLA==";
    private static final String THIRD_INFO_KEY = "F69iqpNgzid8/VqAJdx3Zw==";
    private static final String EMPTY_INFO = "empty";

    public static void setFirstInfo(String info) {
        String encryptInfo = MMCAES.encrypt(info);
        String firstEncryptInfo = encryptInfo;
        // When encryption yields null nothing is written, so any earlier stored value stays.
        if (encryptInfo != null) {
            putString(FIRST_INFO_KEY, firstEncryptInfo);
        }
    }

    public static String getFirstInfo() {
        String info = MMCStorage.getString(FIRST_INFO_KEY, EMPTY_INFO);
        // An empty stored string returns "" before any decryption is attempted.
        if (TextUtils.isEmpty(info))
            return "";
        // Matching the sentinel that is returned as the default for an absent key yields null.
        if (EMPTY_INFO.equals(info))
            return null;

        String decryptInfo = MMCAES.decrypt(info);
        String firstDecryptInfo = decryptInfo;
        return firstDecryptInfo;
    }

    public static void setSecondInfo(String info) {
        String encryptInfo = MMCAES.encrypt(info);
        String secondEncryptInfo = encryptInfo;
        if (encryptInfo != null) {
            putString(SECOND_INFO_KEY, secondEncryptInfo);
        }
    }

    public static String getSecondInfo() {
        String info = MMCStorage.getString(SECOND_INFO_KEY, EMPTY_INFO);
        if (TextUtils.isEmpty(info))
            return "";
        if (EMPTY_INFO.equals(info))
            return null;

        String decryptInfo = MMCAES.decrypt(info);
        String secondDecryptInfo = decryptInfo;
        return secondDecryptInfo;
    }

    public static void setThirdInfo(String info) {
        String encryptInfo = MMCAES.encrypt(info);
        String thirdEncryptInfo = encryptInfo;
        if (encryptInfo != null) {
            putString(THIRD_INFO_KEY, thirdEncryptInfo);
        }
    }

    public static String getThirdInfo() {
        String info = MMCStorage.getString(THIRD_INFO_KEY, "");
        String decryptInfo = MMCAES.decrypt(info);
        String thirdDecryptInfo = decryptInfo;
        return thirdDecryptInfo;
    }
};
