package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import d.a.a.a.v;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Stand-in for the billing library's client implementation: plain and unpaid. It is connected at once, holds
 * no products and no purchases until a test's own call puts them in, and answers every buy intent with
 * BILLING_UNAVAILABLE (3), so nothing is ever bought by the app itself.
 */
public class BillingClientImpl extends BillingClient {
    static final List<SkuDetails> heldDetails = new ArrayList<>();
    static final List<Purchase> heldPurchases = new ArrayList<>();
    static BillingClientImpl current;

    public String b = "stand-in";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    // Capabilities, all supported so the buy-intent request is made (and answered unpaid).
    public boolean h = true, j = true, k = true, m = true, n = true, o = true, p = true, q = true, r;
    final PurchasesUpdatedListener listener;
    List<String> detailsSkus;
    SkuDetailsResponseListener detailsListener;

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.e = context;
        this.listener = listener;
        current = this;
    }

    @Override
    public boolean isReady() {
        // Always true, with no connection made; the library's client answers true only while it is
        // connected to the billing service.
        return true;
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        // skuType is ignored, so held purchases of every type are answered, and the listener runs
        // before this returns; the library answers only purchases of the asked type,
        // asynchronously.
        listener.onQueryPurchasesResponse(v.k, new ArrayList<>(heldPurchases));
    }

    /** Answers the held details of these SKUs now and again whenever a test adds details. */
    @Override
    public void querySkuDetails(List<String> skus, SkuDetailsResponseListener listener) {
        detailsSkus = skus;
        detailsListener = listener;
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : heldDetails) {
            if (skus.contains(details.getSku())) found.add(details);
        }
        listener.onSkuDetailsResponse(v.k, found);
    }

    /** Reports a purchase-flow result (no purchases) to the app's listener. */
    public void e(BillingResult result) {
        listener.onPurchasesUpdated(result, null);
    }

    /** Runs the request at once and returns its finished future. */
    public Future h(Callable callable, long timeoutMs, Runnable onTimeout, Handler handler) {
        FutureTask task = new FutureTask(callable);
        task.run();
        return task;
    }

    /** The answer of every buy-intent request: BILLING_UNAVAILABLE (3). */
    public static Bundle unpaid(String sku) {
        Log.d("BillingClient", "stand-in: no purchase of " + sku);
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        bundle.putString("DEBUG_MESSAGE", "Billing is not available in this build");
        return bundle;
    }

    /** Test hook: makes details of a product known; the last client's details query is answered again. */
    public static void addSkuDetailsForTest(SkuDetails details) {
        heldDetails.add(details);
        if (current != null && current.detailsListener != null) {
            current.querySkuDetails(current.detailsSkus, current.detailsListener);
        }
    }

    /** Test hook: holds a purchase and delivers it to the last client's purchases listener. */
    public static void deliverPurchaseForTest(Purchase purchase) {
        heldPurchases.add(purchase);
        if (current != null) current.listener.onPurchasesUpdated(v.k, Collections.singletonList(purchase));
    }

    /** Test hook: forgets the held products, purchases and client. */
    public static void resetForTest() {
        heldDetails.clear();
        heldPurchases.clear();
        current = null;
    }
}
