/*
 * Handles the video listing's popup menu by item id. Report opens a ReportDialogFragment for
 * videos. The landscape id shows a disclaimer dialog. buy_premium logs an analytics click and then
 * starts SubscriptionsActivity. Every item, including unknown ones, returns true to mark the click
 * as handled.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import app.main.PremiumAnalytics;
import app.main.ReportDialogFragment;

import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.VideoListingActivity;

public final class VideoMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final VideoListingActivity activity;
    public final PremiumAnalytics analytics;

    public VideoMenuItemClickListener(VideoListingActivity activity, PremiumAnalytics analytics) {
        this.activity = activity;
        this.analytics = analytics;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        VideoListingActivity videoListingActivity = this.activity;

        // Videos have no page, so the report passes 0 as its page value and "Video" where the PDF
        // screen passes the exercise name.
        if (item.getItemId() == R.id.report) {
            (new ReportDialogFragment(0, "Video", videoListingActivity.subjectName, videoListingActivity.chapterName, videoListingActivity.categoryName, videoListingActivity.currentClass))
                    .show(videoListingActivity.getSupportFragmentManager(), "report dialog");
            return true;
        }

        if (item.getItemId() == R.id.landscape) {
            AlertDialog.Builder builder = new AlertDialog.Builder(videoListingActivity);
            // The builder's AlertParams are filled in directly rather than through setter calls.
            // The message text is read from the string resource through the params' context.
            AlertController.AlertParams messageParams = builder.P;
            messageParams.mMessage = messageParams.mContext.getText(R.string.video_disclaimer);
            AlertController.AlertParams params = builder.P;
            params.mTitle = "Video Disclaimer";
            VideoDialogClickListener okListener = new VideoDialogClickListener(videoListingActivity);
            params.mPositiveButtonText = "Ok";
            // The Ok button gets a VideoDialogClickListener bound to this activity.
            params.mPositiveButtonListener = okListener;
            builder.create().show();
            return true;
        }

        if (item.getItemId() == R.id.buy_premium) {
            PremiumAnalytics premiumAnalytics = this.analytics;
            // The click is logged before navigation, tagged with the button label and the source
            // screen name.
            premiumAnalytics.logPremiumClick("Premium Cart Button", "VideoListing");
            videoListingActivity.startActivity(new Intent(videoListingActivity, SubscriptionsActivity.class));
            return true;
        }

        return true;
    }
}
