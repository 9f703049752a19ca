package d.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Stand-in for the billing library's plain buy-intent request (renamed d.a.a.a.m): answers unpaid. */
public class m implements Callable<Bundle> {
    public final String sku;

    public m(c_2 client, String sku, String skuType) {
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return c_2.unpaid(sku);
    }
}
