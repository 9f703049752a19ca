/*
 * A click on the subscriptions screen opens FAQActivity with a plain explicit intent that carries
 * no extras or flags.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lorvavik.ncertsolutionsforclass8.activity.FAQActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;

public final class FaqClickListener implements View.OnClickListener {
    public final SubscriptionsActivity activity;

    public FaqClickListener(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, FAQActivity.class));
    }
}
