// Stand-in for the UnionPay SDK's DimenUtil (no registry serves it).
package com.unionpay.mobile.android.utils;

import android.content.Context;

public final class DimenUtil {

    /** dp to pixels, rounded to the nearest pixel. */
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
