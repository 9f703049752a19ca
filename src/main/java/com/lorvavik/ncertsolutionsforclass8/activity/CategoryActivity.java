/*
 * Shows the categories of one subject for one class, read from a local store through
 * ChapterViewModel, and requests ads when the device is online and the stored "premium_user" flag
 * is false. onCreate reads subjectName, chapterName and currentClass from the intent and wires the
 * back and premium cart buttons. It clears the cached categories when the stored load day is more
 * than two days from today. It then posts the stored categories into the view model's LiveData,
 * which CategoryListObserver watches. Purchase status from BillingViewModel goes to
 * AdsRemovedObserver, and openChapterActivity hands the chosen category on to ChapterActivity.
 */
package com.lorvavik.ncertsolutionsforclass8.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.internal.Preconditions;
import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.billing.BillingDataSource;
import com.lorvavik.ncertsolutionsforclass8.models.Category;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookAdapter;

import app.main.CategoryListener;
import app.main.Prefs;
import app.main.PremiumAnalytics;
import app.main.SubscriptionViewModel;
import app.ui.listeners.AdsRemovedObserver;
import app.ui.listeners.CategoryAdListener;
import app.ui.listeners.CategoryAdLoadCallback;
import app.ui.listeners.CategoryListObserver;
import app.ui.listeners.CategoryPremiumCartClickListener;
import app.ui.listeners.CategoryRetryClickListener;
import app.ui.listeners.NativeAdListener;
import app.viewmodel.BillingViewModel;
import app.viewmodel.BillingViewModel.BillingViewModelFactory;
import app.viewmodel.ChapterViewModel;
import app.viewmodel.DeleteChapterSuccessLogger;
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
import d.f.b.b.h.a.jx;
import d.f.b.b.h.a.of0;
import d.f.b.b.h.a.x50;
import d.f.b.b.h.a.xu;
import d.f.b.b.h.a.y80;
import d.f.b.b.h.a.zf0;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;

/**
 * The fields are public shared state: each listener built in onCreate is given this activity, so
 * it can reach the views, the view model and the ad fields through it.
 */
public class CategoryActivity extends AppCompatActivity implements CategoryListener {

    public String subjectName;
    public static final String TAG = CategoryActivity.class.getSimpleName();
    public String currentClass;
    public RecyclerView categoryRecyclerView;
    public ChapterViewModel viewModel;
    public ProgressBar progressBar;
    public TextView errorText;
    /**
     * The selected category must be set before openChapterActivity runs, because that method reads
     * its name and id.
     */
    public Category category;
    /**
     * Nothing in onCreate assigns this; onDestroy calls a() on it only when it is non-null.
     */
    public d.f.b.b.a.d0.c_2 nativeAd;
    public boolean adRequested = false;
    public String chapterName;
    public FrameLayout adPlaceholder;
    public CompositeDisposable disposables;
    /**
     * This activity never assigns it; InterstitialAd.load passes its result only to
     * CategoryAdLoadCallback, and onDestroy clears the reference.
     */
    public InterstitialAd interstitialAd;
    public boolean premiumUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        // Without extras the three strings stay null, so the header reads "Class null" and the
        // cache key below contains the text "null".
        if (getIntent().getExtras() != null) {
            subjectName = getIntent().getExtras().getString("subjectName");
            chapterName = getIntent().getExtras().getString("chapterName");
            currentClass = getIntent().getExtras().getString("currentClass");
        }

        // getInstance is given the application context and the plan ids; the SubscriptionViewModel
        // built from it is used only by the factory below.
        BillingDataSource billingDataSource = BillingDataSource.getInstance(getApplication(), SubscriptionViewModel.PLAN_IDS);
        SubscriptionViewModel subscriptionViewModel = new SubscriptionViewModel(billingDataSource);

        categoryRecyclerView = findViewById(R.id.category_recyclerView);
        viewModel = new ViewModelProvider(this).get(ChapterViewModel.class);
        progressBar = findViewById(R.id.progressbar);
        errorText = findViewById(R.id.error_text);
        adPlaceholder = findViewById(R.id.fl_adplaceholder);

        disposables = new CompositeDisposable();

        PremiumAnalytics premiumAnalytics = new PremiumAnalytics(this);

        findViewById(R.id.btn_back).setOnClickListener(new CategoryRetryClickListener(this));
        findViewById(R.id.btn_premium_cart).setOnClickListener(new CategoryPremiumCartClickListener(this, premiumAnalytics));

        ((TextView) findViewById(R.id.current_class_text)).setText("Class " + currentClass);
        ((TextView) findViewById(R.id.text_subject)).setText(subjectName);

        // A factory is needed because BillingViewModel is built with a SubscriptionViewModel
        // argument, which the default ViewModelProvider cannot supply.
        BillingViewModelFactory billingViewModelFactory = new BillingViewModelFactory(subscriptionViewModel);
        BillingViewModel billingViewModel = new ViewModelProvider(this, billingViewModelFactory).get(BillingViewModel.class);

