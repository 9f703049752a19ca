/*
 * Click handler for the category screen's premium cart button. It records a premium click with
 * analytics, then starts SubscriptionsActivity from the category activity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.main.PremiumAnalytics;
import com.lorvavik.ncertsolutionsforclass8.activity.CategoryActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;

public final class CategoryPremiumCartClickListener implements View.OnClickListener {
    public final CategoryActivity activity;
    public final PremiumAnalytics analytics;

    public CategoryPremiumCartClickListener(CategoryActivity activity, PremiumAnalytics analytics) {
        this.activity = activity;
        this.analytics = analytics;
    }

    @Override
    public final void onClick(View v) {
        // This is logged before the new screen starts, and the second argument names the screen as
        // "Category".
        analytics.logPremiumClick("Premium Cart Button", "Category");
        activity.startActivity(new Intent(activity, SubscriptionsActivity.class));
    }
}
