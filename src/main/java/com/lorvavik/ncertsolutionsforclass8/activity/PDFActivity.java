/*
 * Shows one password-protected PDF, stored in the app's private files, and remembers where the
 * reader stopped. onCreate reads the file and exercise names from the launching intent, restores
 * the last page saved in Prefs under the exercise name, gets a password from the native getKey
 * method and hands all of it to loadPdf, which configures the PDFView. Page changes flow back
 * through onPageChanged, which saves the page under that same key for the next opening. Header,
 * dark mode and menu buttons delegate to listener classes that receive this activity, and a native
 * ad is requested only in portrait, online, non-premium sessions.
 */
package com.lorvavik.ncertsolutionsforclass8.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.billing.BillingDataSource;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.main.Prefs;
import app.main.SubscriptionViewModel;
import app.ui.listeners.PdfAdListener;
import app.ui.listeners.PdfActivityHolder;
import app.ui.listeners.PdfCloseClickListener;
import app.ui.listeners.PdfDarkModeListener;
import app.ui.listeners.PdfNativeAdListener;
import app.ui.listeners.PdfOptionsClickListener;
import app.ui.listeners.PdfPurchaseObserver;
import app.ui.listeners.PdfRetryClickListener;
import app.ui.listeners.EmptyListener;
import app.viewmodel.BillingViewModel;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;

/**
 * Registers itself as the page change listener in loadPdf, while load completion is handled by a
 * separate PdfActivityHolder.
 */
public class PDFActivity extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener {
    public PDFView pdfView;
    public static final String TAG = PDFActivity.class.getSimpleName();
    public d.f.b.b.a.d0.c_2 adManager;
    public FrameLayout adPlaceholder;


    public SwitchMaterial darkModeSwitch;

    /**
     * Filled from intent extras in onCreate. When the intent has no extras they stay null, and
     * exerciseName is still used as the Prefs key and header title.
     */
    public String fileName, exerciseName, subjectName, chapterName, categoryName, currentClass, key;
    /**
     * Zero-based page index. It is handed to the viewer as the starting page and overwritten on
     * every page change.
     */
    public int lastPage;
    /**
     * headerShown decides whether back reveals the header or leaves the screen. darkMode is read
     * from Prefs before loadPdf passes it to nightMode.
     */
    public boolean darkMode, headerShown;
    /**
     * Implemented in the native library loaded by the static block below. Its result becomes the
     * PDF password.
     */
    public final native String getKey(String data);
    static {
        System.loadLibrary("secrets");
    }


    public CompositeDisposable disposables;
    public ConstraintLayout topHeader;

