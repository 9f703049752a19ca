package app.ui.listeners;

import android.util.Log;

import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;

/**
 * Whether the ad is dismissed or fails to show, the stored ad is cleared and the PDF opens, so the
 * user always reaches it.
 */
public class ExerciseAdDismissCallback extends d.f.b.b.a.k_2 {

    public final ExerciseActivity.InterstitialLoadCallback owner;
    public ExerciseAdDismissCallback(ExerciseActivity.InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        // Called when the ad is dismissed.
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        owner.activity.openPdfActivity(owner.activity.classTitle, owner.activity.bookName);
    }

    @Override
    public void b(d.f.b.b.a.a adError) {
        // Called when the ad failed to show.
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        owner.activity.openPdfActivity(owner.activity.classTitle, owner.activity.bookName);
    }

    @Override
    public void c() {
        // Called when the ad is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
