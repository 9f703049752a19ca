/*
 * Copies each observed string into the half-yearly description text on the subscriptions screen.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;

public final class SubscriptionFooterObserver implements Observer {

    public final SubscriptionsActivity activity;

    public SubscriptionFooterObserver(SubscriptionsActivity subscriptionsActivity) {
        activity = subscriptionsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SubscriptionsActivity subscriptionsActivity = activity;
        // The value must be a String or null. Any other type throws ClassCastException.
        subscriptionsActivity.halfYearlyDescription.setText((String) obj);
    }


}
