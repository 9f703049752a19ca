/*
 * Drives the chapter screen from the stored chapter list. A non-empty list goes into a vertical
 * list adapter, which also becomes the activity's ad helper. An empty list asks the view model to
 * load chapters for the current category, and ChapterStateObserver follows the result.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ChapterAdapter;
import com.lorvavik.ncertsolutionsforclass8.activity.ChapterActivity;
import com.lorvavik.ncertsolutionsforclass8.models.Chapter;

import java.util.List;

public final class ChapterListObserver implements Observer<List<Chapter>> {
    public final ChapterActivity activity;

    public ChapterListObserver(ChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(List<Chapter> chapters) {
        if (chapters.size() != 0) {

            // Only categories whose name contains this substring, matched case-sensitively, are
            // reordered, using ChapterNameComparator's reverse name order.
            if (activity.categoryName.contains("Sample Paper")) {
                chapters.sort(ChapterNameComparator.instance);
            }

            ChapterAdapter chapterAdapter = new ChapterAdapter(chapters, activity, activity);
            activity.adHelper = chapterAdapter;
            // The adapter gets the native ad the activity holds at this moment; a later ad is not
            // passed on from here.
            chapterAdapter.nativeAd = activity.nativeAd;
            activity.chapterRecyclerView.setAdapter(chapterAdapter);
            activity.chapterRecyclerView.setHasFixedSize(true);
            LinearLayoutManager chapterManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            activity.chapterRecyclerView.setLayoutManager(chapterManager);
            activity.errorText.setVisibility(View.GONE);
            activity.progressBar.setVisibility(View.GONE);
        } else {
            activity.viewModel.loadChapters(activity.categoryId)
                    .observe(activity, new ChapterStateObserver(activity));
        }
    }
}
