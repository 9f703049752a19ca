/*
 * Logs banner-ad load results under PDFActivity's tag and changes nothing else. The constructor
 * discards the activity it receives.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.lorvavik.ncertsolutionsforclass8.activity.PDFActivity;

public class PdfAdListener extends AdListener {

    public PdfAdListener(PDFActivity activity){

    }

    @Override
    public void onAdLoaded() {
        Log.d(PDFActivity.TAG, "onAdLoaded: LOADED");
    }


    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Only the error's message is logged.
        Log.d(PDFActivity.TAG, "onAdFailedToLoad: " + adError.message);
    }

}
