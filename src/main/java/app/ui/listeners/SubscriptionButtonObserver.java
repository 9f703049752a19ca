/*
 * Shows the monthly plan's check mark when the observed boolean is false. True leaves the mark as
 * it is, so this observer never hides it.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;

public final class SubscriptionButtonObserver implements Observer {

    public final SubscriptionsActivity activity;

    public SubscriptionButtonObserver(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        SubscriptionsActivity subscriptionsActivity = activity;
        // A null value throws NullPointerException on unboxing.
        if (!(Boolean) obj) {
            subscriptionsActivity.monthlyCheck.setVisibility(View.VISIBLE);
        }
    }


}
