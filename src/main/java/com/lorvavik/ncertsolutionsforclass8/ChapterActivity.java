/*
 * Shows the chapters of one category, named by the "catName" extra of the launching intent, as a
 * live list fed by the Firestore subcollection of that name under ncert/solutions, sorted by
 * "order". The constructor gets the default Firestore instance. onCreate builds the query, the
 * adapter and the RecyclerView, listens for local "DownloadProgress" broadcasts, and requests a
 * banner ad and an interstitial ad. The broadcast receiver passes download progress into the
 * adapter so the rows can redraw. onDestroy stops the adapter, unregisters the receiver and
 * destroys the ads.
 */
package com.lorvavik.ncertsolutionsforclass8;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.DataLoadListener;
import app.common.util.ItemClickListener;
import app.common.util.PrefsStore;
import c.f.a.a.c.o.m;

import com.firebase.ui.firestore.ClassSnapshotParser;
import com.firebase.ui.firestore.FirestoreArray;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirestoreMultiDbComponent;
import com.google.firebase.firestore.MetadataChanges;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.model.ResourcePath;
import com.lorvavik.ncertsolutionsforclass8.adapter.ChapAdapter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.EnumSet;
import java.util.Objects;

public class ChapterActivity extends AppCompatActivity implements ItemClickListener, DataLoadListener, AdListener, InterstitialAdListener {

    public String categoryName;
    public RelativeLayout adViewContainer;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public LinearLayout bannerContainer;

    public ChapAdapter chapterAdapter;
    public FirebaseFirestore firestore;
    public LocalBroadcastManager localBroadcastManager;
    /**
     * downloadReceiver sets this to each progress value it applies, and puts it back to -1 when
     * the stored "dnid" trims to empty.
     */
    public int downloadProgress = -1;//-1 while no download is being tracked
    public ProgressBar progressBar;

    /**
     * This runs before onCreate, so firestore is ready when the query is built.
     */
    public ChapterActivity() {
        // default Firestore instance of the default Firebase app
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        m.J(firebaseApp, "Provided FirebaseApp must not be null.");
        firebaseApp.checkNotDeleted();
        FirestoreMultiDbComponent firestoreComponent = firebaseApp.componentRuntime.get(FirestoreMultiDbComponent.class);
        m.J(firestoreComponent, "Firestore component is not present.");
        FirebaseFirestore defaultFirestore;
        // The component's map is read and filled inside a lock on the component, so callers on
        // different threads get one shared "(default)" instance instead of each creating its own.
        synchronized (firestoreComponent) {
            defaultFirestore = firestoreComponent.instances.get("(default)");
            if (defaultFirestore == null) {
                defaultFirestore = FirebaseFirestore.newInstance(firestoreComponent.context, firestoreComponent.app, firestoreComponent.authProvider,
                        "(default)", firestoreComponent, firestoreComponent.metadataProvider);
                firestoreComponent.instances.put("(default)", defaultFirestore);
            }
        }
        firestore = defaultFirestore;
    }

