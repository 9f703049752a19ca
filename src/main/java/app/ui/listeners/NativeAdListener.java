/*
 * Receives a loaded native ad for the category screen. If the activity is finishing, destroyed or
 * changing configuration, the ad is passed to a and dropped. Otherwise any previously held ad goes
 * through a, and the new ad replaces it on the activity. The ad layout is then inflated, its asset
 * views registered and filled, with optional assets hidden when absent. Finally it is placed as
 * the only child of the activity's ad placeholder.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.activity.CategoryActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import d.f.b.b.a.d0.c_2;
import d.f.b.b.h.a.x80;

import java.util.Objects;

public final class NativeAdListener implements c_2.c_3 {

    public final CategoryActivity activity;

    public NativeAdListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(c_2 nativeAd) {

        CategoryActivity categoryActivity = activity;
        // Any one of the three states causes the new ad to be released and never stored, so the
        // activity does not hold an ad it cannot show.
        if (categoryActivity.isDestroyed() || categoryActivity.isFinishing() || categoryActivity.isChangingConfigurations()) {
            nativeAd.a();
            return;
        }

        // If this callback occurs after the activity is destroyed, you must call
        // destroy and return or you may get a memory leak.
        if (categoryActivity.nativeAd != null) categoryActivity.nativeAd.a();

        // Stored so the next callback can release it before replacing it.
        categoryActivity.nativeAd = nativeAd;


        // Inflated with a null root and added to the placeholder at the end.
        NativeAdView nativeAdView = (NativeAdView) categoryActivity.getLayoutInflater().inflate(R.layout.native_ad_container_admob, null);

        // Set each asset view inside the nativeAdView.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        // Each asset view must be registered with the ad view before the ad is attached at the
        // end.
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));

        // Add assets with the appropriate asset views in the native ad view.
        ((TextView) Objects.requireNonNull(nativeAdView.getHeadlineView())).setText(nativeAd.d());

        // A missing call-to-action uses INVISIBLE, so the button keeps its space in the layout.
        if (nativeAd.c() == null) {
            Objects.requireNonNull(nativeAdView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(nativeAdView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.c());
        }

        // A missing icon uses GONE, so the layout collapses its space, unlike the other optional
        // assets.
        if (((x80) nativeAd).c == null) {
            Objects.requireNonNull(nativeAdView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(nativeAdView.getIconView())).setImageDrawable(
                    ((x80) nativeAd).c.b);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        // h returns a boxed number. It is null-checked before floatValue, because unboxing null
        // would throw.
        if (nativeAd.h() == null) {
            Objects.requireNonNull(nativeAdView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(nativeAdView.getStarRatingView())).setRating(nativeAd.h().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // A missing body text is hidden with INVISIBLE.
        if (nativeAd.b() == null) {
            Objects.requireNonNull(nativeAdView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(nativeAdView.getBodyView())).setText(nativeAd.b());
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
        }


        // Attached only after every asset view is set and filled.
        nativeAdView.setNativeAd(nativeAd);
        // Clearing first keeps at most one ad view in the placeholder when callbacks repeat.
        categoryActivity.adPlaceholder.removeAllViews();
        categoryActivity.adPlaceholder.addView(nativeAdView);
    }
}