        // The day of year is taken in India time (Asia/Calcutta), so the day boundary does not
        // depend on the device's time zone.
        Calendar utcCalendar = Calendar.getInstance(java.util.TimeZone
                .getTimeZone("Asia/Calcutta"));
        int dayOfYear = utcCalendar.get(Calendar.DAY_OF_YEAR);
        // The key is "loading_date_" plus class and subject, e.g. "8" and "Science" give
        // "loading_date_8Science". Stored 100 with today 103 gives 3 > 2, so the cache is dropped;
        // today 102 gives 2 and it is kept. Math.abs also catches the year wrap: stored 364 with
        // today 1 gives -363.
        int difference = dayOfYear - Prefs.getInt2("loading_date" + "_" + currentClass + subjectName, this);
        Log.d(TAG, "Difference: " + difference);
        // Drop the cached categories when they were loaded more than two days ago
        if (Math.abs(difference) > 2) {
            // The delete runs on the IO scheduler and only a success callback is given. The new
            // day is written straight after subscribing, not when the delete completes.
            viewModel.disposables.add(viewModel.repository.categoryDao.deleteCategories(currentClass, subjectName)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(DeleteChapterSuccessLogger.INSTANCE));
            Prefs.putInt("loading_date" + "_" + currentClass + subjectName, dayOfYear, this);
        }

        // The read runs on the computation scheduler, and each emitted list is posted into
        // viewModel.categories on the main thread. Both database subscriptions go into the view
        // model's disposables, not into this activity's container.
        viewModel.disposables.add(viewModel.repository.categoryDao.getCategories(currentClass, subjectName)
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.categories::postValue, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION));
        // The observer is bound to this activity's lifecycle, so it only gets lists while the
        // activity is at least started.
        viewModel.categories.observe(this, new CategoryListObserver(this));

        // When the device is offline or the user is marked premium, no native or interstitial ad
        // is requested. The purchase observer at the end of onCreate is still registered.
        if (Prefs.isNetworkConnected(this) && !Prefs.getBoolean2("premium_user", this)) {

            // Build the native ad loader
            String adUnitId = getResources().getString(R.string.category_native);
            Preconditions.checkNotNull(this, "context cannot be null");
            r clientFactory = d.f.b.b.a.a0.a.t.f.b;
            x50 adapterCreator = new x50();
            k0 loaderBuilder = (k0) new d.f.b.b.a.a0.a.l_2(clientFactory, this, adUnitId, adapterCreator).d(this, false);

            NativeAdListener nativeAdListener = new NativeAdListener(this);
            // Each registration step catches RemoteException on its own and only logs it, so a
            // failed step does not stop the later ones.
            try {
                loaderBuilder.A1(new y80(nativeAdListener));
            } catch (RemoteException ex) {
                zf0.h("Failed to add google native ad listener", ex);
            }

            CategoryAdListener interstitialAdListener = new CategoryAdListener(this);
            try {
                loaderBuilder.d1(new r3(interstitialAdListener));
            } catch (RemoteException ex) {
                zf0.h("Failed to set AdListener.", ex);
            }

            try {
                loaderBuilder.Y0(new jx(4, false, -1, false, 1, null, false, 0));
            } catch (RemoteException ex) {
                zf0.h("Failed to specify native ad options", ex);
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
            // The "native_banner" entry carries the flag value set to true on the line above.
            Bundle extras = new Bundle();
            extras.putBoolean("native_banner", d.f.a.a.a.a.a);
            h2 requestData = new h2();
            requestData.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            // The extras bundle is stored under FacebookAdapter's class name in the request data.
            requestData.b.putBundle(FacebookAdapter.class.getName(), extras);
            if (FacebookAdapter.class.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
                requestData.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
            }
            i2 adRequest = new i2(requestData);

            xu.c(adLoader.b);
            // Load on a background executor when that flag is enabled, otherwise load directly
            if ((Boolean) hw.c.e() && (Boolean) u.d.c.a(xu.b8)) {
                of0.b.execute(new d.f.b.b.a.j0(adLoader, adRequest));
            } else {
                try {
                    adLoader.c.P3(adLoader.a.a(adLoader.b, adRequest));
                } catch (RemoteException ex) {
                    zf0.e("Failed to load ad.", ex);
                }
            }

            AdRequest.Builder adRequestBuillder = new AdRequest.Builder();
            AdRequest adRequestCheck = new AdRequest(adRequestBuillder);
            // The interstitial uses a plain request from a default builder, and its load result
            // goes only to CategoryAdLoadCallback.
            InterstitialAd.load(this, getString(R.string.interstitial), adRequestCheck, new CategoryAdLoadCallback(this));
        }

        // This is registered whether or not ads were requested, so a purchase reported later still
        // reaches AdsRemovedObserver.
        billingViewModel.getPurchaseStatus().observe(this, new AdsRemovedObserver(this));
    }


    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.a();
        }
        if (interstitialAd != null) {
            interstitialAd = null;
        }
        // Only the activity's own container is disposed here; the database subscriptions sit in
        // viewModel.disposables.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Precondition: category is non-null. subjectName and currentClass are passed on as read from
     * the intent, and ChapterActivity reads these four extras under the same keys.
     */
    public final void openChapterActivity() {

        Intent intent = new Intent(CategoryActivity.this, ChapterActivity.class);
        intent.putExtra("subjectName", subjectName);
        intent.putExtra("categoryName", category.getName());
        intent.putExtra("categoryId", category.getId());
        intent.putExtra("currentClass", currentClass);
        startActivity(intent);
    }

}
