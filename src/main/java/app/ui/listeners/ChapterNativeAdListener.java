/*
 * Receives a loaded native ad object for the chapter screen and stores it on the activity. If the
 * activity already has a ChapterAdapter, the object is handed to it too, so the ad row can redraw.
 */
package app.ui.listeners;

import android.util.Log;

import app.adapter.ChapterAdapter;

import com.lorvavik.ncertsolutionsforclass8.activity.ChapterActivity;

public final class ChapterNativeAdListener implements d.f.b.b.a.d0.c_2.c_3 {
    public final ChapterActivity activity;

    public ChapterNativeAdListener(ChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.f.b.b.a.d0.c_2 nativeAd) {
        ChapterActivity chapterActivity = this.activity;
        d.f.b.b.a.d0.c_2 nativeAd2 = chapterActivity.nativeAd;

        if (nativeAd2 != null) {
            // Any object held from an earlier load gets a() before the field is pointed at the new
            // one.
            nativeAd2.a();
        }

        chapterActivity.nativeAd = nativeAd;
        Log.d(ChapterActivity.TAG, "initializeRecyclerView: NATIVE ADS LOADED");

        final ChapterAdapter adapter = chapterActivity.adHelper;

        if (adapter != null) {
            adapter.nativeAd = nativeAd;
            // Only position 1 is refreshed. With a null adapter, the ad stays on the activity
            // alone.
            adapter.notifyItemChanged(1);
        }
    }
}
