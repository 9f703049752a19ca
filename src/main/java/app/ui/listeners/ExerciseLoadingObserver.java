/*
 * Observes a boolean for the exercise screen. On true, it releases the screen's banner and native
 * ads, drops its interstitial reference, hides the loading view and marks the ads as loaded.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.google.android.gms.ads.BaseAdView;
import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;

import d.f.b.b.a.d0.c_2;

public final class ExerciseLoadingObserver implements Observer {

    public final ExerciseActivity activity;
    public final RelativeLayout loadingView;

    public ExerciseLoadingObserver(ExerciseActivity activity, RelativeLayout exerciseLoading) {
        this.activity = activity;
        this.loadingView = exerciseLoading;
    }

    @Override
    public final void onChanged(Object obj) {
        ExerciseActivity exerciseActivity = activity;
        RelativeLayout exerciseLoading = loadingView;
        // A false value does nothing. A null value throws NullPointerException on unboxing.
        if ((Boolean) obj) {
            BaseAdView adView = exerciseActivity.adView;
            if (adView != null) adView.destroy();

            c_2 nativeAd = exerciseActivity.nativeAd;
            // The native ad is null-checked before its a method is called, since it may never have
            // loaded.
            if (nativeAd != null) nativeAd.a();

            if (exerciseActivity.interstitialAd != null) {
                exerciseActivity.interstitialAd = null;
            }

            exerciseLoading.setVisibility(View.GONE);
            // Set last, after the teardown steps and hiding the loading view.
            exerciseActivity.adLoaded = true;
        }
    }
}
