/*
 * Moves the exercise screen on to the PDF once an interstitial is finished with. Whether the ad is
 * dismissed or fails to show, the activity's interstitialAd is cleared and openPdfActivity is
 * called with the activity's classTitle and bookName, reached through the owning load callback.
 * Showing the ad only logs.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;

public class ExerciseAdDismissCallback extends FullScreenContentCallback {

    public final ExerciseActivity.InterstitialLoadCallback owner;
    public ExerciseAdDismissCallback(ExerciseActivity.InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when the ad is dismissed.
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        owner.activity.openPdfActivity(owner.activity.classTitle, owner.activity.bookName);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when the ad failed to show.
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        // The failure path ends the same way, so the user still reaches the PDF when no ad
        // appears.
        owner.activity.openPdfActivity(owner.activity.classTitle, owner.activity.bookName);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when the ad is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