    /**
     * The first back press while the header is hidden only shows it again. A second press closes
     * the activity.
     */
    @Override
    public void onBackPressed() {
        if (!headerShown) {
            headerShown = true;
            topHeader.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);


        lastPage = 0;
        pdfView = findViewById(R.id.pdfView);

        if (getIntent().getExtras() != null) {
            fileName = getIntent().getExtras().getString("file_name");
            exerciseName = getIntent().getExtras().getString("exercise_name");
            subjectName = getIntent().getExtras().getString("subject_name");
            chapterName = getIntent().getExtras().getString("chapter_name");
            categoryName = getIntent().getExtras().getString("categoryName");
            currentClass = getIntent().getExtras().getString("currentClass");

        }


        //Fetching last page marker
        lastPage = Prefs.getInt2(exerciseName, this.getApplicationContext());

        // A stored page of 0 means the first page or no saved marker, so the toast appears only
        // when a later page was stored.
        if (lastPage != 0) {
            Toast toast = Toast.makeText(this.getApplicationContext(), "Last time you were here", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 50);
            toast.show();
        }


        // The factory wraps a SubscriptionViewModel over the shared billing source.
        // ViewModelProvider then returns the same BillingViewModel for this activity across
        // configuration changes.
        BillingDataSource billingDataSource = BillingDataSource.getInstance(getApplication(),
                SubscriptionViewModel.PLAN_IDS);

        SubscriptionViewModel subscriptionViewModel = new SubscriptionViewModel(billingDataSource);
        BillingViewModel.BillingViewModelFactory factory = new BillingViewModel.BillingViewModelFactory(subscriptionViewModel);
        BillingViewModel viewModel = new ViewModelProvider(this, factory).get(BillingViewModel.class);

        //For auto dispose
        disposables = new CompositeDisposable();
        // These views must be found before the listeners below are attached and before onResume
        // touches topHeader.
        topHeader = findViewById(R.id.pdf_top_header);
        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        darkModeSwitch = findViewById(R.id.material_switch);
        ImageButton retry = findViewById(R.id.btn_back);
        ImageButton fullScreen = findViewById(R.id.btn_menu_full);
        ImageButton popupMenu = findViewById(R.id.btn_popup);
        TextView headerTitle = findViewById(R.id.text_exercise);
        headerTitle.setText(exerciseName);

        retry.setOnClickListener(new PdfRetryClickListener(this));

        fullScreen.setOnClickListener(new PdfCloseClickListener(this));

        popupMenu.setOnClickListener(new PdfOptionsClickListener(this, popupMenu));
        darkMode = Prefs.getBoolean2("isPdfDark", this);
        darkModeSwitch.setChecked(darkMode);
        darkModeSwitch.setOnCheckedChangeListener(new PdfDarkModeListener(this));

        // loadPdf catches its own exceptions, so this catch records failures from getKey. If
        // getKey throws, loadPdf is never reached and no PDF is shown.
        try {
            key = getKey("com.thestudypath.ncertsolutions");
            loadPdf();

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "3");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "PDF View");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);


        // All three conditions must hold. In landscape, offline, or when the premium_user flag is
        // set, no ad request is made and the placeholder is left as it is.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && Prefs.isNetworkConnected(this) && !Prefs.getBoolean2("premium_user", this)) {


            // The loaded native ad is delivered to PdfNativeAdListener and load events to
            // PdfAdListener. Both get this activity so they can fill adPlaceholder.
            AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.pdf_native))
                    .forNativeAd(new PdfNativeAdListener(this))
                    .withAdListener(new PdfAdListener(this))
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                            .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN)
                            .build()).build();

            d.f.a.a.a.a.a = true;

            // Passed as network extras for the mediation adapter class, carrying the flag set just
            // above.
            Bundle b  = new Bundle();
            b.putBoolean("native_banner", d.f.a.a.a.a.a);

            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addNetworkExtrasBundle(FacebookAdapter.class, b)
                    .build();
            adLoader.loadAd(adRequest);
        }

        // Tied to this activity's lifecycle, so the observer stops receiving purchase status once
        // the activity is destroyed.
        viewModel.getPurchaseStatus().observe(this, new PdfPurchaseObserver(this));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true even if inflation throws, so the menu is still shown, possibly empty.
        super.onCreateOptionsMenu(menu);
        try {
            getMenuInflater().inflate(R.menu.activity_pdf_menu, menu);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }


    @Override
    public void onDestroy() {
        // adManager is null until a listener assigns it, so destroy is called only once an ad
        // exists.
        if (adManager != null) {
            adManager.destroy();
        }
        // disposables is created in onCreate, so it is always set by the time the activity is
        // destroyed.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Only the landscape case changes the title. In portrait the item keeps its inflated
        // title.
        MenuItem orientation = menu.findItem(R.id.landscape);
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientation.setTitle("Portrait Mode");
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        // Runs on every return to the foreground, so the header is visible again even if it was
        // hidden before leaving.
        headerShown = true;
        topHeader.setVisibility(View.VISIBLE);
        super.onResume();
    }




    public final void loadPdf() {
        try {
            // Resolves fileName inside the app's private files directory. A file that cannot be
            // opened is reported to the onError listener rather than thrown here.
            File file = getFileStreamPath(fileName);
            if(file!=null) {
                    // Opens at lastPage with the stored dark mode and the key from getKey as
                    // password. Page changes come back to onPageChanged, and pages are fitted to
                    // the view width with 10 dp spacing.
                    pdfView.fromFile(file)
                            .enableSwipe(true)
                            .defaultPage(lastPage)
                            .nightMode(darkMode)
                            .enableSwipe(true)
                            .swipeHorizontal(false)
                            .enableDoubletap(true)
                            .password(key)
                            .autoSpacing(true)
                            .onPageChange(this)
                            .enableAnnotationRendering(true)
                            .onLoad(new PdfActivityHolder(this))
                            .onError(EmptyListener.INSTANCE)
                            .scrollHandle(new DefaultScrollHandle(this))
                            .swipeHorizontal(false)
                            .autoSpacing(true)
                            .spacing(10) // in dp
                            .pageFitPolicy(FitPolicy.WIDTH)
                            .load();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The library reports zero-based pages. Leaving while on the first page stores 0, which
     * onCreate then treats as no saved position.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        // Stored under the exercise name as well, so the next opening resumes at this page.
        lastPage = page;
        Prefs.putInt(exerciseName, page, this.getApplicationContext());
    }

    /**
     * Left empty because loadPdf registers PdfActivityHolder, not this activity, as the onLoad
     * listener.
     */
    @Override
    public void loadComplete(int nbPages) {
    }
}
