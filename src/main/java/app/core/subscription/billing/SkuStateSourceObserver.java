/*
 * Adds no behavior of its own, so the same recomputation can be registered for the state source as
 * a separately named observer. The inherited onChanged calls updateSubscribedState with the same
 * four references.
 */
package app.core.subscription.billing;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.lorvavik.ncertsolutionsforclass8.billing.BillingDataSource;

/** Recomputes whether a plan is held when its SKU state changes: the same work as SkuDetailsSourceObserver. */
public final class SkuStateSourceObserver extends SkuDetailsSourceObserver {

    public SkuStateSourceObserver(BillingDataSource billingDataSource, MediatorLiveData<Boolean> subscribed, LiveData skuDetails,
                                  LiveData skuState) {
        super(billingDataSource, subscribed, skuDetails, skuState);
    }
}
