/*
 * Process-wide billing state built on the Play Billing client. The constructor gives every plan id
 * a details LiveData and a state LiveData, then requests those plans' details and the held
 * subscriptions. Details come back through onSkuDetailsResponse, and the subscriptions query
 * answers through SubscriptionPurchasesListener. The store's own purchase updates arrive in
 * onPurchasesUpdated, which emits each purchase and then sets the plans' states through
 * processPurchases. updateSubscribedState combines a plan's details and state into one subscribed
 * flag.
 */
package com.lorvavik.ncertsolutionsforclass8.billing;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import app.core.main.billing.SubscriptionPurchasesListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One billing source per application: the billing client, the details and purchase state of each
 * plan, and the purchases reported by the store.
 */
public class BillingDataSource implements PurchasesUpdatedListener, SkuDetailsResponseListener {

    public static final String TAG = "BillingDataSource";
    /**
     * Shared instance; it is replaced when getInstance is called with a different Application
     * object.
     */
    public static BillingDataSource instance;

    public final Application application;
    public final BillingClient billingClient;
    /**
     * Keyed by plan id; only ids given at construction have entries, so details or purchases for
     * other ids are ignored.
     */
    public final Map<String, MutableLiveData<SkuDetails>> skuDetailsLiveDataMap = new HashMap<>();
    // Purchase.PurchaseState of each plan; UNSPECIFIED_STATE until a purchase is reported.
    public final Map<String, MutableLiveData<Integer>> skuStateLiveDataMap = new HashMap<>();
    public final MutableLiveData<List<String>> inAppSkuListLiveData = new MutableLiveData<>();
    /**
     * Carries each purchase the store reports, one value per purchase.
     */
    public final MutableLiveData<Purchase> purchaseUpdates = new MutableLiveData<>();
    /**
     * This class only ever sets it to false, at the end of onPurchasesUpdated.
     */
    public final MutableLiveData<Boolean> billingFlowInProcess = new MutableLiveData<>();

    /**
     * synchronized so that two threads asking at once cannot build two clients. The check is by
     * identity, so passing another Application object builds a new source, client and maps.
     */
    public static synchronized BillingDataSource getInstance(Application application, String[] skus) {
        if (instance == null || instance.application != application) {
            instance = new BillingDataSource(application, skus);
        }
        return instance;
    }

    /**
     * Both maps are filled before the client exists, so every callback finds a LiveData for each
     * plan id.
     */
    private BillingDataSource(Application application, String[] skus) {
        this.application = application;
        for (String sku : skus) {
            skuDetailsLiveDataMap.put(sku, new MutableLiveData<>());
            // With a non-null starting state, updateSubscribedState reports false rather than
            // meeting null before any purchase arrives.
            skuStateLiveDataMap.put(sku, new MutableLiveData<>(Purchase.PurchaseState.UNSPECIFIED_STATE));
        }
        // This source is the purchases listener, so the store's updates reach onPurchasesUpdated.
        billingClient = new BillingClientImpl(application, this);
        // One request covers all plan ids; the answer comes to onSkuDetailsResponse.
        billingClient.querySkuDetails(Arrays.asList(skus), this);
        refreshPurchases();
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details) {
        // Each returned details object is routed to its plan by sku, and skus without an entry are
        // skipped.
        for (SkuDetails skuDetails : details) {
            MutableLiveData<SkuDetails> liveData = skuDetailsLiveDataMap.get(skuDetails.getSku());
            if (liveData != null) liveData.setValue(skuDetails);
        }
    }

    /** Reads the held subscriptions again into the plans' states. */
    public void refreshPurchases() {
        // "subs" is the subscription product type, so only held subscriptions are read; the answer
        // goes to SubscriptionPurchasesListener with this source.
        billingClient.queryPurchasesAsync("subs", new SubscriptionPurchasesListener(this));
    }

    /**
     * A purchase can list several skus, and each known one takes that purchase's state; with two
     * purchases of one sku, the later one in the list wins.
     */
    public void processPurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            for (String sku : purchase.getSkus()) {
                MutableLiveData<Integer> state = skuStateLiveDataMap.get(sku);
                if (state != null) state.setValue(purchase.getPurchaseState());
            }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        Log.d(TAG, "onPurchasesUpdated: " + result.responseCode + " " + result.debugMessage);
        // A response code of 0 is OK; on any other code, such as a user cancel, nothing is emitted
        // or stored, but the flow is still marked over.
        if (result.responseCode == 0 && purchases != null) {
            // Purchase updates go out first, so their observers have stored the plan before the
            // purchase status turns true.
            for (Purchase purchase : purchases) {
                // setValue reaches active observers at once, so each sees every purchase, while an
                // observer that is inactive sees only the last when it becomes active.
                purchaseUpdates.setValue(purchase);
            }
            processPurchases(purchases);
        }
        // Runs after success and failure alike, so observers always see the flow end.
        billingFlowInProcess.setValue(Boolean.FALSE);
    }

    /** A plan is held when its details are known and its purchase state is PURCHASED. */
    public void updateSubscribedState(MutableLiveData<Boolean> subscribed, LiveData<SkuDetails> details,
                                      LiveData<Integer> state) {
        // Example: details present and state PURCHASED gives true; state PENDING, or details not
        // yet loaded, gives false. It reads only the current values, so it has to run again
        // whenever either one changes.
        Integer purchaseState = state.getValue();
        // The null check guards the unboxing done by the == comparison.
        subscribed.setValue(details.getValue() != null && purchaseState != null
                && purchaseState == Purchase.PurchaseState.PURCHASED);
    }
}
