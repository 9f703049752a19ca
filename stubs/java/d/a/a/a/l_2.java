package d.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Stand-in for the billing library's buy-intent request with extras (renamed d.a.a.a.l_2): answers unpaid. */
public class l_2 implements Callable<Bundle> {
    public final String sku;
    public final Bundle extras;

    public l_2(c_2 client, int apiVersion, String sku, String skuType, e_2 params, Bundle extras) {
        this.sku = sku;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return c_2.unpaid(sku);
    }
}
