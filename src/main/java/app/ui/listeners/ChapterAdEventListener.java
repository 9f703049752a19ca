package app.ui.listeners;

import android.util.Log;

import com.lorvavik.ncertsolutionsforclass8.activity.ChapterActivity;

/**
 * Only logs each ad event under the chapter screen's tag; the activity passed in is not kept.
 */
public class ChapterAdEventListener extends d.f.b.b.a.c_2 {

    public ChapterAdEventListener(ChapterActivity activity) {
    }

    @Override
    public void b() {
        // Code to be executed when the ad is closed.
        Log.d(ChapterActivity.TAG, "onAdClosed: ");
    }

    @Override
    public void O() {
        Log.d(ChapterActivity.TAG, "onAdClicked: ");
    }

    @Override
    public void e() {
        Log.d(ChapterActivity.TAG, "onAdLoaded: ");
    }

    @Override
    public void c(d.f.b.b.a.l_2 loadAdError) {
        Log.d(ChapterActivity.TAG, "onAdFailedToLoad: "+loadAdError.b);
    }

    @Override
    public void f() {
        Log.d(ChapterActivity.TAG, "onAdOpened: ");
    }
}
