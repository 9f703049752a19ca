package d.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;

import java.util.concurrent.Callable;

/** Stand-in for the billing library's internal buy-intent request with extras (an internal class with no public name): answers unpaid. */
public class l_2 implements Callable<Bundle> {
    public final String sku;
    public final Bundle extras;

    public l_2(BillingClientImpl client, int apiVersion, String sku, String skuType, BillingFlowParams params, Bundle extras) {
        this.sku = sku;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return BillingClientImpl.unpaid(sku);
    }
}
