/*
 * Writes every emitted string into the subscriptions screen's yearly description view, as a plain
 * pass-through with no formatting, so the last value wins.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;

public final class SubscriptionPriceObserver implements Observer<String> {
    public final SubscriptionsActivity activity;

    public SubscriptionPriceObserver(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String price) {
        activity.yearlyDescription.setText(price);
    }
}
