package app.ui.listeners;

import android.util.Log;

import com.lorvavik.ncertsolutionsforclass8.activity.PDFActivity;

import d.f.b.b.a.c_2;
import d.f.b.b.a.l_2;

public class PdfAdListener extends c_2 {

    /**
     * The activity argument is not kept. Both callbacks only log under PDFActivity.TAG.
     */
    public PdfAdListener(PDFActivity activity){

    }

    @Override
    public void e() {
        Log.d(PDFActivity.TAG, "onAdLoaded: LOADED");
    }


    @Override
    public void c(l_2 adError) {
        Log.d(PDFActivity.TAG, "onAdFailedToLoad: " + adError.b);
    }

}
