/*
 * Shows the exercise list for one chapter, or for a whole category when no chapter name arrives,
 * using identifiers read from the launching intent. onCreate refreshes the stored exercises
 * through the chapter view model when the day saved for this chapter or category is more than
 * three days away, and then observes the stored list. Listeners that receive this activity can
 * call storeExercises to save mapped exercises and openPdfActivity to open one. For users who are
 * online and not flagged premium it also loads a banner, an interstitial and a native ad. The
 * disposables, ad view and download manager are released in onDestroy.
 */
package com.lorvavik.ncertsolutionsforclass8.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.billing.BillingDataSource;
import com.lorvavik.ncertsolutionsforclass8.models.DataModel;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdView;

import app.adapter.ExerciseAdapter;
import app.download.DownloadManager;
import app.main.ExerciseListener;
import app.main.PremiumAnalytics;
import app.main.Prefs;
import app.main.SubscriptionViewModel;
import app.ui.listeners.CategoryExerciseListObserver;
import app.ui.listeners.ExerciseAdDismissCallback;
import app.ui.listeners.ExerciseAdEventListener;
import app.ui.listeners.ExerciseAdLoadListener;
import app.ui.listeners.ExerciseListObserver;
import app.ui.listeners.ExerciseLoadingObserver;
import app.ui.listeners.ExerciseMapper;
import app.ui.listeners.ExerciseNativeAdListener;
import app.ui.listeners.ExerciseRetryClickListener;
import app.ui.listeners.PremiumCartClickListener;
import app.viewmodel.BillingViewModel;
import app.viewmodel.ChapterViewModel;
import app.viewmodel.InsertExercisesSuccessAction;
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
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.TimeZone;

import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

public class ExerciseActivity extends AppCompatActivity implements ExerciseListener {

    public static final String TAG = ExerciseActivity.class.getSimpleName();

