package app.ui.listeners;

import android.util.Log;

import com.lorvavik.ncertsolutionsforclass8.activity.ChapterActivity;

/**
 * Logs only load success and failure for the chapter screen; keeps no activity reference.
 */
public class ChapterAdLoadListener extends d.f.b.b.a.c_2 {

    public ChapterAdLoadListener(ChapterActivity activity) {
    }

    @Override
    public void e() {
        // Code to be executed when an ad finishes loading.
        Log.d(ChapterActivity.TAG, "onAdLoaded: LOADED");
    }

    @Override
    public void c(d.f.b.b.a.l_2 loadAdError) {
            Log.d(ChapterActivity.TAG, "onAdFailedToLoad: "+loadAdError.b);
    }
}
