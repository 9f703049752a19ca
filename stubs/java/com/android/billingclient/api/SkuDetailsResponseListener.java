package com.android.billingclient.api;

/** Stand-in for the billing library's product-details listener: plain interface. */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(d.a.a.a.f_2 result, java.util.List<SkuDetails> details);
}
