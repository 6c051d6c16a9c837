package com.velviria.chatroom.code.ui.pay.model;

import com.talvavan.pay.model.PayChannelModel;

import java.math.BigDecimal;

/**
 * The yuanbao pay way: a pay channel that also carries the user's yuanbao balance and the price to pay.
 */
public class PayWayResult extends PayChannelModel {
    private float balance;
    private float price;

    public PayWayResult setBalance(float balance) {
        this.balance = balance;
        return this;
    }

    public PayWayResult setPrice(float price) {
        this.price = price;
        return this;
    }

    /**
     * The balance as shown, e.g. "12" or "12.5".
     */
    public String getBalance() {
        return new BigDecimal(Float.toString(balance)).stripTrailingZeros().toPlainString();
    }

    public boolean isNotEnoughBalance() {
        return balance < price;
    }
}
