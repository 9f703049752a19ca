/*
 * Shows the one_month, six_months and one_year subscription plans and starts a Play billing
 * purchase for a chosen plan. onCreate gets the BillingDataSource from getInstance and wraps it in
 * SubscriptionViewModel and then BillingViewModel. It feeds each plan's SKU details LiveData
 * through the price and description mappers to observers that are given this activity.
 * isSubscribed merges a plan's details and state LiveData into one Boolean stream for the plan's
 * button observer. launchPurchase takes the cached SkuDetails for a SKU id, fills
 * BillingFlowParams and a buy-intent Bundle itself, asks BillingClientImpl for a buy intent and
 * starts ProxyBillingActivity with it; both methods read viewModel, so onCreate must run first.
 */
package com.lorvavik.ncertsolutionsforclass8.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.billing.BillingDataSource;
import com.google.android.material.button.MaterialButton;

import app.main.SubscriptionViewModel;
import app.core.subscription.billing.SkuDescriptionMapper;
import app.core.subscription.billing.SkuDetailsSourceObserver;
import app.core.subscription.billing.SkuPriceMapper;
import app.core.subscription.billing.SkuStateSourceObserver;
import app.core.subscription.billing.SkuTitleMapper;
import app.ui.listeners.SubscriptionHeaderObserver;
import app.ui.listeners.SubscriptionButtonObserver;
import app.ui.listeners.SubscriptionFooterObserver;
import app.ui.listeners.SubscriptionSecondaryObserver;
import app.ui.listeners.FaqClickListener;
import app.ui.listeners.SixMonthsClickListener;
import app.ui.listeners.OneMonthClickListener;
import app.ui.listeners.SubscriptionPriceObserver;
import app.ui.listeners.SubscriptionSubtitleObserver;
import app.ui.listeners.SubscribedStateObserver;
import app.ui.listeners.SkuDetailsObserver;
import app.ui.listeners.SubscriptionsRetryClickListener;
import app.ui.listeners.SubscriptionsSkuObserver;
import app.ui.listeners.SubscriptionsPremiumObserver;
import app.ui.listeners.SubscriptionsOneYearClickListener;
import app.viewmodel.BillingViewModel;

import d.a.a.a.v;
import d.f.b.b.h.h.q;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Keeps the billing view model and the plan views in public fields that onCreate fills; they stay
 * null until setContentView and the lookups have run.
 */
public class SubscriptionsActivity extends AppCompatActivity{

    /**
     * Simple class name; the log calls in launchPurchase use the literal tag "BillingDataSource"
     * instead.
     */
    public static final String TAG = SubscriptionsActivity.class.getSimpleName();
    /**
     * Set in onCreate; isSubscribed and launchPurchase dereference
     * viewModel.appRepository.billingDataSource, so calling them before onCreate throws
     * NullPointerException.
     */
    public BillingViewModel viewModel;
    /**
     * One card per plan; each gets its own click listener at the end of onCreate.
     */
    public CardView monthlyCard, halfYearlyCard, yearlyCard;
    /**
     * Price and description views per plan; the monthly ones use the unsuffixed ids sku_price and
     * sku_description.
     */
    public TextView monthlyPrice, monthlyDescription, halfYearlyPrice, halfYearlyDescription, yearlyPrice, yearlyDescription;
    /**
     * Check marks img_checked_1 to img_checked_3, in monthly, six-month, yearly order.
     */
    public ImageView monthlyCheck, halfYearlyCheck, yearlyCheck;

