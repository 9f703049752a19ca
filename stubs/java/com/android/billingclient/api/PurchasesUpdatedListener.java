package com.android.billingclient.api;

/** Stand-in for the billing library's purchases-updated listener: plain interface. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, java.util.List<Purchase> purchases);
}
