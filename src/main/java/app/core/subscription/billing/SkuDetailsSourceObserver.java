/*
 * Observer added to one plan's MediatorLiveData<Boolean>. Whenever a source fires, it passes the
 * mediator and both of the plan's sources to updateSubscribedState, which writes the result. The
 * incoming value is ignored because the recomputation reads both sources again.
 */
package app.core.subscription.billing;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.lorvavik.ncertsolutionsforclass8.billing.BillingDataSource;

/** Recomputes whether a plan is held when its SKU details (or, in SkuStateSourceObserver, its state) change. */
public class SkuDetailsSourceObserver implements Observer<Object> {
    public final BillingDataSource billingDataSource;
    public final MediatorLiveData<Boolean> subscribed;
    /**
     * These are raw LiveData types, which is why onChanged suppresses unchecked warnings when
     * passing them on.
     */
    public final LiveData skuDetails;
    public final LiveData skuState;

    public SkuDetailsSourceObserver(BillingDataSource billingDataSource, MediatorLiveData<Boolean> subscribed, LiveData skuDetails,
                                    LiveData skuState) {
        this.billingDataSource = billingDataSource;
        this.subscribed = subscribed;
        this.skuDetails = skuDetails;
        this.skuState = skuState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        billingDataSource.updateSubscribedState(subscribed, skuDetails, skuState);
    }
}
