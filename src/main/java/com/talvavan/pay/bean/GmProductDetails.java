package com.talvavan.pay.bean;

/**
 * The parts of a Google Play product that travel with a pay result as JSON: its id, type, texts
 * and price (micros and currency).
 */
public class GmProductDetails {
    private String productId;
    private String productType;
    private String title;
    private String name;
    private String description;
    private String formattedPrice;
    private long priceAmountMicros;
    private String priceCurrencyCode;

    public GmProductDetails(String productId, String productType, String title, String name, String description,
                            String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        this.name = name;
        this.description = description;
        this.formattedPrice = formattedPrice;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }
}
