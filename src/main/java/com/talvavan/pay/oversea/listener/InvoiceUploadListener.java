/*
 * Reports an invoice upload: an error message, or success with a result string.
 */
package com.talvavan.pay.oversea.listener;

public interface InvoiceUploadListener {
    /**
     * 上傳錯誤
     */
    void onError(String vMessage);

    /**
     * 上傳成功
     */
    void onSuccess(String vInvoiceNo);
}
