/*
 * Copies each observed string into the half-yearly price text on the subscriptions screen.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;

public final class SubscriptionHeaderObserver implements Observer {

    public final SubscriptionsActivity activity;

    public SubscriptionHeaderObserver(SubscriptionsActivity subscriptionsActivity) {
        activity = subscriptionsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SubscriptionsActivity subscriptionsActivity = activity;
        // The value must be a String or null. Any other type throws ClassCastException.
        subscriptionsActivity.halfYearlyPrice.setText((String) obj);
    }

}
