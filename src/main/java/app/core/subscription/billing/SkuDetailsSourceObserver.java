package app.core.subscription.billing;

import androidx.lifecycle.LiveData;

import c.r.s;
import c.r.v;

import com.lorvavik.ncertsolutionsforclass8.billing.BillingDataSource;

/** Recomputes whether a plan is held when its SKU details (or, in SkuStateSourceObserver, its state) change. */
public class SkuDetailsSourceObserver implements v<Object> {
    public final BillingDataSource billingDataSource;
    public final s<Boolean> subscribed;
    public final LiveData skuDetails;
    public final LiveData skuState;

    public SkuDetailsSourceObserver(BillingDataSource billingDataSource, s<Boolean> subscribed, LiveData skuDetails,
                                    LiveData skuState) {
        this.billingDataSource = billingDataSource;
        this.subscribed = subscribed;
        this.skuDetails = skuDetails;
        this.skuState = skuState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(Object value) {
        billingDataSource.updateSubscribedState(subscribed, skuDetails, skuState);
    }
}
