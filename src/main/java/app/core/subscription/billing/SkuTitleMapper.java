/*
 * Stateless function from SkuDetails to its title string, shared through the single INSTANCE.
 */
package app.core.subscription.billing;

import com.android.billingclient.api.SkuDetails;

import java.util.function.Function;

/** Maps SKU details to their title. */
public final class SkuTitleMapper implements Function<SkuDetails, String> {
    public static final SkuTitleMapper INSTANCE = new SkuTitleMapper();

    @Override
    public String apply(SkuDetails skuDetails) {
        return skuDetails.getTitle();
    }
}
