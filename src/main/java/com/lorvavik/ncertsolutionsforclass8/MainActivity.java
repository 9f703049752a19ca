/*
 * Home screen of the app: a navigation drawer, a grid of subject cards, a banner ad and an in-app
 * update check. Each card logs an analytics event and opens ChapterActivity with a category key.
 * onCreate builds the toolbar, drawer toggle, card listeners and banner. onStart obtains the
 * update manager, registers installStateListener and queries update info, and onDestroy releases
 * the ad view and unregisters that listener. The install listener and the update-info result both
 * reach the user through showUpdateReadySnackbar, while the options menu and the static helpers
 * open the store page, a share chooser, the developer page and the privacy policy.
 */
package com.lorvavik.ncertsolutionsforclass8;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import c.f.a.a.c.o.m;
import c.f.a.b.g0.o;
import c.f.a.c.a.a.h;
import c.f.a.c.a.a.u;
import c.f.a.c.a.a.w;
import c.f.a.c.a.a.x;
import c.f.a.c.a.d.d_2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BuildConfig;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Implements AdListener so the banner loaded in onCreate reports back to this activity; only
 * onAdLoaded changes the UI.
 */
public class MainActivity extends AppCompatActivity implements AdListener {
    public DrawerLayout drawerLayout;
    public LinearLayout bannerContainer;
    public RelativeLayout adViewContainer;
    public AdView adView;
    public FirebaseAnalytics firebaseAnalytics;
    public AppUpdateManager appUpdateManager;
    /**
     * onStart registers this one instance, and onDestroy and its own status-4 branch unregister
     * it; the same object must reach both calls for the removal to match.
     */
    public InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState o) {
            // A status of 11 in state.a shows the install snackbar, a status of 4 detaches this
            // listener, and any other value is only logged.
            d_2 state = (d_2) o;
            switch (state.a) {
                case 11: showUpdateReadySnackbar(MainActivity.this); break;
                case 4:
                    if(appUpdateManager!=null)
                        appUpdateManager.unregisterListener(installStateListener);
                    break;
                default: Log.i("AppUpdate","InstallStateUpdatedListener: state: "+ state.a);
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Back first closes an open start drawer and consumes the press; only when the drawer is
        // closed does the press go on to the dispatcher.
        if(drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_legacy);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("NCERT Solutions");
        setSupportActionBar(toolbar);
        // Initialises the ad SDK only once per process; the BuildConfig checked here is the one
        // imported from com.facebook.ads, so its debug flag decides whether the SDK debugger turns
        // on.
        if (!AudienceNetworkAds.isInitialized(this)) {
            if (BuildConfig.DEBUG) {
                AdSettings.turnOnSDKDebugger(this);
            }
            AudienceNetworkAds
                    .buildInitSettings(this)
                    .withInitListener(new AdInitListener(this))
                    .initialize();
        }
        drawerLayout =  findViewById(R.id.drawer_layout);
        bannerContainer =  findViewById(R.id.banner_container);
        adViewContainer =  findViewById(R.id.relative_adview);
        firebaseAnalytics =  FirebaseAnalytics.getInstance(this);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // A null tint list keeps each menu icon's own colours instead of applying the default
        // tint.
        navigationView.setItemIconTintList(null);
        // The anonymous toggle overrides the open and closed callbacks to set the arrow to its end
        // position, 1 when open and 0 when closed. It also sets the up-button description to the
        // action the next tap performs: close while open, open while closed.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.drawer_open,R.string.drawer_close) {

            @Override
            public void onDrawerOpened(View drawerView) {
                setPosition(1.0F);
                if(mDrawerIndicatorEnabled) {
                    int descriptionRes = mCloseDrawerContentDescRes;
                    mActivityImpl.setActionBarDescription(descriptionRes);
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                setPosition(0.0F);
                if(mDrawerIndicatorEnabled) {
                    int descriptionRes = mOpenDrawerContentDescRes;
                    mActivityImpl.setActionBarDescription(descriptionRes);
                }
            }
        };
        // Brings the toggle in line with the drawer's state at creation: it picks the arrow
        // position and the matching description, then installs the slider as the up indicator.
        toggle.setPosition(toggle.mDrawerLayout.isDrawerOpen(Gravity.START)?1.0F:0.0F);
        if(toggle.mDrawerIndicatorEnabled) {
            DrawerArrowDrawable slider = toggle.mSlider;
            int descriptionRes = toggle.mDrawerLayout.isDrawerOpen(Gravity.START)?toggle.mCloseDrawerContentDescRes:toggle.mOpenDrawerContentDescRes;
            // Setting mWarnedForDisplayHomeAsUp keeps this warning to a single log line per toggle.
            if(!toggle.mWarnedForDisplayHomeAsUp && !toggle.mActivityImpl.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.mWarnedForDisplayHomeAsUp = true;
            }
            toggle.mActivityImpl.setActionBarUpIndicator(slider, descriptionRes);
        }
        DrawerArrowDrawable arrowDrawable=toggle.mSlider;
        // Paints the arrow white; invalidateSelf runs only when the colour actually changes, so an
        // unchanged paint triggers no redraw.
        int i=Color.parseColor("#FFFFFF");
        if(i!=arrowDrawable.mPaint.getColor())
        {
            arrowDrawable.mPaint.setColor(i);
            arrowDrawable.invalidateSelf();
        }
        DrawerLayout drawer = drawerLayout;
        // The drawer's listener list is created on first use; without adding the toggle, the open
        // and closed callbacks above would never fire.
        if(drawer.mListeners==null) {
            drawer.mListeners=new ArrayList();
        }
        // register the toggle as a drawer listener
        drawer.mListeners.add(toggle);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                return false;
            }
        });
        // Each card logs its display label and starts ChapterActivity with a catName extra. The
        // key, not the label, selects the content: for example, the Durva card sends druva and the
        // History card sends history_sst.
        CardView math_card =  findViewById(R.id.math);
        CardView science_card = (CardView) findViewById(R.id.science);
        CardView history_card =  findViewById(R.id.history);
        CardView hindi_card =  findViewById(R.id.hindi);
        CardView civics_card =  findViewById(R.id.civics);
        CardView it_so_card =  findViewById(R.id.it_so);
        CardView geo_card =  findViewById(R.id.geo);
        CardView durva_card =  findViewById(R.id.druva);
        CardView bharat_card =  findViewById(R.id.bharat);
        CardView honeyDew_card =  findViewById(R.id.english_honeydew);
        bharat_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logSubjectSelected(MainActivity.this, "Hindi - Bharat");
                Intent bharat = new Intent(MainActivity.this,ChapterActivity.class);
                bharat.putExtra("catName", "bharat");
                startActivity(bharat);
            }
        });
        durva_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logSubjectSelected(MainActivity.this, "Hindi - Durva");
                Intent duva = new Intent(MainActivity.this,ChapterActivity.class);
                duva.putExtra("catName", "druva");
                startActivity(duva);
            }
        });
        math_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logSubjectSelected(MainActivity.this, "MATH");
                Intent math = new Intent(MainActivity.this,ChapterActivity.class);
                math.putExtra("catName", "mathematics");
                startActivity(math);
            }
        });
        science_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logSubjectSelected(MainActivity.this, "SCIENCE");
                Intent science = new Intent(MainActivity.this,ChapterActivity.class);
                science.putExtra("catName", "science");
                startActivity(science);
            }
        });
        hindi_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logSubjectSelected(MainActivity.this, "Hindi - Vasant");
                Intent hindi = new Intent(MainActivity.this,ChapterActivity.class);
                hindi.putExtra("catName", "hindi");
                startActivity(hindi);
            }
        });
        history_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logSubjectSelected(MainActivity.this, "History");
                Intent history = new Intent(MainActivity.this,ChapterActivity.class);
                history.putExtra("catName", "history_sst");
                startActivity(history);
            }
        });
        it_so_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logSubjectSelected(MainActivity.this, "English - It So Happened");
                Intent itSoHappened = new Intent(MainActivity.this,ChapterActivity.class);
                itSoHappened.putExtra("catName", "it_so_happened");
                startActivity(itSoHappened);
            }
        });
        civics_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logSubjectSelected(MainActivity.this, "CIVICS");
                Intent civics= new Intent(MainActivity.this,ChapterActivity.class);
                civics.putExtra("catName", "civics");
                startActivity(civics);
            }
        });
        geo_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logSubjectSelected(MainActivity.this, "GEOGRAPHY");
                Intent geography = new Intent(MainActivity.this,ChapterActivity.class);
                geography.putExtra("catName", "geography");
                startActivity(geography);
            }
        });
        honeyDew_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logSubjectSelected(MainActivity.this, "EN - Honeydew");
                Intent civics= new Intent(MainActivity.this,ChapterActivity.class);
                civics.putExtra("catName", "honeydew");
                startActivity(civics);
            }
        });
        // A banner is built only when none exists or the current one was invalidated. The tablet
        // flag picks the 90 height over the 50 height, and withAdListener(this) is what lets
        // onAdLoaded reveal adViewContainer.
        if (adView == null || adView.isAdInvalidated()) {
            AdSize size = getResources().getBoolean(R.bool.is_tablet) ? AdSize.BANNER_HEIGHT_90 : AdSize.BANNER_HEIGHT_50;
            adView = new AdView(this, "YOUR_PLACEMENT_ID", size);
            bannerContainer.addView(adView);
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(this).build());
        }
    }

    /**
     * Builds the analytics parameters for a subject tap, a fixed item_id of SUBJECT and the card
     * label as item_name, passed along with the select_content event name. It needs
     * firebaseAnalytics, which onCreate sets before any card can be clicked.
     */
    public static void logSubjectSelected(MainActivity activity, String className) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", "SUBJECT");
        bundle.putString("item_name", className);
        activity.firebaseAnalytics.a.c(null,"select_content",bundle,false,true,null);
    }

    @Override
    public void onStart() {
        super.onStart();
        x component;
        // lazily create the shared app update component
        synchronized (w.class) {
            if (w.a == null) {
                Context applicationContext = getApplicationContext();
                // The application context is preferred over the activity, so the process-wide
                // cached object is not tied to this activity instance.
                h module = new h(applicationContext == null ? this : applicationContext);
                m.S0(module, h.class);
                w.a = new x(module);
            }
            component = w.a;
        }
        appUpdateManager = component.f.a();
        appUpdateManager.registerListener(installStateListener);
        // The update-info query is asynchronous; its result is delivered on the main thread so the
        // snackbar and the update flow can touch views.
        Task<AppUpdateInfo> info= appUpdateManager.getAppUpdateInfo();

        info.addOnSuccessListener(TaskExecutors.MAIN_THREAD,new OnSuccessListener() {
            @Override
            public void onSuccess(Object o) {
                AppUpdateInfo inf = (AppUpdateInfo) o;
                u updateInfo = (u) inf;
                // When updateInfo.c is 2 and defaultOptions(0) yields a non-null result, the
                // update flow starts with request code 11, which onActivityResult checks.
                // Otherwise, a value of 11 in updateInfo.d shows the install snackbar, and
                // anything else is logged as an error.
                if (updateInfo.c==2 &&(inf.a(AppUpdateOptions.defaultOptions(0))!=null)) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(inf, 0, MainActivity.this, 11);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                else if(updateInfo.d ==11) {
                    showUpdateReadySnackbar(MainActivity.this);
                }
                else {
                    Log.e("AppUpdate", "checkForAppUpdateAvailability: something else");

                }
            }
        });

    }

    /**
     * Shows an indefinite snackbar on the coordinator layout whose Install action runs
     * InstallAction, then queues it with SnackbarManager directly. The current layout must contain
     * coordinatorLayout_main.
     */
    public static void showUpdateReadySnackbar(final MainActivity main) {
        View view = main.findViewById(R.id.coordinatorLayout_main);
        Snackbar snackbar = Snackbar.make(view, "New app is ready!", Snackbar.LENGTH_INDEFINITE);
        final InstallAction action = new InstallAction(main);
        FrameLayout _parent = snackbar.view;
        TextView text = ((SnackbarContentLayout) _parent.getChildAt(0)).getActionView();
        String string = "Install";
        // The label is a non-empty constant, so only the first branch runs; the else branch would
        // hide the action view and clear its listener.
        if (!TextUtils.isEmpty(string)) {
            snackbar.hasAction = true;
            text.setVisibility(View.VISIBLE);
            text.setText(string);
            text.setOnClickListener(new o(snackbar,action));
        } else {
            text.setVisibility(View.GONE);
            text.setOnClickListener(null);
            snackbar.hasAction = false;
        }
        int buttonTextColor= Color.parseColor("#FFFFFF");
        // Looks up the same action view again to colour its text white.
        TextView text2 = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
        text2.setTextColor(buttonTextColor);
        SnackbarManager manager = SnackbarManager.getInstance();
        // An indefinite duration stays as is. On API 29+ any other duration is stretched to the
        // accessibility-recommended timeout for icons and text, plus controls when an action is
        // shown. Below 29, an action snackbar becomes indefinite while touch exploration
        // is on.
        int del = snackbar.duration;
        if (del == Snackbar.LENGTH_INDEFINITE) {
            del = Snackbar.LENGTH_INDEFINITE;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                int flags = 0;
                if (snackbar.hasAction) {
                    flags = AccessibilityManager.FLAG_CONTENT_CONTROLS;
                }
                del = snackbar.accessibilityManager.getRecommendedTimeoutMillis(del, flags | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
            } else if(snackbar.hasAction && snackbar.accessibilityManager.isTouchExplorationEnabled()) {
                del = Snackbar.LENGTH_INDEFINITE;
            }
        }
        // Under the manager's lock there are three cases. If this snackbar is already current, its
        // duration is updated and its timeout rescheduled. If it is already next, only its
        // duration changes; otherwise it becomes the next record. With no current snackbar, or
        // when cancelSnackbarLocked returns false, current is cleared and the next one is shown at
        // once; when it returns true, the new record stays queued.
        SnackbarManager.Callback record = snackbar.managerCallback;
        synchronized (manager.lock) {
            if (manager.isCurrentSnackbarLocked(record)) {
                manager.currentSnackbar.duration = del;
                manager.handler.removeCallbacksAndMessages(manager.currentSnackbar);
                manager.scheduleTimeoutLocked(manager.currentSnackbar);
            } else {
                if (manager.isNextSnackbarLocked(record)) {
                    manager.nextSnackbar.duration = del;
                } else {
                    manager.nextSnackbar = new SnackbarManager.SnackbarRecord(del, record);
                }
                if (manager.currentSnackbar == null || !manager.cancelSnackbarLocked(manager.currentSnackbar, 4)) {
                    manager.currentSnackbar = null;
                    manager.showNextSnackbarLocked();
                }
            }
        }
    }

    /**
     * Inflates the main menu; returning true lets it be displayed.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Rate opens the store page for this app's own package and breaks. Share is the last case, so
     * both reach super, whose result is returned.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.action_rate:
                    this.openMarket(this.getPackageName());
                    break;

            case R.id.action_share:
                this.shareApp();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Static entry points that forward to the instance methods for callers holding a MainActivity.
     */
    public static void shareFrom(MainActivity activity) {
        activity.shareApp();
    }

    public static void openMarketFrom(MainActivity activity, String packageName) {
        activity.openMarket(packageName);
    }

    /**
     * Sends plain text through a chooser, with the app name as subject and a store link built from
     * the package name; any exception is only printed.
     */
    public final void shareApp() {
        try {
            Intent i = new Intent("android.intent.action.SEND");
            i.setType("text/plain");
            i.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
            String sAux = "\nShare this App with your Friends\n\n";
            sAux = sAux + "https://play.google.com/store/apps/details?id=" + this.getPackageName() + "\n\n";
            i.putExtra("android.intent.extra.TEXT", sAux);
            this.startActivity(Intent.createChooser(i, "Select An App"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Opens the developer's store page in a new task. If no activity handles it, it retries the
     * same link with a plus sign in place of the space and without the new-task flag.
     */
    public static void openDeveloperPage(MainActivity activity){
        Uri myappLink = Uri.parse("https://play.google.com/store/apps/developer?id=Sample Dev&hl=en_IN");
        Intent myappLinkIntent = new Intent(Intent.ACTION_VIEW, myappLink);
        myappLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            activity.startActivity(myappLinkIntent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Dev&hl=en_IN")));
        }
    }
    /**
     * Tries the fixed browser package first. When that app is missing, the package restriction is
     * removed and a chooser is shown over the same intent so any browser can open the link.
     */
    public static void openPrivacyPolicy(MainActivity activity) {
        String link="https://www.sampledev.example/app-privacy-policy/";

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            browserIntent.setPackage("com.android.chrome");
            try { //Intent Chrome App
                Log.d("Activity Found", "onClick: inTryBrowser" );
                activity.startActivity(browserIntent);
                //Handle Exception when Chrome App is not available
            } catch (ActivityNotFoundException e) {
                Log.e("Activity Not Found",  "onClick: in inCatchBrowser", e);
                browserIntent.setPackage(null);
                String myintent="Select Browser";
                String title = myintent;
                Intent notChrome = Intent.createChooser(browserIntent, title);
                activity.startActivity(notChrome); //Start intent without Chrome defined as App
            }
        }


    /**
     * Tries the market scheme first; if nothing handles it, it falls back to the store's web page
     * over http for the same package.
     */
    public final void openMarket(String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            this.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }

    }
    /**
     * Request code 11 matches the one passed to startUpdateFlowForResult in onStart. A non-OK
     * result is only logged, and nothing retries until the next onStart queries again.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 11) {
            if (resultCode != Activity.RESULT_OK) {
                Log.e("AppUpdate","onActivityResult: app download failed" );
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the banner and nulls the field so a later check sees no ad view. The update
        // listener is removed using the same instance onStart registered.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        if(appUpdateManager!=null)
            appUpdateManager.unregisterListener(installStateListener);

    }

    /**
     * Reveals the ad container once the banner has an ad; clicks, impressions and errors change
     * nothing visible.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        adViewContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("AppUpdate","onLoggingImpression");

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

}
