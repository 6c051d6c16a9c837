package oms.mmc.pay;

import oms.mmc.pay.gmpay.OnGmpayListener;

/**
 * Results of the legacy pay channels (Alipay, WeChat, UnionPay, MM, Google Play).
 */
public interface OnMMCPayListener extends OnGmpayListener {
    void onPaySuccess(String extraData);

    /**
     * The channel's SDK is ready to pay.
     */
    void onInitFinished();
}
