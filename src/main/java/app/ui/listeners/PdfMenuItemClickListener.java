/*
 * Handles the PDF screen's popup menu. The report item opens a ReportDialogFragment with the
 * current page and the exercise, subject, chapter, category and class names. The landscape item
 * switches the requested orientation between portrait and landscape.
 */
package app.ui.listeners;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.main.ReportDialogFragment;

import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.activity.PDFActivity;

public final class PdfMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final PDFActivity activity;

    public PdfMenuItemClickListener(PDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        PDFActivity pdfActivity = this.activity;

        if (item.getItemId() == R.id.report) {
            (new ReportDialogFragment(pdfActivity.lastPage + 1, pdfActivity.exerciseName, pdfActivity.subjectName, pdfActivity.chapterName, pdfActivity.categoryName, pdfActivity.currentClass)).show(pdfActivity.getSupportFragmentManager(), "report dialog");
            d.f.b.b.a.d0.c_2 adManager = pdfActivity.adManager;
            if (adManager != null) {
                // Opening a report also calls a() on the held ad object and empties the
                // placeholder. The adManager field itself keeps its reference.
                adManager.a();
                pdfActivity.adPlaceholder.removeAllViews();
            }
            return true;
        }
        if (item.getItemId() == R.id.landscape) {
            // Decides from the current configuration, so each tap requests the other orientation.
            if (pdfActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                pdfActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return true;
            } else {
                pdfActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                return true;
            }
        }
        // Items other than report and landscape are also reported as handled.
        return true;
    }
}
