/*
 * Starts the next screen for a tapped chapter, reading subject, category and class details from
 * the ChapterActivity that the adapter's listener must be.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.lorvavik.ncertsolutionsforclass8.activity.ChapterActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.VideoListingActivity;
import com.lorvavik.ncertsolutionsforclass8.models.Chapter;

import app.main.ChapterListener;

public final class ChapterClickListener implements View.OnClickListener {
    public final ChapterAdapter adapter;
    public final Chapter chapter;

    @Override
    public final void onClick(View view) {
        Intent intent;
        ChapterAdapter chapterAdapter = this.adapter;
        Chapter chapter = this.chapter;
        ChapterListener chapterListener = chapterAdapter.listener;
        ChapterActivity chapterActivity = (ChapterActivity) chapterListener;
        // An exact, case-sensitive match on "video" opens VideoListingActivity, and any other
        // type, such as "Video", opens ExerciseActivity; getType() must not return null.
        if (chapter.getType().equals("video")) {
            intent = new Intent(chapterActivity, VideoListingActivity.class);
        } else {
            intent = new Intent(chapterActivity, ExerciseActivity.class);
        }
        // Both targets receive the same six extras: four come from the activity and two from the
        // chapter.
        intent.putExtra("subjectName", chapterActivity.subjectName);
        intent.putExtra("categoryName", chapterActivity.categoryName);
        intent.putExtra("chapterName", chapter.getName());
        intent.putExtra("chapterId", chapter.getId());
        intent.putExtra("categoryId", chapterActivity.categoryId);
        intent.putExtra("currentClass", chapterActivity.currentClass);
        chapterActivity.startActivity(intent);
    }

    public ChapterClickListener(ChapterAdapter adapter, Chapter chapter) {
        this.adapter = adapter;
        this.chapter = chapter;
    }
}
