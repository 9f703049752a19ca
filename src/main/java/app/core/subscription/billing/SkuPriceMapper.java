/*
 * Stateless function from SkuDetails to its price string, shared through the single INSTANCE.
 */
package app.core.subscription.billing;

import com.android.billingclient.api.SkuDetails;

import java.util.function.Function;

/** Maps SKU details to their price. */
public final class SkuPriceMapper implements Function<SkuDetails, String> {
    public static final SkuPriceMapper INSTANCE = new SkuPriceMapper();

    @Override
    public String apply(SkuDetails skuDetails) {
        return skuDetails.getPrice();
    }
}
