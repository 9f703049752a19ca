/*
 * Puts each observed price string into the subscriptions screen's monthlyDescription text, logging
 * it first under the activity's tag. Each new value replaces the text shown before.
 */
package app.ui.listeners;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;

public final class SubscriptionsSkuObserver implements Observer {
    public final SubscriptionsActivity activity;

    public SubscriptionsSkuObserver(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        String price = (String) o;
        Log.d(SubscriptionsActivity.TAG, "setSkuDetails: " + price);
        activity.monthlyDescription.setText(price);
    }
}
