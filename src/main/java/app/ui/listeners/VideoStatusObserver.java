/*
 * Drives the video listing screen from a Resource status. SUCCESS with a non-empty list sorts the
 * videos by numbered title, shows them through a new VideoAdapter, and hides the spinner and error
 * text. ERROR hides the spinner and shows an error message chosen by network connectivity. LOADING
 * shows the spinner.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.VideoAdapter;
import app.data.Resource;
import app.main.Prefs;

import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.activity.VideoListingActivity;
import com.lorvavik.ncertsolutionsforclass8.models.Video;

import java.util.List;

public final class VideoStatusObserver implements Observer {
    public final VideoListingActivity activity;

    public VideoStatusObserver(VideoListingActivity videoListingActivity) {
        this.activity = videoListingActivity;
    }

    @Override
    public void onChanged(Object o) {
        VideoListingActivity videoListingActivity = this.activity;
        Resource resource = (Resource) o;

        // A null resource is ignored and leaves the views as they are.
        if (resource != null) {
            switch (resource.status) {
                case SUCCESS:
                    Log.d("STATUS", "onChanged: got posts..." + resource.data);
                    List<Video> videos = (List<Video>) resource.data;
                    if (videos != null && videos.size() != 0) {

                        // Sorts in place the list held by the Resource, before the adapter
                        // receives it. Titles not in a number.number form come first, and 3.2
                        // sorts before 3.12.
                        videos.sort(VideoTitleComparator.TITLE_ORDER);

                        VideoAdapter videoAdapter = new VideoAdapter(videos, videoListingActivity);
                        videoListingActivity.recyclerView.setHasFixedSize(true);

                        videoListingActivity.recyclerView.setLayoutManager(new LinearLayoutManager(videoListingActivity, LinearLayoutManager.VERTICAL, false));
                        videoListingActivity.recyclerView.setAdapter(videoAdapter);

                        videoListingActivity.progressBar.setVisibility(View.GONE);
                        videoListingActivity.errorText.setVisibility(View.GONE);
                    }
                    // These also run for a null or empty list, so a successful but empty reply
                    // shows neither the spinner nor the error text.
                    videoListingActivity.progressBar.setVisibility(View.GONE);
                    videoListingActivity.errorText.setVisibility(View.GONE);
                    break;
                case ERROR:
                    Log.d("STATUS", "onChanged: ERROR..." + resource.message);
                    videoListingActivity.progressBar.setVisibility(View.GONE);
                    // With a connection the error reads as no data. Without one it reads as an
                    // internet error.
                    videoListingActivity.errorText.setText(Prefs.isNetworkConnected(videoListingActivity) ? R.string.no_data : R.string.internet_error);
                    videoListingActivity.errorText.setVisibility(View.VISIBLE);
                    break;
                case LOADING:
                    Log.d("STATUS", "onChanged: LOADING...");
                    videoListingActivity.progressBar.setVisibility(View.VISIBLE);
                    // LOADING leaves the error text's visibility as it was.
                    break;
            }
        }
    }
}
