package app.ui.listeners;

import c.r.v;

import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;

public final class SubscriptionHeaderObserver implements v {

    public final SubscriptionsActivity activity;

    public SubscriptionHeaderObserver(SubscriptionsActivity subscriptionsActivity) {
        activity = subscriptionsActivity;
    }

    @Override
    public final void a(Object obj) {
        SubscriptionsActivity subscriptionsActivity = activity;
        // Each value sets the half-yearly price text. A non-String value throws
        // ClassCastException.
        subscriptionsActivity.halfYearlyPrice.setText((String) obj);
    }

}
