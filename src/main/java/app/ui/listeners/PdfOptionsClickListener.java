/*
 * Opens the PDF screen's options menu as a popup anchored to the menu button. It relabels the
 * orientation item to offer the opposite of the current orientation and hands item selection to
 * PdfMenuItemClickListener with the activity. A new popup and listener are built on every click.
 */
package app.ui.listeners;

import android.content.res.Configuration;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.activity.PDFActivity;

public final class PdfOptionsClickListener implements View.OnClickListener {
    public final PDFActivity activity;
    public final ImageButton menuButton;

    public PdfOptionsClickListener(PDFActivity activity, ImageButton menuButton) {
        this.activity = activity;
        this.menuButton = menuButton;
    }

    @Override
    public final void onClick(View it) {
        PopupMenu menu = new PopupMenu(activity, menuButton);
        menu.getMenuInflater().inflate(R.menu.activity_pdf_menu, menu.getMenu());
        MenuItem item = menu.getMenu().findItem(R.id.landscape);
        // The item offers switching to the orientation that is not active
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            item.setTitle("Portrait Mode");
        } else {
            item.setTitle("Landscape Mode");
        }
        menu.setOnMenuItemClickListener(new PdfMenuItemClickListener(activity));
        menu.show();
    }
}
