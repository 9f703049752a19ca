/*
 * Shows one PDF from the app's files directory in a PDFView, reopening at a page index stored in
 * SharedPreferences under a name built from the extras. onCreate reads the extras, looks up the
 * saved page, and configures and loads the viewer with separate handler objects for page changes,
 * page errors, load completion and file errors. It then logs an analytics event and, in portrait
 * only, loads a banner whose arrival reveals the PDF card. The options menu reports a page, flips
 * orientation and enters immersive full screen, which the first back press leaves.
 */
package com.lorvavik.ncertsolutionsforclass8;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import c.e.a.a.k.d_2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.source.FileSource;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.Objects;

public class OpenPdf extends AppCompatActivity implements OnRenderListener,d_2,AdListener {
    //creating a string variable to hold the pdf name
    public String pdfName = "";
    public String pageTitle ="", currentPage="";
    // creating a variable for our pdf view.
    public PDFView pdfView;
    public static final String TAG = OpenPdf.class.getSimpleName();
    /**
     * Holds the stored page index, or -1 when none is saved; it feeds the viewer's default page
     * and the page number sent with a report.
     */
    public int lastPage = 0;
    public LinearLayout bannerContainer;
    public CardView pdfCard;
    public AdView adView;
    public FirebaseAnalytics firebaseAnalytics;
    public String key;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_pdf);

        Toolbar toolbar = (Toolbar) findViewById(R.id.pdf_toolbar);
        setSupportActionBar(toolbar);
        pdfView = (PDFView) findViewById(R.id.pdfView);
        pdfCard = (CardView) findViewById(R.id.card_pdf);
        bannerContainer = (LinearLayout) findViewById(R.id.banner_container_pdf);
        // Without extras the three strings stay empty; with extras, a missing key leaves that
        // field null.
        if (getIntent().getExtras() != null){
            pdfName  = getIntent().getExtras().getString("pdf_name");
            pageTitle  = getIntent().getExtras().getString("pTitle");
            currentPage  = getIntent().getExtras().getString("current_page");

        }
        key=getString(R.string.key);

        Objects.requireNonNull(getSupportActionBar()).setTitle(pageTitle);

        // The preference file and the key inside it share one name, pdfName followed by
        // currentPage: for example, ch1.pdf and 2 give ch1.pdf2. getInt returns -1 when nothing
        // was stored.
        String prefName = pdfName+currentPage;
        SharedPreferences lastPagePref = getApplicationContext().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        lastPage=lastPagePref.getInt(prefName, -1);

        // load the pdf stored in the app's files directory
        try {
            // getFileStreamPath resolves the name inside the app's private files directory and
            // does not check that the file exists; a missing file surfaces through the error
            // handlers.
            File file = getFileStreamPath(pdfName);
            if (file != null) {
                Log.e("file",("file" + file.getAbsolutePath()));
                PDFView vi = pdfView;
                FileSource src = new FileSource(file);
                // The options are written directly onto the configurator's fields, and load is
                // called last so that all of them apply.
                PDFView.Configurator config = vi.new Configurator(src,null);
                config.enableSwipe= true;
                config.defaultPage = lastPage;
                config.enableSwipe= true;
                config.swipeHorizontal = false;
                config.enableDoubletap = true;
                config.password = null;
                config.autoSpacing=true;
                config.onRenderListener = this;

                config.annotationRendering = true;
                config.onPageChangeListener=new PageChangeHandler(this);
                config.onPageErrorListener=new PageErrorHandler(this);
                config.onLoadCompleteListener=new LoadCompleteHandler(this);
                config.onErrorListener=new ErrorHandler(this);
                config.scrollHandle = new DefaultScrollHandle(this);

                // Later assignments win: onErrorListener ends as FileErrorHandler, swipeHorizontal false, autoSpacing true.
                config.swipeHorizontal=false;
                config.onErrorListener = new FileErrorHandler(this, file);
                config.autoSpacing = true;

                // Pages are separated by a spacing of 10 and scaled to fit the view's width.
                config.spacing=10;
                config.pageFitPolicy= FitPolicy.WIDTH;

                config.load();


            }
        }catch (Exception e){e.printStackTrace();}


        // tell the user the pdf reopened at the saved page
        if(lastPage!=-1){
            Toast toast = Toast.makeText(getApplicationContext(), "Last time you were here", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 50);
            toast.show();
        }
        // Logs one select_content event per creation, with item_id 3 and item_name PDF View.
        firebaseAnalytics =  FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("item_id", "3");
        bundle.putString("item_name", "PDF View");
        firebaseAnalytics.a.c(null, "select_content", bundle, false, true, null);
        // The banner is requested only in portrait; in landscape no ad loads, so onAdLoaded never
        // shows the card.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (adView == null || adView.isAdInvalidated()) {
                AdSize size = getResources().getBoolean(R.bool.is_tablet) ? AdSize.BANNER_HEIGHT_90 : AdSize.BANNER_HEIGHT_50;
                adView = new AdView(this, "YOUR_PDF_PLACEMENT_ID", size);
                bannerContainer.addView(adView);
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(this).build());
            }
        }
    }


    @Override
    public void onBackPressed() {
        View decorView = getWindow().getDecorView();
        int uiOptions = decorView.getSystemUiVisibility();
        // OR-ing the immersive-sticky flag into the current value leaves it unchanged only when
        // that bit is already set. For example, flags holding just FULLSCREEN give a different
        // value, so immersive is false.
        boolean immersive=(uiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) == uiOptions;
        if(immersive) {
            // The first back press in full screen clears all flags and stays here; a second press
            // goes on to the back dispatcher.
            getWindow().getDecorView().setSystemUiVisibility(0);
            return;
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
        case R.id.report:
            // The report carries lastPage+1 along with the title, pdf name and current page, so a
            // stored index of 4 is reported as 5 and the -1 default as 0.
            new ReportDialog(lastPage+1,pageTitle,pdfName,currentPage).show(getSupportFragmentManager(), "report dialog");
            break;
        case R.id.landscape:
            // The requested orientation is the opposite of the current one.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            // switching orientation also enters full screen
        case R.id.full_screen:
            View decorView = getWindow().getDecorView();
            // Hide the status bar.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY );

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY );
            decorView.setOnSystemUiVisibilityChangeListener(new UiVisibilityListener(this));

            break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // In landscape the orientation item is retitled so it names the mode it switches to; in
        // portrait the menu's own title stays.
        MenuItem landscape = menu.findItem(R.id.landscape);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscape.setTitle("Portrait Mode");
        }
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Inflation errors are printed and the method still returns true, so the menu shows
        // whatever super added.
        try {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.activity_pdf_menu, menu);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }


    @Override
    public void onInitiallyRendered(int page) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner if one was created in portrait.
        if (adView != null) {
            adView.destroy();
        }
    }
    @Override
    public void onAdLoaded(Ad ad) {
        pdfCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad errors are only logged, and the PDF card keeps whatever visibility it already had.
        Log.d("Error",adError.getErrorMessage());
    }
}
