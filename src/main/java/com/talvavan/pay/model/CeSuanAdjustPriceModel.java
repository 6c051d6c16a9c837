/*
 * Read-only holder for that answer: the outer object only wraps data, and the nested bean carries
 * the outcome flag, the adjusted amount and the order as it stands after the change.
 */
package com.talvavan.pay.model;

import java.io.Serializable;

/**
 * Answer to applying a coupon to an existing order.
 */
public class CeSuanAdjustPriceModel implements Serializable {
    /**
     * Null until filled, so callers must check it before reading the nested bean.
     */
    private CeSuanAdjustPriceDataBean data;

    public CeSuanAdjustPriceDataBean getData() {
        return data;
    }

    public static class CeSuanAdjustPriceDataBean implements Serializable {
        private boolean result;
        private float adjustAmount;
        private PayOrderModel orderInfo;

        public boolean isResult() {
            return result;
        }

        public float getAdjustAmount() {
            return adjustAmount;
        }

        public PayOrderModel getOrderInfo() {
            return orderInfo;
        }
    }
}
