/*
 * Watches a Boolean purchase state for the PDF screen. When it turns true, the held ad object gets
 * a() and the ad placeholder is emptied.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.lorvavik.ncertsolutionsforclass8.activity.PDFActivity;

public final class PdfPurchaseObserver implements Observer {
    public final PDFActivity activity;

    public PdfPurchaseObserver(PDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        final PDFActivity pdfActivity = this.activity;
        // A null value throws on unboxing. False leaves the ads untouched.
        boolean purchased =  (Boolean) o;

        if (purchased) {
            d.f.b.b.a.d0.c_2 nativeAd = pdfActivity.adManager;
            if (nativeAd != null) {
                nativeAd.a();
            }
            pdfActivity.adPlaceholder.removeAllViews();
        }
    }
}
