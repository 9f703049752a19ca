/*
 * Connects a BillingDataSource to a one-shot event. The event carries a message resource when the
 * SKU list contains a subscription plan.
 */
package app.main;

import com.lorvavik.ncertsolutionsforclass8.billing.BillingDataSource;

public class SubscriptionViewModel{



    /**
     * The same three ids are matched in SubscriptionObserver's switch.
     */
    public static final String[] PLAN_IDS = {"one_month", "six_months", "one_year"};

    public final BillingDataSource billingDataSource;

    public final SingleLiveEvent<Integer> subscribed = new SingleLiveEvent<>();


    public SubscriptionViewModel(BillingDataSource dataSource) {
        billingDataSource = dataSource;
        // As a MediatorLiveData source, the SKU list is observed only while subscribed has an
        // active observer.
        subscribed.addSource(
                billingDataSource.inAppSkuListLiveData,new SubscriptionObserver(this)
        );
    }
}
