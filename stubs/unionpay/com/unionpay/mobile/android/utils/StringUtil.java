// Stand-in for the UnionPay SDK's StringUtil (no registry serves it).
package com.unionpay.mobile.android.utils;

public final class StringUtil {

    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
