/*
 * Shows the yearly plan's check mark when the observed boolean is false. True leaves it unchanged,
 * so the mark is never hidden from here.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;

public final class SubscriptionSecondaryObserver implements Observer {

    public final SubscriptionsActivity activity;

    public SubscriptionSecondaryObserver(SubscriptionsActivity subscriptionsActivity) {
        activity = subscriptionsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SubscriptionsActivity subscriptionsActivity = activity;
        // A null value throws NullPointerException on unboxing.
        if (!(Boolean) obj) {
            subscriptionsActivity.yearlyCheck.setVisibility(View.VISIBLE);
        }
    }

}
