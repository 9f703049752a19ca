/*
 * Forwards the purchases from a subscription query straight to the data source's processPurchases.
 * Unlike InAppSkuListener, it runs on whatever thread the billing client calls back on.
 */
package app.core.main.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.lorvavik.ncertsolutionsforclass8.billing.BillingDataSource;

import java.util.List;

/** Hands the held subscriptions to the data source, which updates the plans' states. */
public final class SubscriptionPurchasesListener implements PurchasesResponseListener {
    public final BillingDataSource dataSource;

    public SubscriptionPurchasesListener(BillingDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        // The BillingResult is ignored and the list goes on exactly as given.
        dataSource.processPurchases(purchases);
    }
}