    /**
     * Every LiveData below is observed with this activity as lifecycle owner, so updates arrive
     * only while the activity is at least started, and the observers are removed when it is
     * destroyed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscriptions);

        // Passes the application, not the activity, together with the plan id list from
        // SubscriptionViewModel.PLAN_IDS.
        BillingDataSource billingDataSource = BillingDataSource.getInstance(this.getApplication(), SubscriptionViewModel.PLAN_IDS);
        // Built on every onCreate, but it only reaches a view model when the provider below has no
        // stored BillingViewModel yet.
        SubscriptionViewModel subscriptionRepository = new SubscriptionViewModel(billingDataSource);
        ImageButton imageButton = findViewById(R.id.btn_back);
        // The back button gets SubscriptionsRetryClickListener built with this activity.
        imageButton.setOnClickListener(new SubscriptionsRetryClickListener(this));

        // App Views
        monthlyCard = findViewById(R.id.subs_card_monthly);
        halfYearlyCard = findViewById(R.id.subs_card_half_yearly);
        yearlyCard = findViewById(R.id.subs_card_yearly);

        monthlyPrice = findViewById(R.id.sku_price);
        monthlyDescription = findViewById(R.id.sku_description);
        halfYearlyPrice = findViewById(R.id.sku_price_six_month);
        halfYearlyDescription = findViewById(R.id.sku_description_six_months);
        yearlyPrice = findViewById(R.id.sku_price_one_year);
        yearlyDescription = findViewById(R.id.sku_description_one_year);

        monthlyCheck = findViewById(R.id.img_checked_1);
        halfYearlyCheck = findViewById(R.id.img_checked_2);
        yearlyCheck = findViewById(R.id.img_checked_3);

        // Observe subscribed state and reflect it in the UI.
        TextView subscribedTextView = findViewById(R.id.text_subscribed);

        // The factory carries the repository into BillingViewModel's constructor.
        BillingViewModel.BillingViewModelFactory factory = new BillingViewModel.BillingViewModelFactory(subscriptionRepository);
        // ViewModelProvider keeps one BillingViewModel per activity across configuration changes
        // and calls the factory only when none exists, so after a rotation the earlier view model
        // and its repository stay in use.
        viewModel = new ViewModelProvider(this, factory).get(BillingViewModel.class);
        // SubscribedStateObserver receives the purchase status together with the text_subscribed
        // view.
        viewModel.getPurchaseStatus().observe(this, new SubscribedStateObserver(this, subscribedTextView));

        // The mappers are shared INSTANCE objects reused for all three plans.
        SkuTitleMapper titleMapper = SkuTitleMapper.INSTANCE;
        SkuPriceMapper priceMapper = SkuPriceMapper.INSTANCE;
        SkuDescriptionMapper descriptionMapper = SkuDescriptionMapper.INSTANCE;

        // Single Month Observers
        LiveData monthlyDetails = viewModel.appRepository.billingDataSource.skuDetailsLiveDataMap.get("one_month");
        Transformations.map(monthlyDetails, titleMapper);
        Transformations.map(monthlyDetails, priceMapper);
        // Each plan uses the same pattern: the description mapping of its details feeds one
        // observer and the price mapping feeds another. Here SkuDetailsObserver gets the one_month
        // details after descriptionMapper, each time the details LiveData emits.
        Transformations.map(monthlyDetails, descriptionMapper).observe(this, new SkuDetailsObserver(this));

        // Reads the same one_month details LiveData from the map again, under the same key.
        LiveData monthlyPriceDetails = viewModel.appRepository.billingDataSource.skuDetailsLiveDataMap.get("one_month");
        Transformations.map(monthlyPriceDetails, titleMapper);
        LiveData monthlyPriceData = Transformations.map(monthlyPriceDetails, priceMapper);
        Transformations.map(monthlyPriceDetails, descriptionMapper);
        // SubscriptionsSkuObserver gets the one_month details after priceMapper.
        monthlyPriceData.observe(this, new SubscriptionsSkuObserver(this));

        // 6 Month Observers
        LiveData sixMonthDetails = viewModel.appRepository.billingDataSource.skuDetailsLiveDataMap.get("six_months");
        Transformations.map(sixMonthDetails, titleMapper);
        Transformations.map(sixMonthDetails, priceMapper);
        // SubscriptionHeaderObserver gets the six_months description mapping.
        Transformations.map(sixMonthDetails, descriptionMapper).observe(this, new SubscriptionHeaderObserver(this));

        // 6 Month Observers
        LiveData halfyearDetails = viewModel.appRepository.billingDataSource.skuDetailsLiveDataMap.get("six_months");
        Transformations.map(halfyearDetails, titleMapper);
        LiveData halfyearPriceData = Transformations.map(halfyearDetails, priceMapper);
        Transformations.map(halfyearDetails, descriptionMapper);
        // SubscriptionFooterObserver gets the six_months price mapping.
        halfyearPriceData.observe(this, new SubscriptionFooterObserver(this));

        // Yearly Observers
        LiveData yearlyDetails = viewModel.appRepository.billingDataSource.skuDetailsLiveDataMap.get("one_year");
        Transformations.map(yearlyDetails, titleMapper);
        Transformations.map(yearlyDetails, priceMapper);
        // SubscriptionSubtitleObserver gets the one_year description mapping.
        Transformations.map(yearlyDetails, descriptionMapper).observe(this, new SubscriptionSubtitleObserver(this));

        LiveData yearlyPriceDetails = viewModel.appRepository.billingDataSource.skuDetailsLiveDataMap.get("one_year");
        Transformations.map(yearlyPriceDetails, titleMapper);
        LiveData yearlyPriceData = Transformations.map(yearlyPriceDetails, priceMapper);
        Transformations.map(yearlyPriceDetails, descriptionMapper);
        // SubscriptionPriceObserver gets the one_year price mapping.
        yearlyPriceData.observe(this, new SubscriptionPriceObserver(this));

        // One Month
        isSubscribed("one_month").observe(this, new SubscriptionButtonObserver(this));

        // 6 Months
        isSubscribed("six_months").observe(this, new SubscriptionsPremiumObserver(this));

        // 1 Year
        isSubscribed("one_year").observe(this, new SubscriptionSecondaryObserver(this));

        // Listener
        monthlyCard.setOnClickListener(new OneMonthClickListener(this));
        // The half-year and yearly cards get SixMonthsClickListener and
        // SubscriptionsOneYearClickListener; every card listener is built with this activity.
        halfYearlyCard.setOnClickListener(new SixMonthsClickListener(this));
        yearlyCard.setOnClickListener(new SubscriptionsOneYearClickListener(this));

        MaterialButton btnFaq = findViewById(R.id.btn_faq);
        // The FAQ button gets FaqClickListener, also built with this activity.
        btnFaq.setOnClickListener(new FaqClickListener(this));
    }

    /**
     * Each call builds a new MediatorLiveData, so the three calls in onCreate give three
     * independent streams. The details and the state LiveData both come from the data source's
     * maps under the same skuId key.
     */
    public LiveData<Boolean> isSubscribed(String skuId) {
        BillingDataSource billingDataSource = this.viewModel.appRepository.billingDataSource;
        MediatorLiveData<Boolean> isUserSubscribed = new MediatorLiveData<>();
        LiveData skuDetailsData = billingDataSource.skuDetailsLiveDataMap.get(skuId);
        LiveData skuStateData = billingDataSource.skuStateLiveDataMap.get(skuId);
        // Runs updateSubscribedState once up front with the same mediator and sources that the two
        // source observers below receive.
        billingDataSource.updateSubscribedState(isUserSubscribed, skuDetailsData, skuStateData);
        // Recompute whenever either the SKU details or the SKU state changes.
        isUserSubscribed.addSource(skuDetailsData, new SkuDetailsSourceObserver(billingDataSource, isUserSubscribed, skuDetailsData, skuStateData));
        // MediatorLiveData subscribes to its sources only while it has an active observer, so both
        // sources are watched only while the returned LiveData is observed.
        isUserSubscribed.addSource(skuStateData, new SkuStateSourceObserver(billingDataSource, isUserSubscribed, skuDetailsData, skuStateData));
        return isUserSubscribed;
    }

