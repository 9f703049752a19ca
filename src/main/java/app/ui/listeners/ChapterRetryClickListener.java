/*
 * A click sends a back press through the activity's dispatcher, so enabled back callbacks handle
 * it first; otherwise the chapter screen closes.
 */
package app.ui.listeners;

import android.view.View;

import com.lorvavik.ncertsolutionsforclass8.activity.ChapterActivity;

public final class ChapterRetryClickListener implements View.OnClickListener {
    public final ChapterActivity activity;

    public ChapterRetryClickListener(ChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
