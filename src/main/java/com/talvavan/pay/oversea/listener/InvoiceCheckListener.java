/*
 * Reports an invoice check: an error message, or success with no data.
 */
package com.talvavan.pay.oversea.listener;

public interface InvoiceCheckListener {
    /**
     * 請求錯誤
     */
    void onError(String vMessage);

    void onSuccess();
}
