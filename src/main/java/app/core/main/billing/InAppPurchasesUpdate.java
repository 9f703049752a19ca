/*
 * Publishes each purchase in turn to the data source's purchaseUpdates, then all their SKUs
 * together as one list. LiveData.setValue must run on the main thread, which is why
 * InAppSkuListener posts this through runOnUiThread.
 */
package app.core.main.billing;

import com.android.billingclient.api.Purchase;
import com.lorvavik.ncertsolutionsforclass8.billing.BillingDataSource;

import java.util.ArrayList;
import java.util.List;

/** On the main thread: hands the purchases to the data source's purchase updates and their SKUs to its SKU list. */
public final class InAppPurchasesUpdate implements Runnable {
    public final BillingDataSource dataSource;
    public final List<Purchase> purchases;

    public InAppPurchasesUpdate(BillingDataSource dataSource, List<Purchase> purchases) {
        this.dataSource = dataSource;
        this.purchases = purchases;
    }

    @Override
    public void run() {
        List<String> skus = new ArrayList<>();
        for (Purchase purchase : purchases) {
            skus.addAll(purchase.getSkus());
            dataSource.purchaseUpdates.setValue(purchase);
        }
        // This is set even when purchases is empty, so observers then see an empty SKU list. A
        // null purchases list throws in the loop before this line.
        dataSource.inAppSkuListLiveData.setValue(skus);
    }
}
