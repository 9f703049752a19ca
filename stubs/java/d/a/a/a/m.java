package d.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

/** Stand-in for the billing library's internal plain buy-intent request (an internal class with no public name): answers unpaid. */
public class m implements Callable<Bundle> {
    public final String sku;

    public m(BillingClientImpl client, String sku, String skuType) {
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return BillingClientImpl.unpaid(sku);
    }
}
