/*
 * Shows the chapters of one category, read from the local store through ChapterViewModel. When the
 * device is online and the user is not marked premium, it also shows a banner and a native ad.
 * onCreate reads the category, subject, category id and class from the intent, and clears the
 * cached chapters when the stored day is more than three days away. It then shows the progress bar
 * and posts the stored chapters into viewModel.chapters, which ChapterListObserver watches.
 * Purchase status goes to PurchasedStateObserver together with the banner's wrapper, and the
 * lifecycle overrides pause, resume and destroy the banner when one was created.
 */
package com.lorvavik.ncertsolutionsforclass8.activity;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.billing.BillingDataSource;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdView;

import app.adapter.ChapterAdapter;
import app.main.ChapterListener;
import app.main.Prefs;
import app.main.PremiumAnalytics;
import app.main.SubscriptionViewModel;
import app.ui.listeners.ChapterAdEventListener;
import app.ui.listeners.ChapterAdLoadListener;
import app.ui.listeners.ChapterListObserver;
import app.ui.listeners.ChapterNativeAdListener;
import app.ui.listeners.ChapterPremiumCartClickListener;
import app.ui.listeners.ChapterRetryClickListener;
import app.ui.listeners.PurchasedStateObserver;
import app.viewmodel.BillingViewModel;
import app.viewmodel.BillingViewModel.BillingViewModelFactory;
import app.viewmodel.ChapterViewModel;
import app.viewmodel.DeleteChapterSuccessAction;
import d.f.b.b.a.a0.a.a3;
import d.f.b.b.a.a0.a.h2;
import d.f.b.b.a.a0.a.i2;
import d.f.b.b.a.a0.a.k0;
import d.f.b.b.a.a0.a.r;
import d.f.b.b.a.a0.a.r3;
import d.f.b.b.a.a0.a.u;
import d.f.b.b.a.a0.a.z2;
import d.f.b.b.a.a0.a.z3;
import d.f.b.b.h.a.hw;
import d.f.b.b.h.a.of0;
import d.f.b.b.h.a.x50;
import d.f.b.b.h.a.xu;
import d.f.b.b.h.a.y80;
import d.f.b.b.h.a.zf0;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;

/**
 * The fields are public shared state: each listener built in onCreate is given this activity and
 * reaches the views, the view model and the ad fields through it.
 */
public class ChapterActivity extends AppCompatActivity implements ChapterListener {

    public static final String TAG = ChapterActivity.class.getSimpleName();

