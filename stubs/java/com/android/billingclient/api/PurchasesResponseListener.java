package com.android.billingclient.api;

/** Stand-in for the billing library's purchases-query listener: plain interface. */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, java.util.List<Purchase> purchases);
}
