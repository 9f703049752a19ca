/*
 * A click on the subscriptions screen calls the activity's launchPurchase with the fixed key
 * "one_year".
 */
package app.ui.listeners;

import android.view.View;

import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;

public final class SubscriptionsOneYearClickListener implements View.OnClickListener {
    public final SubscriptionsActivity activity;

    public SubscriptionsOneYearClickListener(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.launchPurchase("one_year");
    }
}
