/*
 * Dialog click listener whose constructor discards the activity passed in and whose onClick takes
 * no action.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.lorvavik.ncertsolutionsforclass8.activity.VideoListingActivity;

public class VideoDialogClickListener implements DialogInterface.OnClickListener{
    public VideoDialogClickListener(VideoListingActivity videoListingActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
