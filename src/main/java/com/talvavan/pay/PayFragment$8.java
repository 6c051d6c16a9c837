/*
 * Receives the result of a product details query, takes the first returned ProductDetails, stores
 * it on the linked PayFragment and passes it to applyPayInfo to show its name and price; an empty
 * list changes nothing.
 */
package com.talvavan.pay;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

class PayFragment$8 implements ProductDetailsResponseListener {
    PayFragment fragment;
    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
        if (productDetailsList.size() > 0) {
            ProductDetails details = productDetailsList.get(0);
            fragment.productDetails = details;
            fragment.applyPayInfo(details);
        }
    }

}
