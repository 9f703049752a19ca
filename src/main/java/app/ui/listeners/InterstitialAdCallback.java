/*
 * Full-screen content callback tied to a CategoryAdLoadCallback. It reaches the category activity
 * through owner.activity. Whether the ad is dismissed or fails to show, it clears the activity's
 * interstitial reference and opens the chapter screen.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAdCallback extends FullScreenContentCallback {
    public final CategoryAdLoadCallback owner;

    public InterstitialAdCallback(CategoryAdLoadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        this.owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");

        // Navigation waits for this callback, so the chapter screen opens only once the ad has
        // closed.
        this.owner.activity.openChapterActivity();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        this.owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");

        // Same route as dismissal, so a failed ad still leads on to the chapter screen.
        this.owner.activity.openChapterActivity();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
