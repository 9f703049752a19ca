/*
 * Renders a newly loaded native ad object into the PDF screen's ad placeholder. It first drops the
 * ad if the activity can no longer show views. Otherwise it swaps the object held in
 * PDFActivity.adManager and inflates an AdMob NativeAdView. It then binds headline,
 * call-to-action, icon, rating and body views and puts the result in the placeholder. Null
 * optional assets hide their views rather than leave stale content.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.activity.PDFActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import d.f.b.b.h.a.x80;

import java.util.Objects;

public final class PdfNativeAdListener implements d.f.b.b.a.d0.c_2.c_3 {

    public final PDFActivity activity;

    public PdfNativeAdListener(PDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.f.b.b.a.d0.c_2 nativeAd) {
        PDFActivity pdfActivity = this.activity;
        boolean isDestroyed = pdfActivity.isDestroyed();
        // A destroyed, finishing or reconfiguring activity gets no view. The new object gets a()
        // and is never stored.
        if (isDestroyed || pdfActivity.isFinishing() || pdfActivity.isChangingConfigurations()) {
            nativeAd.a();
            return;
        }
        d.f.b.b.a.d0.c_2 nativeAd1 = pdfActivity.adManager;
        if (nativeAd1 != null) {
            // The previously held object gets a() before adManager is pointed at the new one, so
            // one object is held at a time.
            nativeAd1.a();
        }
        pdfActivity.adManager = nativeAd;
        // Inflated without a parent. It becomes the placeholder's child only at the end, after
        // every view is bound.
        NativeAdView adView = (NativeAdView) pdfActivity.getLayoutInflater()
                .inflate(R.layout.native_ad_container_admob, null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.d());
        if (nativeAd.c() == null) {
            // A missing call-to-action keeps its space as INVISIBLE, whereas a missing icon below
            // uses GONE and collapses.
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }
        // Icon data is read from field c of the x80 type, so an ad object of any other class
        // throws ClassCastException here.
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
        // Emptying the placeholder first means each load replaces the previous ad view instead of
        // adding a second one.
        pdfActivity.adPlaceholder.removeAllViews();
        pdfActivity.adPlaceholder.addView(adView);
    }
}
