/*
 * Extends the framework Activity rather than the library's FragmentActivity, and lifecycle is an
 * int state with plain Runnable listeners instead of a Lifecycle object.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AppCompatActivity over android.app.Activity: the lifecycle owner for LiveData,
 * the store of its view models, night mode (AppCompatDelegate), back dispatcher, toolbar as action
 * bar and the dialog fragments' manager.
 */
public class AppCompatActivity extends Activity implements LifecycleOwner {
    private int lifecycleState = INITIALIZED;
    private final List<Runnable> lifecycleListeners = new ArrayList<>();
    private HashMap<Class<?>, ViewModel> viewModels;
    private FragmentManager fragmentManager;

    /**
     * Back presses always go straight to the framework onBackPressed, since the dispatcher keeps
     * no callbacks.
     */
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(super::onBackPressed);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate.apply(this);
        super.onCreate(savedInstanceState);
        AppCompatDelegate.activities.add(this);
        setLifecycleState(CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setLifecycleState(STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setLifecycleState(RESUMED);
    }

    @Override
    protected void onPause() {
        setLifecycleState(STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        setLifecycleState(CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        setLifecycleState(DESTROYED);
        AppCompatDelegate.activities.remove(this);
        if (viewModels != null && !isChangingConfigurations()) {
            ViewModelProvider.clear(viewModels);
        }
        super.onDestroy();
    }

    private void setLifecycleState(int state) {
        lifecycleState = state;
        for (Runnable listener : new ArrayList<>(lifecycleListeners)) {
            listener.run();
        }
    }

    @Override
    public int getLifecycleState() {
        return lifecycleState;
    }

    @Override
    public void addLifecycleListener(Runnable listener) {
        lifecycleListeners.add(listener);
    }

    @Override
    public void removeLifecycleListener(Runnable listener) {
        lifecycleListeners.remove(listener);
    }

    /** View models by class; kept across a configuration change. */
    @SuppressWarnings("unchecked")
    public Map<Class<?>, ViewModel> getViewModelStore() {
        if (viewModels == null) {
            Object last = getLastNonConfigurationInstance();
            viewModels = last instanceof HashMap ? (HashMap<Class<?>, ViewModel>) last : new HashMap<>();
        }
        return viewModels;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModels;
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /** The toolbar becomes the action bar. */
    public void setSupportActionBar(android.widget.Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        // Each call wraps the framework bar in a new ActionBar, where the library returns one kept
        // instance.
        return bar == null ? null : new ActionBar(bar);
    }

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }
}
