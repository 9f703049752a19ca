package d.a.a.a;

import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/** Stand-in for the billing library's client (renamed d.a.a.a.b_2): plain, see c_2. */
public abstract class b_2 {
    /** Whether the client is connected. */
    public abstract boolean a();

    /** Queries the held purchases of a type ("inapp", "subs"). */
    public abstract void b(String skuType, PurchasesResponseListener listener);

    /** Queries the details of these products. */
    public abstract void querySkuDetails(List<String> skus, SkuDetailsResponseListener listener);
}
