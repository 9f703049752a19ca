/*
 * Sets up the home screen: onCreate loads the layout, prepares billing and the ad SDKs, builds the
 * subject grid for the saved class, wires the drawer and dark-mode switch, observes purchases, and
 * requests a native ad for users without the premium flag. The class id saved in Prefs under
 * "classId" picks both the "Class N" label and which subject list the two-column grid shows. Most
 * user actions are handed to listener objects built with this activity, while its fields keep the
 * views and managers that later lifecycle steps use. onStart obtains an app update manager and
 * registers an install listener, which is removed either when the install status reaches 4 or in
 * onDestroy, which also disposes the disposables created in onCreate.
 */
package com.lorvavik.ncertsolutionsforclass8.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.common.internal.Preconditions;
import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.billing.BillingDataSource;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import app.main.PremiumAnalytics;
import app.main.Prefs;
import app.main.SubscriptionViewModel;
import app.ui.listeners.DrawerToggleListener;
import app.ui.listeners.AppUpdateInitListener;
import app.ui.listeners.MainViewClickListener;
import app.ui.listeners.PremiumStatusObserver;
import app.ui.listeners.SnackbarDismissListener;
import app.ui.listeners.NavigationItemListener;
import app.ui.listeners.PurchaseObserver;
import app.ui.listeners.AppUpdateResultListener;
import app.ui.listeners.PremiumButtonClickListener;
import app.ui.listeners.DarkModeToggleListener;
import app.ui.listeners.MainNativeAdListener;
import app.ui.listeners.MainAdLoadListener;
import app.adapter.SubjectAdapter;
import app.core.main.billing.InAppSkuListener;
import app.subjects.SubjectCatalog;
import app.data.SubjectModel;
import app.viewmodel.BillingViewModel;
import d.f.b.b.a.a0.a.a3;
import d.f.b.b.a.a0.a.h2;
import d.f.b.b.a.a0.a.i2;
import d.f.b.b.a.a0.a.k0;
import d.f.b.b.a.a0.a.n2;
import d.f.b.b.a.a0.a.o2;
import d.f.b.b.a.a0.a.q2;
import d.f.b.b.a.a0.a.r;
import d.f.b.b.a.a0.a.r2;
import d.f.b.b.a.a0.a.r3;
import d.f.b.b.a.a0.a.u;
import d.f.b.b.a.a0.a.z2;
import d.f.b.b.a.a0.a.z3;
import d.f.b.b.a.q;
import d.f.b.b.h.a.hw;
import d.f.b.b.h.a.jx;
import d.f.b.b.h.a.of0;
import d.f.b.b.h.a.pu;
import d.f.b.b.h.a.x50;
import d.f.b.b.h.a.xu;
import d.f.b.b.h.a.y80;
import d.f.b.b.h.a.zf0;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the click listener of its own subject grid: it passes itself to SubjectAdapter when the
 * adapter is created in onCreate.
 */
public class MainActivity extends AppCompatActivity implements SubjectAdapter.SubjectClickListener {

    /**
     * Both are looked up in onCreate after setContentView; currentClassText shows "Class "
     * followed by className.
     */
    public MaterialTextView topCardDescText, currentClassText;

    public AppUpdateManager appUpdateManager;
    public static final int REQUEST_CODE_UPDATE = 0;


    public DrawerLayout drawerLayout;

    /**
     * Created in onCreate and disposed in onDestroy, which calls dispose without a null check, so
     * onCreate must have run first.
     */
    public CompositeDisposable disposables;
    public PremiumAnalytics premiumAnalytics;

    public SubjectAdapter subjectAdapter;
    public d.f.b.b.a.d0.c_2 adsManager;

    /**
     * Holds "8", "9" or "10", derived from selectedClassId in onCreate.
     */
    public String className;
    /**
     * A navigation menu item id read from Prefs; it chooses the class label, the subject list and
     * the checked drawer item.
     */
    public int selectedClassId;

    public BillingViewModel viewModel;

    /**
     * Snackbars are anchored to this view so they appear above the ad area instead of covering it.
     */
    public FrameLayout adPlaceholder;

    public NavigationView navigationView;


    @Override
    public void onBackPressed() {
        // findDrawerWithGravity can return null when no drawer has that gravity; the null case
        // counts as closed, so back is handed to the superclass.
        DrawerLayout layout = drawerLayout;
        View drawer = layout.findDrawerWithGravity(Gravity.START);
        if (drawer != null ? layout.isDrawerOpen(drawer) : false)
            drawerLayout.closeDrawer(Gravity.START);
        else
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_main);


