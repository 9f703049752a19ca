/*
 * Logs each emitted price string and then writes it into the subscriptions screen's monthly price
 * view, replacing the earlier text, so the last emission is what stays shown.
 */
package app.ui.listeners;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;

public final class SkuDetailsObserver implements Observer<String> {
    public final SubscriptionsActivity activity;

    public SkuDetailsObserver(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String price) {
        Log.d(SubscriptionsActivity.TAG, "setSkuDetails: " + price);
        activity.monthlyPrice.setText(price);
    }
}
