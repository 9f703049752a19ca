/*
 * Combines every plan's state LiveData from the billing data source into one Boolean. The
 * constructor adds each state as a source of purchaseStatus, and any change triggers
 * updatePurchaseStatus, which scans every state again. The nested factory lets ViewModelProvider
 * construct it with the subscription repository.
 */
package app.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.Purchase;

import app.core.subscription.billing.PurchaseStatusSourceObserver;
import app.main.SubscriptionViewModel;

/** Holds the subscription repository and the purchase status: true while any plan is purchased. */
public class BillingViewModel extends ViewModel {

    public final SubscriptionViewModel appRepository;
    public final MediatorLiveData<Boolean> purchaseStatus = new MediatorLiveData<>();

    public BillingViewModel(SubscriptionViewModel appRepository) {
        this.appRepository = appRepository;
        // The map's values are read once here. A state added to the map later is still scanned by
        // updatePurchaseStatus, but its own changes do not trigger a scan.
        for (MutableLiveData<Integer> state : appRepository.billingDataSource.skuStateLiveDataMap.values()) {
            purchaseStatus.addSource(state, new PurchaseStatusSourceObserver(this));
        }
    }

    public void updatePurchaseStatus() {
        // For example, states PENDING and PURCHASED give true, while all-null states or an empty
        // map give false.
        boolean purchased = false;
        for (MutableLiveData<Integer> state : appRepository.billingDataSource.skuStateLiveDataMap.values()) {
            Integer value = state.getValue();
            // The null check avoids unboxing a state that has not been set yet.
            purchased |= value != null && value == Purchase.PurchaseState.PURCHASED;
        }
        // The value is set on every change, even when unchanged. setValue must run on the main
        // thread.
        purchaseStatus.setValue(purchased);
    }

    public MediatorLiveData<Boolean> getPurchaseStatus() {
        return purchaseStatus;
    }

    public static class BillingViewModelFactory implements ViewModelProvider.Factory {
        public final SubscriptionViewModel repository;

        public BillingViewModelFactory(SubscriptionViewModel repository) {
            this.repository = repository;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // isAssignableFrom also accepts a request for a supertype, such as ViewModel itself.
            if (modelClass.isAssignableFrom(BillingViewModel.class)) {
                return (T) new BillingViewModel(repository);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
