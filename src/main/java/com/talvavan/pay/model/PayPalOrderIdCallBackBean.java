package com.talvavan.pay.model;

/**
 * An order made for a PayPal payment: the pay back end's order id, PayPal's order id and the
 * channel used.
 */
public class PayPalOrderIdCallBackBean {
    private String v3OrderId = "";
    private String payPalOrderId = "";
    private String channelId = "";

    public String getV3OrderId() {
        return v3OrderId;
    }

    public String getPayPalOrderId() {
        return payPalOrderId;
    }

    public String getChannelId() {
        return channelId;
    }
}
