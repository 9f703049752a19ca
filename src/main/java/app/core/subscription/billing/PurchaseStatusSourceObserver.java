/*
 * BillingViewModel adds one of these for each plan's state LiveData. The changed value is ignored,
 * and the status is recomputed over all plans.
 */
package app.core.subscription.billing;

import androidx.lifecycle.Observer;

import app.viewmodel.BillingViewModel;

/** Recomputes the view model's purchase status when the state of any plan changes. */
public final class PurchaseStatusSourceObserver implements Observer<Object> {
    public final BillingViewModel viewModel;

    public PurchaseStatusSourceObserver(BillingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object value) {
        viewModel.updatePurchaseStatus();
    }
}
