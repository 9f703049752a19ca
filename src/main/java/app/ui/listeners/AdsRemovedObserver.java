/*
 * Reacts to the subscription flag turning true by marking the category screen's user as premium
 * and removing its ads: the native ad is destroyed, the interstitial reference is dropped and the
 * ad container is emptied; a false value changes nothing.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.lorvavik.ncertsolutionsforclass8.activity.CategoryActivity;

public final class AdsRemovedObserver implements Observer<Boolean> {
    public final CategoryActivity activity;

    public AdsRemovedObserver(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean isSubscribed) {
        if (isSubscribed) {
            activity.premiumUser = true;

            if (activity.nativeAd != null) {
                activity.nativeAd.destroy();
            }

            if (activity.interstitialAd != null) {
                activity.interstitialAd = null;
            }

            activity.adPlaceholder.removeAllViews();
        }
    }
}
