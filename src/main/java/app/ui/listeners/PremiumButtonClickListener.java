/*
 * A click on the home screen's premium button first logs the click with its label and source
 * screen, then opens the subscriptions screen, so the log call runs even if starting the screen
 * fails.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lorvavik.ncertsolutionsforclass8.activity.MainActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;

public final class PremiumButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PremiumButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.premiumAnalytics.logPremiumClick("Button Premium", "Home");
        activity.startActivity(new Intent(activity, SubscriptionsActivity.class));
    }
}
