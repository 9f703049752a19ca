/*
 * A click starts the purchase flow for "six_months", the product id that PurchaseObserver maps to
 * a 180-day premium period.
 */
package app.ui.listeners;

import android.view.View;

import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;

public final class SixMonthsClickListener implements View.OnClickListener {
    public final SubscriptionsActivity activity;

    public SixMonthsClickListener(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.launchPurchase("six_months");
    }
}
