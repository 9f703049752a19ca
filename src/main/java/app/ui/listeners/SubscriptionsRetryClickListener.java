/*
 * A click sends a back press through the activity's dispatcher, so enabled back callbacks handle
 * it first; otherwise the subscriptions screen closes.
 */
package app.ui.listeners;

import android.view.View;

import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;

public final class SubscriptionsRetryClickListener implements View.OnClickListener {

    public final SubscriptionsActivity activity;

    public SubscriptionsRetryClickListener(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
