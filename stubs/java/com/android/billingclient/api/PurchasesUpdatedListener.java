package com.android.billingclient.api;

/** Stand-in for the billing library's purchases-updated listener: plain interface. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(d.a.a.a.f_2 result, java.util.List<Purchase> purchases);
}
