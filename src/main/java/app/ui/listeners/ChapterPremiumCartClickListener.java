/*
 * Click handler for the chapter screen's premium cart button. It records a premium click with
 * analytics, then starts SubscriptionsActivity from the chapter activity. It sends the same two
 * strings as the category screen's handler.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.main.PremiumAnalytics;

import com.lorvavik.ncertsolutionsforclass8.activity.ChapterActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;

public final class ChapterPremiumCartClickListener implements View.OnClickListener {
    public final ChapterActivity activity;
    public final PremiumAnalytics analytics;

    public ChapterPremiumCartClickListener(ChapterActivity activity, PremiumAnalytics analytics) {
        this.activity = activity;
        this.analytics = analytics;
    }

    @Override
    public void onClick(View view) {
        // Logged before leaving the screen; VideoMenuItemClickListener uses the same label with
        // "VideoListing" as the second argument.
        this.analytics.logPremiumClick("Premium Cart Button", "Category");
        // The intent names SubscriptionsActivity explicitly and carries no extras.
        activity.startActivity(new Intent(activity, SubscriptionsActivity.class));
    }
}
