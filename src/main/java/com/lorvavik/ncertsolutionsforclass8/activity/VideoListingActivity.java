/*
 * Screen for one chapter's videos: onCreate reads the chapter's names and ids from the intent
 * extras, wires the back and menu buttons, and looks up the progress bar, error text and list. It
 * then asks ChapterViewModel for the chapter's videos and observes the result with
 * VideoStatusObserver, which is given this activity. The views are stored in public fields before
 * the observer is attached, so they are already set when the first value arrives.
 */
package com.lorvavik.ncertsolutionsforclass8.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavik.ncertsolutionsforclass8.R;

import app.main.PremiumAnalytics;
import app.main.VideoListener;
import app.ui.listeners.RetryClickListener;
import app.ui.listeners.VideoMenuClickListener;
import app.ui.listeners.VideoStatusObserver;
import app.viewmodel.ChapterViewModel;

/**
 * Lists the videos of one chapter from the API (VideoStatusObserver fills the list); the menu
 * button offers report, disclaimer and premium.
 */
public class VideoListingActivity extends AppCompatActivity implements VideoListener {

    /**
     * Public so the listeners and observer that receive this activity can reach the views and
     * chapter data.
     */
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public TextView errorText;
    public String subjectName;
    public String categoryName;
    public String chapterName;
    public String chapterId;
    public String currentClass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_listing);

        // The extras ChapterClickListener puts.
        if (getIntent().getExtras() != null) {
            // Each key left out of the extras reads as null; with no extras at all, every field
            // stays null and getVideos receives a null chapterId.
            subjectName = getIntent().getExtras().getString("subjectName");
            categoryName = getIntent().getExtras().getString("categoryName");
            chapterName = getIntent().getExtras().getString("chapterName");
            chapterId = getIntent().getExtras().getString("chapterId");
            currentClass = getIntent().getExtras().getString("currentClass");
        }

        // The back button's behaviour comes from RetryClickListener, given this activity.
        findViewById(R.id.btn_back).setOnClickListener(new RetryClickListener(this));
        ImageButton menuButton = findViewById(R.id.btn_popup);
        // The menu listener receives the menu button itself as well as this activity and a
        // PremiumAnalytics built for it.
        menuButton.setOnClickListener(new VideoMenuClickListener(this, menuButton, new PremiumAnalytics(this)));
        ((TextView) findViewById(R.id.text_category)).setText(chapterName);

        progressBar = findViewById(R.id.progressbar);
        errorText = findViewById(R.id.error_text);
        recyclerView = findViewById(R.id.video_recycle);

        // A provider scoped to this activity returns the same ChapterViewModel across
        // configuration changes, so a rotation reuses it.
        ChapterViewModel viewModel = new ViewModelProvider(this).get(ChapterViewModel.class);
        // With this activity as lifecycle owner, values are delivered only while it is started,
        // and the observer is removed when it is destroyed.
        viewModel.getVideos(chapterId).observe(this, new VideoStatusObserver(this));
    }
}
