/*
 * Opens a popup menu anchored to the given ImageButton on the video listing screen. It reuses the
 * PDF menu resource and hands item clicks to a VideoMenuItemClickListener built with the same
 * activity and analytics.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import app.main.PremiumAnalytics;

import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.activity.VideoListingActivity;

public final class VideoMenuClickListener implements View.OnClickListener {
    public final VideoListingActivity activity;
    public final ImageButton button;
    public final PremiumAnalytics analytics;

    public VideoMenuClickListener(VideoListingActivity activity, ImageButton button, PremiumAnalytics analytics) {
        this.activity = activity;
        this.button = button;
        this.analytics = analytics;
    }

    @Override
    public void onClick(View view) {
        PopupMenu pdfMenuItm = new PopupMenu(activity, button);
        pdfMenuItm.getMenuInflater().inflate(R.menu.activity_pdf_menu, pdfMenuItm.getMenu());
        // The landscape entry is retitled Disclaimer. VideoMenuItemClickListener treats that same
        // id as the disclaimer action.
        pdfMenuItm.getMenu().findItem(R.id.landscape).setTitle("Disclaimer");
        pdfMenuItm.setOnMenuItemClickListener(new VideoMenuItemClickListener(this.activity, this.analytics));
        // A new PopupMenu and item listener are built on every click. Nothing is kept between
        // clicks.
        pdfMenuItm.show();
    }
}
