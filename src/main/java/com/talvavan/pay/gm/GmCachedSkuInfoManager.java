package com.talvavan.pay.gm;

import com.android.billingclient.api.ProductDetails;

import java.util.HashMap;
import java.util.Map;

/**
 * Google Play products already queried in this process, by product id, so a payment need not ask
 * Play again.
 */
public class GmCachedSkuInfoManager {
    private static final GmCachedSkuInfoManager INSTANCE = new GmCachedSkuInfoManager();

    private final Map<String, ProductDetails> cache = new HashMap<>();

    private GmCachedSkuInfoManager() {
    }

    public static GmCachedSkuInfoManager getInstance() {
        return INSTANCE;
    }

    public synchronized ProductDetails getProductDetails(String productId) {
        return cache.get(productId);
    }

    public synchronized void putProductDetails(ProductDetails details) {
        if (details != null) {
            cache.put(details.getProductId(), details);
        }
    }

    public void cacheProductDetails(ProductDetails details) {
        putProductDetails(details);
    }
}
