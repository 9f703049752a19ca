package com.android.billingclient.api;

import java.util.List;

/** Stand-in for the billing library's client: plain, see BillingClientImpl. */
public abstract class BillingClient {
    /** Whether the client is connected. */
    public abstract boolean isReady();

    /** Queries the held purchases of a type ("inapp", "subs"). */
    public abstract void queryPurchasesAsync(String skuType, PurchasesResponseListener listener);

    /** Queries the details of these products. */
    public abstract void querySkuDetails(List<String> skus, SkuDetailsResponseListener listener);
}