    /**
     * Returns after one log line when the details LiveData for skuId holds no value yet. Otherwise
     * it runs the launch against BillingClientImpl and logs the response code; on code 0 it posts
     * TRUE to billingFlowInProcess, and on any other code it logs the failure.
     */
    public void launchPurchase(String skuId) {
        // Starts as the SKU id and is replaced by the result's debug message when the launch
        // result is not 0, so the final log names whichever explains the failure.
        String failureDetail = skuId;
        BillingDataSource billingDataSource = this.viewModel.appRepository.billingDataSource;
        Log.d("BillingDataSource", "launchBillingFlow: " + skuId);
        // getValue returns the latest cached value without waiting for a load.
        SkuDetails skuDetails = (SkuDetails) ((LiveData<SkuDetails>) billingDataSource.skuDetailsLiveDataMap.get(skuId)).getValue();
        StringBuilder message;
        if (skuDetails != null) {
            Log.d("BillingDataSource", "launchBillingFlow: Called");
            // Builds the purchase parameters and starts the Play billing flow for this SKU.
            ArrayList skuDetailsList = new ArrayList<>();
            // With this single element the list size is 1, so the multi-SKU validation below is
            // skipped and the first element is the purchased SKU.
            skuDetailsList.add(skuDetails);
            BillingClient billingClient = billingDataSource.billingClient;
            boolean hasDetails = !skuDetailsList.isEmpty();
            if (!hasDetails) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            // Stays null and is used for productParams when the product list has no element.
            Object noProductParams = null;
            if (!hasDetails) {
                throw null;
            }
            // Rejects null entries; skuDetails is non-null at this point.
            if (skuDetailsList.contains(null)) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
            // With several SKUs, all must share the first SKU's type unless either side is
            // play_pass_subs. For example, "subs" with "inapp" throws, while "play_pass_subs" with
            // "inapp" passes.
            if (skuDetailsList.size() > 1) {
                SkuDetails firstSkuDetails = (SkuDetails) skuDetailsList.get(0);
                String firstSkuType = firstSkuDetails.getType();
                int size = skuDetailsList.size();
                for (int index = 0; index < size; index++) {
                    SkuDetails currentSkuDetails = (SkuDetails) skuDetailsList.get(index);
                    if (!firstSkuType.equals("play_pass_subs") && !currentSkuDetails.getType().equals("play_pass_subs")
                            && !firstSkuType.equals(currentSkuDetails.getType())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                // The same rule for the value c() returns, with the same play_pass_subs exemption.
                String firstPackageName = firstSkuDetails.c();
                int packageCheckSize = skuDetailsList.size();
                for (int index = 0; index < packageCheckSize; index++) {
                    SkuDetails currentSkuDetails = (SkuDetails) skuDetailsList.get(index);
                    if (!firstSkuType.equals("play_pass_subs") && !currentSkuDetails.getType().equals("play_pass_subs")
                            && !firstPackageName.equals(currentSkuDetails.c())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            BillingFlowParams flowParams = new BillingFlowParams();
            // True when the first SKU's c() is non-empty; it counts as an extra parameter in the
            // check further down.
            flowParams.a = hasDetails && !((SkuDetails) skuDetailsList.get(0)).c().isEmpty();
            flowParams.b = null;
            flowParams.c = null;
            // Both checked values are the null literal, so hasOldSku is 0,
            // hasExternalTransactionId is false and this exclusivity check does not throw.
            int hasOldSku = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
            if (hasOldSku != 0 && hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            // Token a stays null and b stays 0; b is later read as prorationMode and is sent only
            // when non-zero.
            BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
            updateParams.a = null;
            updateParams.b = 0;
            flowParams.d = updateParams;
            // f gets its own copy of the one-element SKU list.
            flowParams.f = new ArrayList<>(skuDetailsList);
            // With g false, isOfferPersonalizedByDeveloper is not added to the bundle.
            flowParams.g = false;
            d.f.b.b.h.h.h_2 defaultProductList = d.f.b.b.h.h.s.o;
            // e is the product list; whether it is empty decides the v.q check and the apiVersion
            // choice below.
            flowParams.e = d.f.b.b.h.h.b_2.r;
            BillingClientImpl clientImpl = (BillingClientImpl) billingClient;
            BillingResult result;
            // Labeled blocks route the outcome. break notifyResult passes result to clientImpl.e.
            // break serviceDisconnected first sets result to v.l and then passes it on. break
            // resultHandled skips clientImpl.e; it is used when e has already received an error
            // result or when a buy intent was started.
            resultHandled: {
                notifyResult: {
                    serviceDisconnected: {
                        // When clientImpl.isReady() is false, control falls out of serviceDisconnected
                        // and the result becomes v.l.
                        if (clientImpl.isReady()) {
                            // Copies f so iterating it leaves flowParams untouched.
                            ArrayList purchaseSkuList = new ArrayList<>();
                            purchaseSkuList.addAll(flowParams.f);
                            d.f.b.b.h.h.s productDetailsList = flowParams.e;
                            Iterator iterator = purchaseSkuList.iterator();
                            // The first SKU supplies the sku and type for the callable; the
                            // remaining SKUs travel as additionalSkus.
                            SkuDetails purchaseSku = (SkuDetails) (iterator.hasNext() ? iterator.next() : null);
                            q productIterator = (q) productDetailsList.iterator();
                            BillingFlowParams.ProductDetailsParams productParams = (BillingFlowParams.ProductDetailsParams) (productIterator.hasNext() ? productIterator.next() : noProductParams);
                            if (purchaseSku == null) {
                                throw null;
                            }
                            String sku = purchaseSku.getSku();
                            String skuType = purchaseSku.getType();
                            // A "subs" SKU with clientImpl.h false logs and sets v.n, which
                            // reaches clientImpl.e through the break after this if-else.
                            if (skuType.equals("subs") && !clientImpl.h) {
                                d.f.b.b.h.h.i_2.f("BillingClient", "Current client doesn't support subscriptions.");
                                result = v.n;
                            } else {
                                // The ternary gives 0 only when accountId b, profile c, proration
                                // d.b, flag a and flag g are all unset. A first SKU with non-empty
                                // c() sets a, so the value is 1 and the block runs only if
                                // clientImpl.j is true; otherwise the result is v.h.
                                if ((flowParams.b == null && flowParams.c == null && flowParams.d.b == 0 && !flowParams.a && !flowParams.g ? 0 : 1) == 0 || clientImpl.j) {
                                    // More than one SKU needs clientImpl.o, otherwise the result
                                    // is v.o.
                                    if (purchaseSkuList.size() > 1 && !clientImpl.o) {
                                        d.f.b.b.h.h.i_2.f("BillingClient",
                                                "Current client doesn't support multi-item purchases.");
                                        result = v.o;
                                        break notifyResult;
                                    }
                                    // A non-empty product list needs clientImpl.p, otherwise the
                                    // result is v.q.
                                    if (!productDetailsList.isEmpty() && !clientImpl.p) {
                                        d.f.b.b.h.h.i_2.f("BillingClient",
                                                "Current client doesn't support purchases with ProductDetails.");
                                        result = v.q;
                                        break notifyResult;
                                    }
                                    Callable callable;
                                    // When j is true the full extras bundle is built; when it is
                                    // false, callable m gets only the client, sku and type.
                                    if (clientImpl.j) {
                                        boolean pendingPurchasesSupported = clientImpl.k;
                                        boolean pendingPurchasesEnabled = clientImpl.q;
                                        boolean alternativeBillingEnabled = clientImpl.r;
                                        String libraryVersion = clientImpl.b;
                                        int internalFlag = d.f.b.b.h.h.i_2.a;
                                        // Each optional key is added only when its value is set,
                                        // non-zero or non-empty.
                                        Bundle buyIntentExtras = new Bundle();
                                        buyIntentExtras.putString("playBillingLibraryVersion", libraryVersion);
                                        int prorationMode = flowParams.d.b;
                                        // A prorationMode of 0 is not sent; updateParams.b is 0
                                        // here.
                                        if (prorationMode != 0) {
                                            buyIntentExtras.putInt("prorationMode", prorationMode);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.b)) {
                                            buyIntentExtras.putString("accountId", flowParams.b);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.c)) {
                                            buyIntentExtras.putString("obfuscatedProfileId", flowParams.c);
                                        }
                                        if (flowParams.g) {
                                            buyIntentExtras.putBoolean("isOfferPersonalizedByDeveloper", true);
                                        }
                                        // TextUtils.isEmpty(null) is true, so none of the
                                        // null-valued keys in this and the next three checks are
                                        // put.
                                        if (!TextUtils.isEmpty(null)) {
                                            buyIntentExtras.putStringArrayList("skusToReplace",
                                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                                        }
                                        if (!TextUtils.isEmpty(flowParams.d.a)) {
                                            buyIntentExtras.putString("oldSkuPurchaseToken", flowParams.d.a);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            buyIntentExtras.putString("oldSkuPurchaseId", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            buyIntentExtras.putString("originalExternalTransactionId", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            buyIntentExtras.putString("paymentsPurchaseParams", null);
                                        }
                                        // enablePendingPurchases is added only when both k and q
                                        // are true.
                                        if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                                            buyIntentExtras.putBoolean("enablePendingPurchases", true);
                                        }
                                        if (alternativeBillingEnabled) {
                                            buyIntentExtras.putBoolean("enableAlternativeBilling", true);
                                        }
                                        int hasSkuPackageName;
                                        ArrayList<String> additionalSkus;
                                        ArrayList<String> additionalSkuTypes;
                                        if (!purchaseSkuList.isEmpty()) {
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                            ArrayList<String> offerIds = new ArrayList<>();
                                            ArrayList<Integer> offerTypes = new ArrayList<>();
                                            ArrayList<String> serializedDocIds = new ArrayList<>();
                                            boolean hasOfferIdToken = false;
                                            boolean hasOfferId = false;
                                            int hasOfferType = 0;
                                            boolean hasSerializedDocId = false;
                                            // For each SKU, the values are read by key from
                                            // currentSku.b.
                                            for (SkuDetails currentSku : (ArrayList<SkuDetails>) purchaseSkuList) {
                                                // Only non-empty details tokens are collected, so
                                                // this list can be shorter than the SKU list.
                                                if (!currentSku.b.optString("skuDetailsToken").isEmpty()) {
                                                    skuDetailsTokens.add(currentSku.b.optString("skuDetailsToken"));
                                                }
                                                // Falls back from "offerIdToken" to "offer_id_token"
                                                // when the first key gives an empty string.
                                                String offerIdToken = currentSku.b.optString("offerIdToken");
                                                if (offerIdToken.isEmpty()) {
                                                    offerIdToken = currentSku.b.optString("offer_id_token");
                                                }
                                                String offerId = currentSku.b.optString("offer_id");
                                                int offerType = currentSku.b.optInt("offer_type");
                                                String serializedDocId = currentSku.b.optString("serializedDocid");
                                                // The offer token, id, type and doc-id lists get one
                                                // entry per SKU even when it is empty, which keeps
                                                // index i aligned with SKU i. The flags record
                                                // whether any entry is non-empty. For example,
                                                // tokens "" and "t1" give ["", "t1"], the flag
                                                // becomes true and the whole list is sent.
                                                offerIdTokens.add(offerIdToken);
                                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                                offerIds.add(offerId);
                                                hasOfferId |= !TextUtils.isEmpty(offerId);
                                                offerTypes.add(Integer.valueOf(offerType));
                                                // Used as a boolean: it becomes 1 at the first
                                                // non-zero offer_type and stays 1.
                                                hasOfferType |= offerType != 0 ? 1 : 0;
                                                hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                                                serializedDocIds.add(serializedDocId);
                                            }
                                            // Each list goes into the bundle only when its flag
                                            // shows a non-empty entry.
                                            if (!skuDetailsTokens.isEmpty()) {
                                                buyIntentExtras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            if (hasOfferIdToken) {
                                                buyIntentExtras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                            }
                                            if (hasOfferId) {
                                                buyIntentExtras.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                            }
                                            if (hasOfferType != 0) {
                                                buyIntentExtras.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                            }
                                            if (hasSerializedDocId) {
                                                buyIntentExtras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                            }
                                            int size = purchaseSkuList.size();
                                            // Starts at 1 and drops to 0 below when the first
                                            // SKU's c() is empty.
                                            hasSkuPackageName = 1;
                                            // With three SKUs, entries 1 and 2 go into
                                            // additionalSkus and additionalSkuTypes, while entry 0
                                            // is passed to the callable as sku.
                                            if (size > 1) {
                                                additionalSkus = new ArrayList<>(purchaseSkuList.size() - 1);
                                                additionalSkuTypes = new ArrayList<>(purchaseSkuList.size() - 1);
                                                for (int index = 1; index < purchaseSkuList.size(); index++) {
                                                    additionalSkus.add(((SkuDetails) purchaseSkuList.get(index)).getSku());
                                                    additionalSkuTypes.add(((SkuDetails) purchaseSkuList.get(index)).getType());
                                                }
                                                buyIntentExtras.putStringArrayList("additionalSkus", additionalSkus);
                                                buyIntentExtras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        } else {
                                            // Taken only when purchaseSkuList is empty; this
                                            // branch always puts SKU_OFFER_ID_TOKEN_LIST.
                                            hasSkuPackageName = 1;
                                            additionalSkus = new ArrayList<>(productDetailsList.size() - 1);
                                            additionalSkuTypes = new ArrayList<>(productDetailsList.size() - 1);
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                            if (productDetailsList.size() > 0) {
                                                throw null;
                                            }
                                            buyIntentExtras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                            if (!skuDetailsTokens.isEmpty()) {
                                                buyIntentExtras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            if (!additionalSkus.isEmpty()) {
                                                buyIntentExtras.putStringArrayList("additionalSkus", additionalSkus);
                                                buyIntentExtras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        }
                                        // A bundle that holds SKU_OFFER_ID_TOKEN_LIST needs
                                        // clientImpl.m, otherwise the result is v.p.
                                        if (buyIntentExtras.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !clientImpl.m) {
                                            result = v.p;
                                            break notifyResult;
                                        }
                                        // The first SKU's c() is sent as "skuPackageName"; when it
                                        // is empty, hasSkuPackageName becomes 0, which rules out
                                        // apiVersion 15.
                                        if (!TextUtils.isEmpty(purchaseSku.c())) {
                                            buyIntentExtras.putString("skuPackageName", purchaseSku.c());
                                        } else {
                                            if (productParams != null) {
                                                throw null;
                                            }
                                            hasSkuPackageName = 0;
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            buyIntentExtras.putString("accountName", null);
                                        }
                                        // getIntent is this activity's own intent; its
                                        // PROXY_PACKAGE extra is copied into the bundle when
                                        // present.
                                        Intent activityIntent = getIntent();
                                        if (activityIntent == null) {
                                            d.f.b.b.h.h.i_2.f("BillingClient", "Activity's intent is null.");
                                        } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                            String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                            buyIntentExtras.putString("proxyPackage", proxyPackage);
                                            try {
                                                // Looks up the version through clientImpl.e's
                                                // package manager; on NameNotFoundException it
                                                // stores "package not found", so proxyPackageVersion
                                                // is always present alongside proxyPackage.
                                                buyIntentExtras.putString("proxyPackageVersion",
                                                        clientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException e) {
                                                buyIntentExtras.putString("proxyPackageVersion", "package not found");
                                            }
                                        }
                                        // Picked in order. If p is true and the product list is
                                        // non-empty, the value is 17. Otherwise, if n is true and
                                        // hasSkuPackageName is 1, it is 15. Otherwise it is 9 when
                                        // k is true, else 6. For example, p false, n true and a
                                        // non-empty c() give 15.
                                        int apiVersion = clientImpl.p && !productDetailsList.isEmpty() ? 17 : clientImpl.n && hasSkuPackageName != 0 ? 15 : clientImpl.k ? 9 : 6;
                                        // l_2 receives the client, the chosen version, the first
                                        // SKU's sku and type, the params and the bundle.
                                        callable = new d.a.a.a.l_2(clientImpl, apiVersion, sku, skuType, flowParams, buyIntentExtras);
                                    } else {
                                        callable = new d.a.a.a.m(clientImpl, sku, skuType);
                                    }
                                    // Submits the callable and gets a Future for the result
                                    // bundle.
                                    Future future = clientImpl.h(callable, 5000L, null, clientImpl.c);
                                    try {
                                        // Waits at most 5000 ms; Future.get throws
                                        // TimeoutException when that wait runs out and
                                        // CancellationException if the task was cancelled.
                                        Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        // Response code and debug message are read from the
                                        // returned bundle, with BillingClient as the log tag.
                                        int responseCode = d.f.b.b.h.h.i_2.a(buyIntentBundle, "BillingClient");
                                        String debugMessage = d.f.b.b.h.h.i_2.d(buyIntentBundle, "BillingClient");
                                        // On a non-zero code, a BillingResult carrying that code
                                        // and message is built and passed to clientImpl.e. The
                                        // jump to resultHandled then keeps e from being called a
                                        // second time, and the code is logged as a failure below.
                                        if (responseCode != 0) {
                                            d.f.b.b.h.h.i_2.f("BillingClient",
                                                    "Unable to buy item, Error response code: " + responseCode);
                                            result = new BillingResult();
                                            result.responseCode = responseCode;
                                            result.debugMessage = debugMessage;
                                            clientImpl.e(result);
                                            break resultHandled;
                                        }
                                        // On code 0, the BUY_INTENT PendingIntent from the bundle
                                        // is handed to ProxyBillingActivity as an extra.
                                        Intent proxyIntent = new Intent(this, ProxyBillingActivity.class);
                                        proxyIntent.putExtra("BUY_INTENT",
                                                (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                        startActivity(proxyIntent);
                                    } catch (TimeoutException | CancellationException e) {
                                        // A timeout or cancellation gives v.m and goes on to
                                        // clientImpl.e.
                                        d.f.b.b.h.h.i_2.g("BillingClient",
                                                "Time out while launching billing flow. Try to reconnect", e);
                                        result = v.m;
                                        break notifyResult;
                                    } catch (Exception e) {
                                        // Any other exception leaves through serviceDisconnected,
                                        // so the result becomes v.l.
                                        d.f.b.b.h.h.i_2.g("BillingClient",
                                                "Exception while launching billing flow. Try to reconnect", e);
                                        break serviceDisconnected;
                                    }
                                    // After the proxy activity starts, the result is v.k and
                                    // clientImpl.e is not called on this path.
                                    result = v.k;
                                    break resultHandled;
                                }
                                // Reached when extra parameters are set and clientImpl.j is false.
                                d.f.b.b.h.h.i_2.f("BillingClient",
                                        "Current client doesn't support extra params for buy intent.");
                                result = v.h;
                            }
                            // Sends the v.n and v.h outcomes to clientImpl.e.
                            break notifyResult;
                        }
                    }
                    // Reached when the client is not ready or after break serviceDisconnected.
                    result = v.l;
                }
                // Every notifyResult path ends here, so e gets the result exactly once.
                clientImpl.e(result);
            }
            Log.d("BillingDataSource", d.a.b.a.a.q("launchBillingFlow: ").append(result.responseCode).toString());
            // 0 is the OK code among the BillingClient response codes; postValue may be called
            // from any thread and delivers the value on the main thread later.
            if (result.responseCode == 0) {
                billingDataSource.billingFlowInProcess.postValue(Boolean.TRUE);
                return;
            }
            // The failure prefix is paired with the result's debug message.
            message = d.a.b.a.a.q("Billing failed: + ");
            failureDetail = result.debugMessage;
        } else {
            // Without cached details, the logged detail stays the SKU id.
            message = d.a.b.a.a.q("SkuDetails not found for: ");
        }
        // B receives the message prefix, the detail and the "BillingDataSource" tag.
        d.a.b.a.a.B(message, failureDetail, "BillingDataSource");
    }
}
