/*
 * Adds onPurchaseResult to the pay listener. GMPayHelper calls it with errCode 0 and the
 * purchase's JSON and signature.
 */
package oms.mmc.pay.gmpay;

import oms.mmc.pay.OnPayLinstener;

public interface OnGmpayListener extends OnPayLinstener {
    void onPurchaseResult(String orderId, int errCode, String purchases, String signature);
}
