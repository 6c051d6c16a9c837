/*
 * Validation helpers for login form fields. Each one returns true when the input passes; otherwise
 * it shows a single toast through the shared TipUtils instance and returns false, so callers can
 * stop at the first failure. Empty means null or zero length, as TextUtils.isEmpty defines it, and
 * whitespace is never trimmed before a check.
 */
package com.velviria.talvavan.login.common;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.TipUtils;

public class VerifyUtil {

    /**
     * Checks emptiness only; the number's format is not checked here.
     */
    public static boolean checkPhoneNotEmpty(Context context, String phone) {
        TipUtils tipUtils = TipUtils.getInstance();
        if (TextUtils.isEmpty(phone)) {
            tipUtils.showToastResId(context, R.string.talvavan_login_hint_phone2);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 检查手机号码，要根据区域判断
     */
    public static boolean checkPhoneNumber(Context context, boolean isChinese, String phoneNumber) {
        TipUtils tipUtils = TipUtils.getInstance();
        // Chooses between the two formats; both report empty input with talvavan_login_hint_phone
        // and a bad format with talvavan_login_hint_phone_3.
        if (isChinese) {
            if (TextUtils.isEmpty(phoneNumber)) {
                tipUtils.showToastResId(context, R.string.talvavan_login_hint_phone);
                return false;
            } else {
                // Exactly 11 digits starting with 1: "13800000000" passes, while "23800000000" and
                // the 10-digit "1380000000" fail.
                String REGEX = "^1[0-9]{10}$";
                boolean matches = phoneNumber.matches(REGEX);
                if (!matches) {
                    tipUtils.showToastResId(context, R.string.talvavan_login_hint_phone_3);
                    return false;
                }
                return true;
            }
        } else {
            // "00" is caught here, so it gets the empty-input toast instead of the format toast
            // that the regex below would give a 2-digit value.
            if (TextUtils.isEmpty(phoneNumber) || "00".equals(phoneNumber)) {
                tipUtils.showToastResId(context, R.string.talvavan_login_hint_phone);
                return false;
            } else {
                // Only 8 to 17 digits: "12345678" passes, and "+4412345678" fails because of the
                // plus sign.
                String REGEX = "^[0-9]{8,17}$";
                boolean matches = phoneNumber.matches(REGEX);
                if (!matches) {
                    tipUtils.showToastResId(context, R.string.talvavan_login_hint_phone_3);
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public static boolean checkPasswordOrQuickCode(Context context, boolean toIncludeSms, String password) {
        TipUtils tipUtils = TipUtils.getInstance();
        if (TextUtils.isEmpty(password)) {
            // toIncludeSms only chooses which toast explains the empty field; no length or format
            // rule is applied.
            if (!toIncludeSms) {
                tipUtils.showToastResId(context, R.string.talvavan_login_hint_password_1);
            } else {
                tipUtils.showToastResId(context, R.string.talvavan_login_hint_quick_number);
            }
            return false;
        } else {
            return true;
        }
    }

    public static boolean checkInputNotEmpty(Context context, String password) {
        TipUtils tipUtils = TipUtils.getInstance();
        // Uses the same empty test as the other checks but always shows
        // talvavan_login_hint_password_8.
        boolean empty = TextUtils.isEmpty(password);
        if (empty) {
            tipUtils.showToastResId(context, R.string.talvavan_login_hint_password_8);
        }
        return !empty;
    }


    /**
     * 检查密码规则
     *
     * @return true 通过；false 不通过
     */
    public static boolean checkPasswordFormat(Context context, String password) {
        TipUtils tipUtils = TipUtils.getInstance();
        if (TextUtils.isEmpty(password)) {
            tipUtils.showToastResId(context, R.string.talvavan_login_hint_password_1);
            return false;
        } else {
            // 6 to 18 ASCII letters or digits: "abc12" (5 characters) and "abc 123" (contains a
            // space) fail, and "abc123" passes.
            String REGEX = "^[a-zA-Z0-9]{6,18}$";
            boolean matches = password.matches(REGEX);
            if (!matches) {
                tipUtils.showToastResId(context, R.string.talvavan_login_hint_password_9);
                return false;
            }
            return true;
        }
    }

    /**
     * 检查密码确认信息
     *
     * @param context         context
     * @param toBeCheckPwd    需要检查的密码
     * @param confirmPassword 需要比对的密码
     * @return true 通过；false 不通过
     */
    public static boolean checkPasswordConfirm(Context context, String toBeCheckPwd, String confirmPassword) {
        TipUtils tipUtils = TipUtils.getInstance();
        if (TextUtils.isEmpty(confirmPassword)) {
            tipUtils.showToastResId(context, R.string.talvavan_login_hint_password_4);
            return false;
        } else {
            // Compared from the confirmation side, so a null first password counts as a mismatch;
            // the match is exact and case sensitive.
            if (!confirmPassword.equals(toBeCheckPwd)) {
                tipUtils.showToastResId(context, R.string.talvavan_login_hint_password_10);
                return false;
            }
            return true;
        }
    }

    /**
     * 校验邮箱格式
     *
     * @param context context
     * @param email   邮箱地址
     * @return true 通过；false 不通过
     */
    public static boolean checkEmailFormat(Context context, String email) {
        TipUtils tipUtils = TipUtils.getInstance();
        if (TextUtils.isEmpty(email)) {
            tipUtils.showToastResId(context, R.string.talvavan_login_hint_phone1);
            return false;
        } else {
            // Only requires an '@' somewhere in the string, so "a@" passes.
            if (!email.contains("@")) {
                tipUtils.showToastResId(context, R.string.talvavan_login_hint_phone_13);
                return false;
            }
        }
        return true;
    }
}
