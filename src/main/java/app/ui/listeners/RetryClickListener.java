package app.ui.listeners;

import android.view.View;

import com.lorvavik.ncertsolutionsforclass8.activity.VideoListingActivity;

public final class RetryClickListener implements View.OnClickListener {
    public final VideoListingActivity activity;

    public RetryClickListener(VideoListingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Holds no state; each click goes to the activity's back dispatcher.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
