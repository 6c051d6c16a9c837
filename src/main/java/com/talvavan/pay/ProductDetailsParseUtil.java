/*
 * Converts a Play Billing ProductDetails into a GmProductDetails. It reads the price fields from
 * the subscription offers when the product type is SUBS, and from the one-time offer otherwise.
 * The id, type and texts are copied as they are. When no offer or pricing phase exists, the price
 * stays as an empty string, 0 micros and an empty currency.
 */
package com.talvavan.pay;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.talvavan.pay.bean.GmProductDetails;

import java.util.List;

/**
 * Turns Play Billing's ProductDetails into GmProductDetails. A subscription takes its price from
 * the first pricing phase of its first offer.
 */
public class ProductDetailsParseUtil {

    /**
     * Returns null for null input.
     */
    public static GmProductDetails parse(ProductDetails details) {
        if (details == null) {
            return null;
        }
        String formattedPrice = "";
        long micros = 0L;
        String currency = "";
        // Any type other than SUBS, including in-app products, takes the one-time offer branch.
        if (BillingClient.ProductType.SUBS.equals(details.getProductType())) {
            List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
            if (offers != null && !offers.isEmpty()) {
                List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
                // An empty phase list keeps the empty price defaults.
                if (!phases.isEmpty()) {
                    formattedPrice = phases.get(0).getFormattedPrice();
                    // Micros are the price times 1,000,000, so 9.99 becomes 9990000.
                    micros = phases.get(0).getPriceAmountMicros();
                    currency = phases.get(0).getPriceCurrencyCode();
                }
            }
        } else {
            ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
            // A null one-time offer also keeps the defaults.
            if (offer != null) {
                formattedPrice = offer.getFormattedPrice();
                micros = offer.getPriceAmountMicros();
                currency = offer.getPriceCurrencyCode();
            }
        }
        return new GmProductDetails(details.getProductId(), details.getProductType(), details.getTitle(), details.getName(),
                details.getDescription(), formattedPrice, micros, currency);
    }
}
