/*
 * When the subscribed flag turns true, shows an already-subscribed notice in the given text view
 * and locks the three plan cards so no purchase can start from them. A false value leaves the
 * screen unchanged.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;

public final class SubscribedStateObserver implements Observer<Boolean> {

    public final SubscriptionsActivity activity;
    public final TextView textView;

    public SubscribedStateObserver(SubscriptionsActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onChanged(Boolean isSubscribed) {
        if (isSubscribed) {
            textView.setText("Already Subscribed");
            textView.setVisibility(View.VISIBLE);
            Log.d(SubscriptionsActivity.TAG, "disableCard: true");
            // Each card is both disabled and made non-clickable. Nothing in this observer
            // re-enables them if the flag later turns false.
            activity.monthlyCard.setEnabled(false);
            activity.monthlyCard.setClickable(false);
            activity.halfYearlyCard.setEnabled(false);
            activity.halfYearlyCard.setClickable(false);
            activity.yearlyCard.setEnabled(false);
            activity.yearlyCard.setClickable(false);
        }
    }
}
