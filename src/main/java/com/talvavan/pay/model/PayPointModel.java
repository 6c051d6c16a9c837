/*
 * Holds one purchasable pay point as read-only data: id, name, prices, currency, an exchange rate
 * and the store product ids with their sale price. Every field has a getter and no setter, so
 * values come only from outside this class's methods. The nested beans hang off the point, and all
 * of them are Serializable, so the whole point can travel as one object.
 */
package com.talvavan.pay.model;

import java.io.Serializable;
import java.util.List;

/**
 * A pay point (product) with its price, adjusted price, exchange rate and in-app ids.
 */
public class PayPointModel implements Serializable {
    private String id;
    private String name;
    private float amount;
    private float originAmount;
    private String currency;
    private boolean priceAdjustment;
    private String priceAdjustmentE;
    private ExchangeRateBean exchangeRate;
    /**
     * May be null; getIapList returns this list itself, so a caller's changes to it show up here.
     */
    private List<IapBean> iapList;
    private IapPayBean iapPayBean;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getAmount() {
        return amount;
    }

    public float getOriginAmount() {
        return originAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isPriceAdjustment() {
        return priceAdjustment;
    }

    public String getPriceAdjustmentE() {
        return priceAdjustmentE;
    }

    public ExchangeRateBean getExchangeRate() {
        return exchangeRate;
    }

    public List<IapBean> getIapList() {
        return iapList;
    }

    public IapPayBean getIapPayBean() {
        return iapPayBean;
    }

    public static class ExchangeRateBean implements Serializable {
        private String currency;
        private float rate;

        public String getCurrency() {
            return currency;
        }

        public float getRate() {
            return rate;
        }
    }

    /**
     * An in-app product id for one store ("google").
     */
    public static class IapBean implements Serializable {
        private String type;
        private String iap;

        public String getType() {
            return type;
        }

        public String getIap() {
            return iap;
        }
    }

    /**
     * The price the store product is sold at.
     */
    public static class IapPayBean implements Serializable {
        /**
         * Boxed Double, so getAmount returns null when no store price was filled in, not 0.
         */
        private Double amount;
        private String currency;

        public Double getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }
    }
}
