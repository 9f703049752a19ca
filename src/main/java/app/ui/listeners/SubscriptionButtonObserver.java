package app.ui.listeners;

import android.view.View;

import c.r.v;

import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;

public final class SubscriptionButtonObserver implements v {

    public final SubscriptionsActivity activity;

    public SubscriptionButtonObserver(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        SubscriptionsActivity subscriptionsActivity = activity;
        // Only false shows the button; true leaves it unchanged. A null value throws when unboxed.
        if (!(Boolean) obj) {
            subscriptionsActivity.monthlyCheck.setVisibility(View.VISIBLE);
        }
    }


}
