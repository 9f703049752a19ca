/*
 * Click listener on the exercise screen that logs a premium click and then opens
 * SubscriptionsActivity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.main.PremiumAnalytics;

import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;

public final class PremiumCartClickListener implements View.OnClickListener {

    public final ExerciseActivity activity;
    public final PremiumAnalytics analytics;

    public PremiumCartClickListener(ExerciseActivity activity, PremiumAnalytics analytics) {
        this.activity = activity;
        this.analytics = analytics;
    }

    @Override
    public final void onClick(View v) {
        ExerciseActivity exerciseActivity = activity;
        PremiumAnalytics analytics = this.analytics;
        // The labels are fixed strings, and the event is logged before navigation, so a click
        // counts even if the activity fails to start.
        analytics.logPremiumClick("Premium Cart Button", "Category");
        exerciseActivity.startActivity(new Intent(exerciseActivity, SubscriptionsActivity.class));
    }


}
