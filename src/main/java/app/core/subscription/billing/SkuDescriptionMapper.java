/*
 * Stateless function from SkuDetails to its description string, shared through the single INSTANCE
 * wherever such a mapping is needed.
 */
package app.core.subscription.billing;

import com.android.billingclient.api.SkuDetails;

import java.util.function.Function;

/** Maps SKU details to their description. */
public final class SkuDescriptionMapper implements Function<SkuDetails, String> {
    public static final SkuDescriptionMapper INSTANCE = new SkuDescriptionMapper();

    @Override
    public String apply(SkuDetails skuDetails) {
        return skuDetails.getDescription();
    }
}
