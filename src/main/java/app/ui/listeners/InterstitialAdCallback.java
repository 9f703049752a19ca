package app.ui.listeners;

import android.util.Log;

/**
 * Dismissal and show failure both clear the stored ad and open the chapter, so navigation never
 * depends on the ad having appeared.
 */
public class InterstitialAdCallback extends d.f.b.b.a.k_2 {
    public final CategoryAdLoadCallback owner;

    public InterstitialAdCallback(CategoryAdLoadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void a() {
        // Called when fullscreen content is dismissed.
        this.owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");

        this.owner.activity.openChapterActivity();
    }

    @Override
    public void b(d.f.b.b.a.a adError) {
        // Called when fullscreen content failed to show.
        this.owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");

        this.owner.activity.openChapterActivity();
    }

    @Override
    public void c() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