        // One BillingDataSource is obtained for the application with the subscription plan ids; it
        // is wrapped in the SubscriptionViewModel that the BillingViewModel factory receives
        // further down.
        BillingDataSource billingDataSource = BillingDataSource.getInstance(getApplication(), SubscriptionViewModel.PLAN_IDS);
        SubscriptionViewModel subscriptionViewModel = new SubscriptionViewModel(billingDataSource);

        // Initialized before the native ad request later in this method is built.
        AudienceNetworkAds.initialize(this);


        AdSettings.addTestDevice("00f246c4-945b-4434-ae3e-8264e505a55c");

        // Mobile Ads SDK initialization
        AppUpdateInitListener listener = AppUpdateInitListener.instance;
        r2 settingManager = r2.b();
        Object lock = settingManager.a_4;
        // The labeled blocks pick one of three paths: break initialize skips the setup block
        // entirely, while break register leaves only the inner block and falls into the
        // synchronized setup below. So the setup runs only on the path that sets c and adds the
        // listener; the other paths just add the listener or call it at once.
        initialize:
        {
            register:
            {
                synchronized (lock) {
                    if (settingManager.c) {
                        settingManager.b.add(listener);
                    } else {
                        if (!settingManager.d_4) {
                            settingManager.c = true;
                            settingManager.b.add(listener);
                            break register;
                        }
                        listener.a(settingManager.a());
                    }
                    break initialize;
                }
            }
            // The setup runs under a second lock, e, separate from the one guarding listener
            // registration.
            synchronized (settingManager.e) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    settingManager.e(this);
                    settingManager.f.w3(new q2(settingManager));
                    settingManager.f.E1(new x50());
                } catch (RemoteException ex) {
                    zf0.h("MobileAdsSettingManager initialization failed", ex);
                }
                xu.c(this);
                // At most one of the three branches runs: the first hands work to of0.a with n2
                // and breaks out, the second hands it to of0.b with o2, and otherwise d(this) runs
                // on the calling thread.
                runInit:
                {
                    if ((Boolean) hw.a.e()) {
                        pu flag = xu.a8;
                        if ((Boolean) u.d.c.a(flag)) {
                            zf0.b("Initializing on bg thread");
                            of0.a.execute(new n2(settingManager, this, listener));
                            break runInit;
                        }
                    }
                    if ((Boolean) hw.b.e()) {
                        pu flag = xu.a8;
                        if ((Boolean) u.d.c.a(flag)) {
                            of0.b.execute(new o2(settingManager, this, listener));
                        } else {
                            zf0.b("Initializing on calling thread");
                            settingManager.d(this);
                        }
                    } else {
                        zf0.b("Initializing on calling thread");
                        settingManager.d(this);
                    }
                }
            }
        }

        // Each call replaces the configuration before it, so the second one holds both ids.
        ArrayList<String> testDeviceIds = new ArrayList<>();
        List<String> deviceIds = Arrays.asList("7862E570A7FAC60A3D0409B9FF1CFD7E");
        testDeviceIds.clear();
        if (deviceIds != null) {
            testDeviceIds.addAll(deviceIds);
        }
        MobileAds.setRequestConfiguration(new RequestConfiguration(-1, -1, null, testDeviceIds));

        ArrayList<String> testDeviceIds2 = new ArrayList<>();
        List<String> deviceIds2 = Arrays.asList("DFAE33195FBA715CC08140759371D28B");
        testDeviceIds2.clear();
        if (deviceIds2 != null) {
            testDeviceIds2.addAll(deviceIds2);
        }
        // The list ends up with its own id first, followed by the id from the first list.
        testDeviceIds2.addAll(deviceIds);
        MobileAds.setRequestConfiguration(new RequestConfiguration(-1, -1, null, testDeviceIds2));

        disposables = new CompositeDisposable();
        premiumAnalytics = new PremiumAnalytics(this);
        currentClassText = findViewById(R.id.current_class_text);
        topCardDescText = findViewById(R.id.top_card_des_text_view);
        MaterialButton premiumButton = findViewById(R.id.btn_access_premium);


        // Current class
        selectedClassId = Prefs.getInt2("classId", this);
        // Worked example: a saved id equal to R.id.class_10 gives className "10" and the label
        // "Class 10"; any id other than class_9 or class_10, including 0, falls through to "8".
        if (selectedClassId == R.id.class_10) {
            className = "10";
        } else if (selectedClassId == R.id.class_9) {
            className = "9";
        } else {
            className = "8";
        }

        String currentClass = "Class " + className;
        currentClassText.setText(currentClass);


        // Recycler view adapter setup
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ArrayList<SubjectModel> subjectModels;

        // Class 9 uses the catalog's alternate list, class 10 builds its list inline, and every
        // other id, like the label above, falls back to the default catalog list.
        if (selectedClassId == R.id.class_9) {
            SubjectCatalog subjectCatalog9 = new SubjectCatalog();
            subjectModels = subjectCatalog9.getAlternateSubjects();
        } else if (selectedClassId == R.id.class_10) {
            subjectModels = new ArrayList<>();

            List<String> mathList = new ArrayList<>();
            List<String> scienceList = new ArrayList<>();
            List<String> englishList = new ArrayList<>();
            List<String> englishFirstFlightList = new ArrayList<>();

            // The order of these add calls is the order of the grid cells, filled two per row by
            // the layout manager below.
            subjectModels.add(new SubjectModel("Mathematics", R.drawable.math, "Mathematics", "Mathematics"));
            subjectModels.add(new SubjectModel("Science", R.drawable.science, "Science", "Science"));
            // Both English books pass "English" as the third argument and differ only in the first
            // and fourth.
            subjectModels.add(new SubjectModel("First Flight", R.drawable.beehive, "English", "First Flight"));
            subjectModels.add(new SubjectModel("Footprints Without Feet", R.drawable.moments, "English", "Footprints Without Feet"));
            subjectModels.add(new SubjectModel("Civics", R.drawable.civics, "Civics", "Civics"));
            subjectModels.add(new SubjectModel("Geography", R.drawable.geography, "Geography", "Geography"));
            subjectModels.add(new SubjectModel("History", R.drawable.history, "History", "History"));
            subjectModels.add(new SubjectModel("Economics", R.drawable.economics, "Economics", "Economics"));

            // The display title is given with Unicode escapes, while the subject and book
            // arguments are plain "Hindi".
            subjectModels.add(new SubjectModel("\u0939\u093f\u0902\u0926\u0940", R.drawable.book1, "Hindi", "Hindi"));


        } else {
            SubjectCatalog subjectCatalog = new SubjectCatalog();
            subjectModels = subjectCatalog.getSubjects();
        }

        subjectAdapter = new SubjectAdapter(subjectModels, this);
        recyclerView.setAdapter(subjectAdapter);
        // setHasFixedSize is a promise that adapter changes never resize the RecyclerView itself,
        // which lets it skip re-measuring on item changes.
        recyclerView.setHasFixedSize(true);
        // A span count of 2 lays the subjects out in two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));


        // Drawer layout
        drawerLayout = findViewById(R.id.drawer_layout);
        ImageButton button = findViewById(R.id.btn_menu_icon);
        button.setOnClickListener(new DrawerToggleListener(this));

        // Ad placeholder
        adPlaceholder = findViewById(R.id.fl_adplaceholder);

        // Navigation view
        navigationView = findViewById(R.id.nav_view);
        // Passing null removes the default tint, so menu icons keep their own drawable colours.
        navigationView.setItemIconTintList(null);

        // A zero id leaves no drawer item checked.
        if (selectedClassId != 0)
            navigationView.setCheckedItem(selectedClassId);

        Menu menu = navigationView.getMenu();
        MenuItem version = menu.findItem(R.id.app_version);
        // The version title is set from this literal text, not read from the installed package.
        version.setTitle("App Version: 2.2.0");
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(MainActivity.this));

        MenuItem distMode = navigationView.getMenu().findItem(R.id.toggle_dark);
        // The cast requires the toggle_dark item's action view to be a SwitchMaterial, or a
        // ClassCastException is thrown here.
        SwitchMaterial distModeToggle = (SwitchMaterial) distMode.getActionView();

        boolean isDarkMode = Prefs.getBoolean2("isDark", MainActivity.this);
        // The switch is set before its listener is attached below, so restoring the saved state
        // does not fire DarkModeToggleListener.
        if (isDarkMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            distModeToggle.setChecked(true);
        } else
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        distModeToggle.setOnCheckedChangeListener(new DarkModeToggleListener(MainActivity.this));

        // Billing view model
        BillingViewModel.BillingViewModelFactory factory = new BillingViewModel.BillingViewModelFactory(subscriptionViewModel);
        // ViewModelProvider scoped to this activity returns the same BillingViewModel after
        // configuration changes; the factory is used only when none exists yet.
        BillingViewModel model = viewModel = new ViewModelProvider(this, factory).get(BillingViewModel.class);
        q.a(model.appRepository.billingDataSource);
        BillingDataSource dataSource = viewModel.appRepository.billingDataSource;
        // "inapp" purchases are queried only when billingClient.isReady() returns true. Otherwise
        // nothing is queried here and nothing retries.
        if (dataSource.billingClient.isReady()) {
            dataSource.billingClient.queryPurchasesAsync("inapp", new InAppSkuListener(dataSource, this));
        }
        // Observing with this as lifecycle owner delivers purchase updates only while the activity
        // is active and drops the observer when it is destroyed.
        viewModel.appRepository.billingDataSource.purchaseUpdates.observe(this, new PurchaseObserver(this));

        // Build and load the home native ad for non-premium users
        loadNativeAd:
        if (Prefs.isNetworkConnected(this)) {
            // Users with the "premium_user" flag get no ad request at all, and without a network
            // connection none is built either.
            if (!Prefs.getBoolean2("premium_user", this)) {
                String adUnitId = getString(R.string.home_native);
                Preconditions.checkNotNull(this, "context cannot be null");
                r client = d.f.b.b.a.a0.a.t.f.b;
                x50 adapterCreator = new x50();
                k0 loaderBuilder = (k0) new d.f.b.b.a.a0.a.l_2(client, this, adUnitId, adapterCreator).d(this, false);
                MainNativeAdListener nativeAdListener = new MainNativeAdListener(this);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Each builder step has its own try block, so a failure in one is logged and
                    // the remaining steps still run.
                    loaderBuilder.A1(new y80(nativeAdListener));
                } catch (RemoteException ex) {
                    zf0.h("Failed to add google native ad listener", ex);
                }
                MainAdLoadListener adLoadListener = new MainAdLoadListener(this);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loaderBuilder.d1(new r3(adLoadListener));
                } catch (RemoteException ex) {
                    zf0.h("Failed to set AdListener.", ex);
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loaderBuilder.Y0(new jx(4, false, -1, false, 1, null, false, 0));
                } catch (RemoteException ex) {
                    zf0.h("Failed to specify native ad options", ex);
                }
                AdLoader adLoader;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // If building fails, the fallback AdLoader wraps an empty a3, so adLoader is
                    // never null when the request is sent below.
                    adLoader = new AdLoader(this, loaderBuilder.b(), z3.a);
                } catch (RemoteException ex) {
                    zf0.e("Failed to build AdLoader.", ex);
                    a3 emptyLoader = new a3();
                    adLoader = new AdLoader(this, new z2(emptyLoader), z3.a);
                }
                // The static flag is set to true just before it is read, so the extras always
                // carry native_banner = true.
                d.f.a.a.a.a.a = true;
                Bundle extras = new Bundle();
                extras.putBoolean("native_banner", d.f.a.a.a.a.a);
                h2 requestBuilder = new h2();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                // Extras are keyed by the FacebookAdapter class name so they reach that mediation
                // adapter.
                requestBuilder.b.putBundle(FacebookAdapter.class.getName(), extras);
                if (FacebookAdapter.class.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
                    requestBuilder.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
                }
                i2 adRequest = new i2(requestBuilder);
                xu.c(adLoader.b);
                // When both checks pass, the load is handed to the of0.b executor and the block
                // ends; otherwise it runs directly on this thread.
                if ((Boolean) hw.c.e()) {
                    pu flag = xu.b8;
                    if ((Boolean) u.d.c.a(flag)) {
                        of0.b.execute(new d.f.b.b.a.j0(adLoader, adRequest));
                        break loadNativeAd;
                    }
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // A RemoteException while loading is logged and the activity continues without
                    // an ad.
                    adLoader.c.P3(adLoader.a.a(adLoader.b, adRequest));
                } catch (RemoteException ex) {
                    zf0.e("Failed to load ad.", ex);
                }
            }
        }

        // Premium button
        viewModel.getPurchaseStatus().observe(this, new PremiumStatusObserver(this, premiumButton));

        premiumButton.setOnClickListener(new PremiumButtonClickListener(this));


        // Reads a string kept under "DOWNLOAD_KEY_NAME" in the preferences file of the same name;
        // an empty default means nothing is stored.
        SharedPreferences sharedPreferences = getSharedPreferences("DOWNLOAD_KEY_NAME", Context.MODE_PRIVATE);
        String path = sharedPreferences.getString("DOWNLOAD_KEY_NAME", "");
        if (!path.equals("")) {
            // A non-empty value is overwritten with an empty string through Prefs under the same
            // key.
            Prefs.putString("DOWNLOAD_KEY_NAME", "", this);
        }
    }


    @Override
    public void onStart() {
        // Runs each time the activity becomes visible, so the manager lookup, listener
        // registration and update check repeat on every start.
        super.onStart();
        // Update management
        d.f.b.d.a.a.d_2 component;
        // The component is created lazily under the class lock, so concurrent callers share one
        // instance.
        synchronized (d.f.b.c.a.class) {
            if (d.f.b.c.a.a_4 == null) {
                Context applicationContext;
                // The application context is preferred; this activity is used only if that context
                // is null.
                d.f.b.d.a.a.i_2 module = new d.f.b.d.a.a.i_2((applicationContext = getApplicationContext()) == null ? this
                        : applicationContext);
                d.f.b.c.a.e0(module, d.f.b.d.a.a.i_2.class);
                d.f.b.c.a.a_4 = new d.f.b.d.a.a.d_2(module);
            }
            component = d.f.b.c.a.a_4;
        }
        appUpdateManager = (AppUpdateManager) component.f.zza();

        // Registered here and removed either on install status 4 or in onDestroy.
        appUpdateManager.registerListener(installStateListener);

        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        AppUpdateResultListener listener = new AppUpdateResultListener(this);
        // The success callback runs on the main thread, so AppUpdateResultListener can touch views
        // directly.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);

    }


    /**
     * Refers to itself inside onStateUpdate, which works because the callback runs only after this
     * field has been assigned.
     */
    public InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            // Status 11 shows the install prompt, status 4 unregisters this listener, and every
            // other status is only logged.
            if (state.installStatus() == 11) {
                showUpdateSnackbar();
            } else if (state.installStatus() == 4) {
                // The null check covers a callback arriving before onStart has set
                // appUpdateManager.
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(installStateListener);
                }
            } else {
                Log.i("InstallUpdate", "InstallStateUpdatedListener: state: " + state.installStatus());
            }
        }
    };

    public final void showUpdateSnackbar() {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinatorLayout_main), "New app is ready!", -2);
        snackbar.setAction("Install", new MainViewClickListener(this));
        // Anchored to the ad placeholder so the prompt sits above the ad area.
        snackbar.setAnchorView(adPlaceholder);
        int color = Color.parseColor("#FFFFFF");
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(color);
        snackbar.show();
    }

    public final void showSnackbar(String text) {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinatorLayout_main), text, 0);
        snackbar.setAnchorView(adPlaceholder);
        snackbar.setAction("OK", new SnackbarDismissListener(snackbar));

        // The background is tinted with colorPrimaryDark, and the message and action text are then
        // set to white.
        ColorStateList list = ColorStateList.valueOf(getColor(R.color.colorPrimaryDark));
        snackbar.view.setBackgroundTintList(list);

        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setTextColor(Color.WHITE);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(Color.WHITE);
        snackbar.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 11 is handled; any other result is left to the superclass call above.
        if (requestCode == 11) {

            // A non-OK result is only logged; no retry is started.
            if (resultCode != RESULT_OK) {
                Log.e("AppUpdate", "onActivityResult: app download failed");
            }
        }
    }

    @Override
    public void onDestroy() {
        // adsManager stays null unless something assigned it. disposables is always created in
        // onCreate. appUpdateManager is null if onStart never ran.
        if (adsManager != null)
            adsManager.a();
        disposables.dispose();
        // Matches the registration in onStart; the null check covers an activity destroyed before
        // onStart ran.
        if (appUpdateManager != null)
            appUpdateManager.unregisterListener(installStateListener);
        // Called last, after this activity's own resources have been released.
        super.onDestroy();
    }



}
