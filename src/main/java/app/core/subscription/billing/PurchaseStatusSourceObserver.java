package app.core.subscription.billing;

import c.r.v;

import app.viewmodel.BillingViewModel;

/** Recomputes the view model's purchase status when the state of any plan changes. */
public final class PurchaseStatusSourceObserver implements v<Object> {
    public final BillingViewModel viewModel;

    public PurchaseStatusSourceObserver(BillingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(Object value) {
        viewModel.updatePurchaseStatus();
    }
}