    public RecyclerView chapterRecyclerView;
    public ChapterViewModel viewModel;
    public ProgressBar progressBar;
    public TextView errorText;
    public String categoryName;
    public String subjectName;
    public ChapterAdapter adHelper;
    /**
     * Nothing in onCreate assigns this; onDestroy calls a() on it only when it is non-null.
     */
    public d.f.b.b.a.d0.c_2 nativeAd;
    public String categoryId;
    /**
     * It is assigned only inside the ad branch of onCreate, so it stays null when offline or
     * premium, which is why every lifecycle override checks it first.
     */
    public AdView adView;
    public String currentClass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter);

        // Without extras these stay null; the header then shows no category, and the cache key
        // below contains the text "null".
        if (getIntent().getExtras() != null) {
            categoryName = getIntent().getExtras().getString("categoryName");
            subjectName = getIntent().getExtras().getString("subjectName");
            categoryId = getIntent().getExtras().getString("categoryId");
            currentClass = getIntent().getExtras().getString("currentClass");
        }


        // The wrapper is looked up outside the ad branch because the purchase observer at the end
        // needs it even when no banner is loaded.
        RelativeLayout adBannerWrapper = findViewById(R.id.math_chapter_banner_ad_wrapper);

        findViewById(R.id.btn_back).setOnClickListener(new ChapterRetryClickListener(this));

        ImageButton premiumCartButton = findViewById(R.id.btn_premium_cart);

        PremiumAnalytics premiumAnalytics = new PremiumAnalytics(this);

        premiumCartButton.setOnClickListener(new ChapterPremiumCartClickListener(this, premiumAnalytics));

        ((TextView) findViewById(R.id.text_category)).setText(categoryName);

        BillingDataSource billingDataSource = BillingDataSource.getInstance(getApplication(), SubscriptionViewModel.PLAN_IDS);
        SubscriptionViewModel subscriptionViewModel = new SubscriptionViewModel(billingDataSource);


        BillingViewModelFactory billingViewModelFactory = new BillingViewModelFactory(subscriptionViewModel);
        // A factory is needed because BillingViewModel is built with a SubscriptionViewModel
        // argument, which the default provider cannot supply.
        BillingViewModel billingViewModel = new ViewModelProvider(this, billingViewModelFactory).get(BillingViewModel.class);

        progressBar = findViewById(R.id.progressbar);
        errorText = findViewById(R.id.error_text);
        chapterRecyclerView = findViewById(R.id.math_chapter_recycle);

        viewModel = new ViewModelProvider(this).get(ChapterViewModel.class);

        // The day of year is taken in India time, so the day boundary does not depend on the
        // device's time zone. Math.abs catches the year wrap, e.g. stored 365 with today 2 gives
        // 363.
        Calendar utcCalendar = Calendar.getInstance(java.util.TimeZone
                .getTimeZone("Asia/Calcutta"));
        int dayOfYear = utcCalendar.get(Calendar.DAY_OF_YEAR);
        // The key is "chapters_" + categoryId + subjectName with no class, e.g. "12" + "Science"
        // gives "chapters_12Science", apart from the exercise screen's "12Science". Stored 40 and
        // today 44 gives 4 > 3, so the cache is refreshed; today 43 gives 3, so it is kept.
        int difference = dayOfYear - Prefs.getInt2("chapters_" + categoryId + subjectName, this);
        // Drop the cached chapters when they were loaded more than three days ago
        if (Math.abs(difference) > 3) {
            // The delete filters by class, subject and category name, while the day stamp is keyed
            // by category id and subject. The stamp is written straight after subscribing, not
            // when the delete completes.
            viewModel.disposables.add(viewModel.repository.chapterDao.deleteChapters(currentClass, subjectName, categoryName)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(DeleteChapterSuccessAction.INSTANCE));
            Prefs.putInt("chapters_" + categoryId + subjectName, dayOfYear, this);
        }

        // The bar is made visible before the read is subscribed, so it is already on screen while
        // the list loads.
        progressBar.setVisibility(View.VISIBLE);

        // The read runs on the computation scheduler, and each list is posted into
        // viewModel.chapters on the main thread. Errors go to RxJava's ON_ERROR_MISSING handler.
        viewModel.disposables.add(viewModel.repository.chapterDao.getChapters(currentClass, subjectName, categoryName)
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.chapters::postValue, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION));
        // The observer is bound to this activity's lifecycle, so it only receives lists while the
        // activity is at least started.
        viewModel.chapters.observe(this, new ChapterListObserver(this));

        // When the device is offline or the stored "premium_user" flag is true, neither the banner
        // nor the native ad is requested, and adView stays null.
        if (Prefs.isNetworkConnected(this) && !Prefs.getBoolean2("premium_user", this)) {

            adView = findViewById(R.id.adView_math_chapter);
            AdRequest.Builder ra = new AdRequest.Builder();

            // The banner uses a plain request from a default builder, and ChapterAdEventListener
            // receives the banner's events.
            AdRequest adRequest = new AdRequest(ra);
            adView.loadAd(adRequest);
            adView.setAdListener(new ChapterAdEventListener(this));

            // Build the native ad loader
            String adUnitId = getResources().getString(R.string.chapter_list_native);
            Preconditions.checkNotNull(this, "context cannot be null");
            r clientFactory = d.f.b.b.a.a0.a.t.f.b;
            x50 adapterCreator = new x50();
            k0 loaderBuilder = (k0) new d.f.b.b.a.a0.a.l_2(clientFactory, this, adUnitId, adapterCreator).d(this, false);

            ChapterNativeAdListener nativeAdListener = new ChapterNativeAdListener(this);
            // Each registration step catches RemoteException on its own and only logs it, so a
            // failed step does not stop the later ones.
            try {
                loaderBuilder.A1(new y80(nativeAdListener));
            } catch (RemoteException ex) {
                zf0.h("Failed to add google native ad listener", ex);
            }

            ChapterAdLoadListener adListener = new ChapterAdLoadListener(this);
            try {
                loaderBuilder.d1(new r3(adListener));
            } catch (RemoteException ex) {
                zf0.h("Failed to set AdListener.", ex);
            }

            AdLoader adLoader;
            try {
                // If building throws, a loader around a new a3 is used instead, so adLoader is
                // assigned before the request below is made.
                adLoader = new AdLoader(this, loaderBuilder.b(), z3.a);
            } catch (RemoteException ex) {
                zf0.e("Failed to build AdLoader.", ex);
                a3 fallback = new a3();
                adLoader = new AdLoader(this, new z2(fallback), z3.a);
            }

            // Request with Facebook mediation extras
            d.f.a.a.a.a.a = true;
            // The "native_banner" entry carries the flag value set to true just above, and the
            // bundle is stored under FacebookAdapter's class name.
            Bundle extras = new Bundle();
            extras.putBoolean("native_banner", d.f.a.a.a.a.a);
            h2 requestData = new h2();
            requestData.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            requestData.b.putBundle(FacebookAdapter.class.getName(), extras);
            if (FacebookAdapter.class.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
                requestData.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
            }
            i2 nativeAdRequest = new i2(requestData);

            xu.c(adLoader.b);
            // Load on a background executor when that flag is enabled, otherwise load directly
            if ((Boolean) hw.c.e() && (Boolean) u.d.c.a(xu.b8)) {
                of0.b.execute(new d.f.b.b.a.j0(adLoader, nativeAdRequest));
            } else {
                try {
                    adLoader.c.P3(adLoader.a.a(adLoader.b, nativeAdRequest));
                } catch (RemoteException ex) {
                    zf0.e("Failed to load ad.", ex);
                }
            }

        }

        // This is registered in every case, including offline and premium, and the banner wrapper
        // is passed in with it.
        billingViewModel.getPurchaseStatus().observe(this, new PurchasedStateObserver(this, adBannerWrapper));

    }


    @Override
    public void onDestroy() {
        // The banner and the native ad are only touched when they were created. super.onDestroy
        // runs last, after both.
        if (adView != null) {
            adView.destroy();
        }
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();

    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed before super.onResume. Both steps
        // are skipped when no banner was requested.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item acts like the back button and reports the event as handled.
        // Every other item falls through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
