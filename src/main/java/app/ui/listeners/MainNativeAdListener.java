/*
 * Renders a newly loaded native ad object into the main screen's ad placeholder. It first checks
 * that the activity can still show views, then swaps the object held in MainActivity.adsManager.
 * Next it inflates an AdMob NativeAdView and binds the headline, call-to-action, icon, star-rating
 * and body views. Finally it replaces the placeholder's contents. Each optional asset that is null
 * hides its view instead of filling it.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.activity.MainActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import d.f.b.b.h.a.x80;

import java.util.Objects;

public final class MainNativeAdListener implements d.f.b.b.a.d0.c_2.c_3 {

    public final MainActivity activity;

    public MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.f.b.b.a.d0.c_2 nativeAd) {
        final MainActivity mainActivity = this.activity;
        boolean isDestroyed = mainActivity.isDestroyed();
        // A destroyed, finishing or reconfiguring activity cannot take the view, so the new object
        // gets a() and is returned without being stored.
        if (isDestroyed || mainActivity.isFinishing() || mainActivity.isChangingConfigurations()) {
            nativeAd.a();
            return;
        }
        d.f.b.b.a.d0.c_2 nativeAd1 = mainActivity.adsManager;
        if (nativeAd1 != null) {
            // The earlier object gets a() before the field points at the new one, so the activity
            // holds one at a time.
            nativeAd1.a();
        }
        mainActivity.adsManager = nativeAd;
        // Inflated with a null parent so it can be added to the placeholder at the end. The lint
        // suppression covers that null parent.
        @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) mainActivity.getLayoutInflater().inflate(R.layout.native_ad_container_admob, null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.d());
        if (nativeAd.c() == null) {
            // INVISIBLE keeps the button's space in the layout. The missing icon below uses GONE
            // and gives its space up.
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }
        // The icon is read through field c of the x80 type, so any other implementation of the ad
        // interface fails this cast with a ClassCastException.
        x80 adImpl = (x80) nativeAd;
        if (adImpl.c == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(adImpl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.h() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView())).setRating(nativeAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.b() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getBodyView())).setText(nativeAd.b());
            adView.getBodyView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        // Clearing first means each load replaces the previous ad view rather than stacking
        // another beside it.
        mainActivity.adPlaceholder.removeAllViews();
        mainActivity.adPlaceholder.addView(adView);
    }
}
