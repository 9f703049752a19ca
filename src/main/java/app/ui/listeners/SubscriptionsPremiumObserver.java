/*
 * Watches the premium flag for the subscriptions screen and shows halfYearlyCheck when the flag is
 * false.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;

public final class SubscriptionsPremiumObserver implements Observer {
    public final SubscriptionsActivity activity;

    public SubscriptionsPremiumObserver(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean isPremium = (Boolean) o;
        // A true value leaves the view as it is, and a null value throws on unboxing.
        if (!isPremium) {
            activity.halfYearlyCheck.setVisibility(View.VISIBLE);
        }
    }
}
