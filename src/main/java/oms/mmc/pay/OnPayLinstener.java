package oms.mmc.pay;

/**
 * How a payment in a pay app ended, other than paid: cancelled by the user or failed (with the
 * payment's extra data and a message).
 */
public interface OnPayLinstener {
    void onPayCancel(String extraData);

    void onPayFail(String extraData, String errorMessage);
}
