package com.android.billingclient.api;

/** Stand-in for the billing library's product-details listener: plain interface. */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, java.util.List<SkuDetails> details);
}
