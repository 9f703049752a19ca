/*
 * Receives the result of an in-app purchase query and moves the work onto the activity's UI
 * thread, where InAppPurchasesUpdate can set LiveData values. The billing callback's own thread is
 * not relied on.
 */
package app.core.main.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.lorvavik.ncertsolutionsforclass8.activity.MainActivity;
import com.lorvavik.ncertsolutionsforclass8.billing.BillingDataSource;

import java.util.List;

/** Hands the queried purchases to the data source's purchase updates and their SKUs to its SKU list. */
public final class InAppSkuListener implements PurchasesResponseListener {
    public final BillingDataSource dataSource;
    public final MainActivity activity;

    public InAppSkuListener(BillingDataSource dataSource, MainActivity activity) {
        this.dataSource = dataSource;
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        // The BillingResult's response code is not checked: the purchases list is forwarded
        // whatever the result.
        activity.runOnUiThread(new InAppPurchasesUpdate(dataSource, purchases));
    }
}
