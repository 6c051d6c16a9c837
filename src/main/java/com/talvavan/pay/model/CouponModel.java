package com.talvavan.pay.model;

import java.io.Serializable;

/**
 * A user's coupon: its type (random, discount, save), what it saves and the scope it applies to.
 */
public class CouponModel implements Serializable {
    private String id;
    private String name;
    private String code;
    private String type;
    private float save;
    private float maxSave;
    private float discount;
    private ScopeModel scope;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public float getSave() {
        return save;
    }

    public float getMaxSave() {
        return maxSave;
    }

    public float getDiscount() {
        return discount;
    }

    public ScopeModel getScope() {
        return scope;
    }

    /**
     * Where a coupon applies: the least amount it needs and the coupon id an order is made with.
     */
    public static class ScopeModel implements Serializable {
        private String couponId;
        private float amount;

        public String getCouponId() {
            return couponId;
        }

        public float getAmount() {
            return amount;
        }
    }
}