    public ExerciseAdapter adapter;
    public ProgressBar progressBar;
    public TextView errorText;
    public RecyclerView recyclerView;
    public ChapterViewModel viewModel;
    /**
     * Assigned only on the ad path in onCreate, so it stays null for offline or premium users, and
     * the lifecycle methods check it before use.
     */
    public AdView adView;
    /**
     * Null until an interstitial load succeeds, and set back to null when a load fails.
     */
    public InterstitialAd interstitialAd;
    /**
     * Created in onCreate and disposed in onDestroy. Inserts started by storeExercises go into the
     * view model's own disposables, not this one.
     */
    public CompositeDisposable disposables;
    public String categoryName;
    public String subjectName;
    public String chapterName;
    public String categoryId;
    public String chapterId;
    public String currentClass;
    public boolean adLoaded = false;
    public String classTitle;
    public String bookName;
    public d.f.b.b.a.d0.c_2 nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise);

        // Without extras every identifier stays null, and a null chapterName sends the screen down
        // the category path below.
        if (getIntent().getExtras()!=null)
        {
            subjectName = getIntent().getExtras().getString("subjectName");
            chapterName = getIntent().getExtras().getString("chapterName");
            categoryName = getIntent().getExtras().getString("categoryName");
            chapterId = getIntent().getExtras().getString("chapterId");
            categoryId = getIntent().getExtras().getString("categoryId");
            currentClass = getIntent().getExtras().getString("currentClass");

        }
        Log.d(TAG, "onCreate: EXERCISE");

        ImageButton backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(new ExerciseRetryClickListener(this));

        ImageButton premiumCartButton = findViewById(R.id.btn_premium_cart);
        PremiumAnalytics premiumAnalytics = new PremiumAnalytics(this);
        premiumCartButton.setOnClickListener(new PremiumCartClickListener(this, premiumAnalytics));

        TextView textCategory = findViewById(R.id.text_category);
        // The heading prefers the chapter name and falls back to the category name.
        textCategory.setText(chapterName==null?categoryName:chapterName);

        BillingDataSource billingDataSource = BillingDataSource.getInstance(getApplication(), SubscriptionViewModel.PLAN_IDS);
        SubscriptionViewModel subscriptionViewModel = new SubscriptionViewModel(billingDataSource);

        progressBar = findViewById(R.id.progressbar);
        errorText = findViewById(R.id.error_text);
        recyclerView = findViewById(R.id.fb_recycle);
        RelativeLayout bannerAdWrapper = findViewById(R.id.exercise_banner_ad_wrapper);

        viewModel = new ViewModelProvider(this).get(ChapterViewModel.class);
        disposables = new CompositeDisposable();
        // The factory lets the billing view model be created with the subscription view model as
        // its dependency.
        BillingViewModel.BillingViewModelFactory factory = new BillingViewModel.BillingViewModelFactory(subscriptionViewModel);
        BillingViewModel billingViewModel = new ViewModelProvider(this, factory).get(BillingViewModel.class);

        // Days are counted in the Asia/Calcutta zone, so the staleness check does not shift with
        // the device's time zone.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Calcutta"));

        // The key is categoryId+subjectName on the category path and chapterId+subjectName on the
        // chapter path. The writes below use the same two shapes, so a change to one must be made
        // to both.
        int preference = Prefs.getInt2(chapterName==null?categoryId+subjectName:chapterId+subjectName, ExerciseActivity.this);
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        int diff = day-preference;
        Log.d(TAG, "Difference: "+Math.abs(diff));
        // Example: with a saved day of 10, day 12 gives a difference of 2 and no refresh, while
        // day 14 gives 4 and a refresh. Across a year end, a saved 364 and a current 2 give
        // |−362|, which also refreshes.
        if (Math.abs(diff)>3)
        {
            if (chapterName==null)
            {
                // On the category path the literal "NULL" is passed as the chapter. It has to
                // match the value that getExercises uses below so that both calls address the same
                // rows.
                viewModel.refreshExercises(currentClass,subjectName, categoryName,"NULL");
                // The current day is saved only after a refresh, so the three-day window counts
                // from the last refresh.
                Prefs.putInt(categoryId+subjectName,day,ExerciseActivity.this);
            }
            else
            {
                viewModel.refreshExercises(currentClass,subjectName, categoryName,chapterName);
                Prefs.putInt(chapterId+subjectName,day,ExerciseActivity.this);
            }
        }

        if (chapterName!=null)
        {
            // The chapter and category paths use different observers on the same query shape.
            viewModel.getExercises(currentClass, subjectName, categoryName,chapterName).observe(this, new ExerciseListObserver(this));

        }
        else {
            viewModel.getExercises(currentClass, subjectName, categoryName,"NULL" ).observe(this, new CategoryExerciseListObserver(this));
        }

        // All three ads are requested only on this branch. The purchase-status observer at the end
        // is registered in every case.
        if (Prefs.isNetworkConnected(ExerciseActivity.this) && !Prefs.getBoolean2("premium_user",this)) {
            //Load AdMob Ad
            adView = findViewById(R.id.adView_exercise);
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            adView.loadAd(adRequest);
            adView.setAdListener(new ExerciseAdEventListener(this));
            // Runs alongside the banner load. The interstitial is stored in a field when it
            // arrives, so it may still be null when something tries to use it.
            loadInterstitialAd();


            String exerciseNativeAdCode = getString(R.string.exercise_list_native);

            Preconditions.checkNotNull(this, "context cannot be null");
            r clientHelper = d.f.b.b.a.a0.a.t.f.b;
            x50 adapterCreator = new x50();
            // The loader builder is tied to the native ad unit string resource.
            k0 loaderBuilder = (k0) new d.f.b.b.a.a0.a.l_2(clientHelper,this,exerciseNativeAdCode,adapterCreator).d(this,false);
            ExerciseNativeAdListener listener = new ExerciseNativeAdListener(this);
            try {
                // Each registration is wrapped separately, so a RemoteException on one is logged
                // and the rest of the setup continues.
                loaderBuilder.A1(new y80(listener));
            } catch (RemoteException e) {
                zf0.h("Failed to add google native ad listener", e);
            }
            ExerciseAdLoadListener adLoadListener = new ExerciseAdLoadListener(this);
            try {
                loaderBuilder.d1(new r3(adLoadListener));
            } catch (RemoteException e) {
                zf0.h("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                // If building fails, a substitute loader is constructed, so adLoader is never null
                // when the load below runs.
                adLoader = new AdLoader(this, loaderBuilder.b(), z3.a);
            } catch (RemoteException e) {
                zf0.e("Failed to build AdLoader.", e);
                adLoader = new AdLoader(this, new z2(new a3()), z3.a);
            }

            // Native banner extras for the Facebook adapter
            d.f.a.a.a.a.a = true;
            Bundle bundle = new Bundle();
            bundle.putBoolean("native_banner", d.f.a.a.a.a.a);
            h2 requestParams = new h2();
            requestParams.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            // The bundle is stored under the adapter's class name as the key.
            requestParams.b.putBundle(FacebookAdapter.class.getName(), bundle);
            if (FacebookAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
                requestParams.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
            }
            i2 request = new i2(requestParams);
            xu.c(adLoader.b);
            // The load takes one of two paths, chosen by two Boolean values. Only the direct path
            // catches RemoteException, and it logs the error without retrying.
            if (((Boolean) hw.c.e()).booleanValue() && ((Boolean) u.d.c.a(xu.b8)).booleanValue()) {
                of0.b.execute(new d.f.b.b.a.j0(adLoader, request));
            } else {
                try {
                    adLoader.c.P3(adLoader.a.a(adLoader.b, request));
                } catch (RemoteException e) {
                    zf0.e("Failed to load ad.", e);
                }
            }
        }
        // The observer receives the banner wrapper even when no ads were requested, so it runs for
        // premium and offline users too.
        billingViewModel.getPurchaseStatus().observe(this, new ExerciseLoadingObserver(this,bannerAdWrapper));

    }

    public final void loadInterstitialAd()
    {
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // An anonymous subclass is used, so the activity fields below are the outer activity's
        // fields, while `this` inside the callbacks is the callback itself.
        InterstitialAd.load(this,getString(R.string.interstitial), adRequest, new InterstitialLoadCallback(this) {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "onAdFailedToLoad: "+loadAdError.message);
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                Log.i(TAG, "onAdLoaded Interstitial");
                // The dismiss callback gets the load callback, and it reaches the activity through
                // that callback's activity field.
                interstitialAd.setFullScreenContentCallback(new ExerciseAdDismissCallback(this));
            }
        });
    }

    /** The interstitial's load callback; the dismiss callback reaches the activity through it. */
    public static class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final ExerciseActivity activity;

        public InterstitialLoadCallback(ExerciseActivity activity) {
            this.activity = activity;
        }
    }

    public final void storeExercises(List<DataModel> exercises, String chapter)
    {
        // A null list is ignored. Otherwise each model is mapped with the chapter name and
        // inserted in one batch, and the subscription is held by the view model's disposables.
        if (exercises != null) {
            // Every DataModel is mapped with the given chapter name, and the result is collected
            // into an untyped List for the DAO.
            List exercisesArr = (List) exercises.stream().map(new ExerciseMapper(this,chapter)).collect(Collectors.toList());
            Log.d(TAG, "CHAPTERS: "+exercisesArr);
            // The insert runs on the IO scheduler and finishes on the main thread. Because the
            // subscription sits in the view model's disposables, disposing this activity's
            // disposables does not cancel it.
            viewModel.disposables.add(viewModel.repository.exerciseDao.insertExercises(exercisesArr).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(InsertExercisesSuccessAction.INSTANCE));
        }
    }

    /**
     * The extra keys mix snake_case and camelCase, and PDFActivity must read exactly these names.
     * chapter_name is null on the category path.
     */
    public final void openPdfActivity(String exercise, String fileName) {
        Intent pdfIntent = new Intent(ExerciseActivity.this, PDFActivity.class);
        pdfIntent.putExtra("exercise_name", exercise);
        pdfIntent.putExtra("file_name", fileName);
        pdfIntent.putExtra("subject_name",subjectName);
        pdfIntent.putExtra("categoryName",categoryName);
        pdfIntent.putExtra("chapter_name",chapterName);
        pdfIntent.putExtra("currentClass",currentClass);
        startActivity(pdfIntent);
    }

    @Override
    public void onDestroy() {
        // Disposing first stops activity-held subscriptions before the ad objects are torn down.
        disposables.dispose();
        if (nativeAd != null) {
            nativeAd.a();
        }
        if (adView!=null)
        {
            adView.destroy();
        }
        // Any exception from release is printed and swallowed, so super.onDestroy still runs.
        try {
            DownloadManager.getInstance().release();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass call and resumed before it on the way back.
        if (adView!=null)
            adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (adView!=null)
            adView.resume();
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's home item is handled as a back press and reported as consumed.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
