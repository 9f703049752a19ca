/*
 * Reacts to the billing source's list of SKU strings. For each entry that matches one of the three
 * plan ids, it refreshes purchases and posts message_subscribed to the view model's one-shot
 * event.
 */
package app.main;

import androidx.lifecycle.Observer;

import com.lorvavik.ncertsolutionsforclass8.R;

import java.util.Iterator;
import java.util.List;

public final class SubscriptionObserver implements Observer {

    public final SubscriptionViewModel viewModel;

    public SubscriptionObserver(SubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        SubscriptionViewModel viewModel = this.viewModel;
        Iterator iterator = ((List)obj).iterator();
        while(iterator.hasNext()) {
            String sku = (String)iterator.next();
            // Other strings fall through without action. A null element makes the string switch
            // throw NullPointerException. A list holding two plan ids triggers the refresh and the
            // message twice.
            switch(sku) {
                case "six_months":
                case "one_month":
                case "one_year":
                    viewModel.billingDataSource.refreshPurchases();
                    viewModel.subscribed.setValue(R.string.message_subscribed);
            }
        }
    }
}