    @Override
    public void onBackPressed() {


        BackPressHandler.handle(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_legacy);

        adViewContainer = (RelativeLayout) findViewById(R.id.relative_adview_chapter);
        bannerContainer = (LinearLayout) findViewById(R.id.banner_container_chapter);

        // Without extras, categoryName stays null. If the Firestore block below throws before the
        // adapter is built, chapterAdapter stays null, and onStart, onDestroy and the receiver all
        // check for that.
        if (getIntent().getExtras() != null) {
            categoryName = getIntent().getExtras().getString("catName");
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Chapters");
        progressBar = (ProgressBar) findViewById(R.id.progressbar);

        try {
            DocumentReference documentReference = firestore.collection("ncert").document("solutions");
            ClassSnapshotParser<ChapterModel> chapterModelParser = new ClassSnapshotParser<>(ChapterModel.class);
            // chapters of the category, ordered by their "order" field
            m.J(categoryName, "Provided collection path must not be null.");
            // Adds the category name as a subpath of ncert/solutions, so a category "maths" is
            // read from the collection ncert/solutions/maths.
            ResourcePath chapterCollectionPath = (ResourcePath) documentReference.key.path.append(ResourcePath.fromString(categoryName));
            Query query = new CollectionReference(chapterCollectionPath, documentReference.firestore).orderBy("order");

            // MetadataChanges.EXCLUDE means snapshots that differ only in metadata, such as
            // pending-write state, do not update the list. The parser maps each document to a
            // ChapterModel.
            FirestoreArray<ChapterModel> snapshotArray = new FirestoreArray<ChapterModel>(query, MetadataChanges.EXCLUDE, chapterModelParser);
            FirestoreRecyclerOptions<ChapterModel> firebaseRecyclerOptions = new FirestoreRecyclerOptions<ChapterModel>(snapshotArray, null, null);
            // The activity is passed in twice, once for each listener role the adapter takes.
            chapterAdapter = new ChapAdapter(firebaseRecyclerOptions, this, categoryName, this, this);

            final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.fb_recycle);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(chapterAdapter);

            if (chapterAdapter != null) {
                // Listening starts here and stops only in onDestroy, so the list keeps getting
                // query updates while the activity is stopped.
                chapterAdapter.startListening();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // onDestroy unregisters the receiver through this same manager.
            localBroadcastManager = LocalBroadcastManager.getInstance(this);
            //registering broadcast receiver to get progress update
            localBroadcastManager.registerReceiver(downloadReceiver, new IntentFilter("DownloadProgress"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //**********Facebook Ads***************
        if (bannerAd == null || bannerAd.isAdInvalidated()) {
            // Tablets, marked by the is_tablet boolean resource, get the 90-high banner, and other
            // devices get the 50-high one.
            AdSize adSize;
            if (this.getResources().getBoolean(R.bool.is_tablet)) {
                adSize = AdSize.BANNER_HEIGHT_90;
            } else {
                adSize = AdSize.BANNER_HEIGHT_50;
            }
            bannerAd = new AdView(this, "FB_BANNER_PLACEMENT_ID", adSize);
            // Add the ad view to your activity layout
            bannerContainer.addView(bannerAd);
            // Request an ad
            bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(ChapterActivity.this).build());
        }

        if (interstitialAd == null || !interstitialAd.isAdLoaded() || interstitialAd.isAdInvalidated()) {
            interstitialAd = new InterstitialAd(this, "FB_INTERSTITIAL_PLACEMENT_ID");
            // The VIDEO cache flag asks the SDK to fetch video content in advance. This activity
            // gets the interstitial's callbacks through the InterstitialAdListener methods below.
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                    .withAdListener(this)
                    .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                    .build();

            interstitialAd.loadAd(loadAdConfig);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (chapterAdapter != null) {
            // Rebinds every row each time the activity returns to the foreground, so changes made
            // while it was stopped are shown.
            chapterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each cleanup step has its own try or null check, so a failure in one does not skip the
        // rest. If getInstance threw in onCreate, localBroadcastManager is null and the unregister
        // call ends up in its catch.
        try {
            MyApp.getInstance().onActivityDestroyed();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //unregister broadcast receiver
            localBroadcastManager.unregisterReceiver(downloadReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (chapterAdapter != null) {
            chapterAdapter.stopListening();
        }
        if (bannerAd != null) {
            bannerAd.destroy();
            // Nulling the banner lets a later null or invalidated check treat it as gone.
            bannerAd = null;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

    }

    /**
     * Runs on the main thread for each local "DownloadProgress" broadcast. The progress value
     * comes from the "progress" extra and defaults to 0.
     */
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null)
                return;//do nothing if empty intent passed
            try {
                if (Objects.equals(intent.getAction(), "DownloadProgress")) {
                    int progress = intent.getIntExtra("progress", 0);
                    // Example: with downloadProgress at 40, a repeated 40 is skipped and 55 is
                    // applied. Once 100 is stored, every later 100 passes again, so the completion
                    // steps run for each one.
                    if (downloadProgress == 100 || downloadProgress != progress) { //skips repeated updates with the same progress
                        downloadProgress = progress;
                        if (chapterAdapter != null) {
                            if (downloadProgress == 100) { //download completed

                                //remove id of current download from sharedpref
                                PrefsStore.putString("dnid", "", getApplicationContext());
                            }
                            // Copies the value into the adapter's field, then redraws every row,
                            // since no single changed position is known here.
                            chapterAdapter.downloadProgress = progress;
                            chapterAdapter.notifyDataSetChanged();
                        }
                    }
                    // This runs for every broadcast, even a skipped repeat. When the stored "dnid"
                    // is blank, tracking goes back to -1, so the next broadcast is applied
                    // whatever its value, because -1 never equals a real progress.
                    if (PrefsStore.getString("dnid", getApplicationContext()).trim().length() == 0) {
                        downloadProgress = -1;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    //*************FacebookAd Callbacks************

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d("InterstitialAd", ((ad == interstitialAd) ? "InterstitialAd Clicked" : "BannerAd Clicked"));
    }

    /**
     * Only a loaded banner shows its container. Interstitial loads change nothing on screen.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Ad loaded callback
        if (ad == bannerAd)
            adViewContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Errors for either ad are only logged. No retry is made, and the banner container keeps its
     * visibility.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.d("TAG", adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d("TAG", "onLoggingImpression");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.d("InterstitialAd", "Displayed");
    }

    /**
     * After it is dismissed, the interstitial is destroyed and cleared, so onDestroy's null check
     * skips it.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.d("InterstitialAd", "Dismissed");
        interstitialAd.destroy();
        interstitialAd = null;
    }
    //**********************Facebook ads callback ends************************

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button takes the same BackPressHandler path as the device back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
