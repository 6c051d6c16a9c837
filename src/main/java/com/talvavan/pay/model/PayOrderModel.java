package com.talvavan.pay.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * An order of the pay back end: what it sells, its price, whether it is paid, and the web pay
 * addresses of the channels that pay in a browser (keyed by channel mark).
 */
public class PayOrderModel implements Serializable {
    private String orderId;
    private String subject;
    private float amount;
    private float originalAmount;
    private String currency;
    private boolean pay;
    private String recordId;
    private PayModuleModel payModule;
    private ProductsBean products;
    private Map<String, String> payUrls;

    public String getOrderId() {
        return orderId;
    }

    public String getSubject() {
        return subject;
    }

    public float getAmount() {
        return amount;
    }

    public float getOriginalAmount() {
        return originalAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isPay() {
        return pay;
    }

    public String getRecordId() {
        return recordId;
    }

    public PayModuleModel getPayModule() {
        return payModule;
    }

    public ProductsBean getProducts() {
        return products;
    }

    public String getPayUrlByPayMethod(String payMethod) {
        return payUrls == null ? null : payUrls.get(payMethod);
    }

    /**
     * The products an order holds.
     */
    public static class ProductsBean implements Serializable {
        private List<ProductBean> list;

        public List<ProductBean> getList() {
            return list;
        }
    }

    /**
     * One product of an order; params is the JSON text of its parameters.
     */
    public static class ProductBean implements Serializable {
        private String id;
        private String params;

        public String getId() {
            return id;
        }

        public String getParams() {
            return params;
        }
    }
}
