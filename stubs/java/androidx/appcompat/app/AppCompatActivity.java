package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AppCompatActivity over android.app.Activity: the lifecycle owner for LiveData,
 * the store of its view models, night mode (c.b.c.j_2), back dispatcher (u_2 / f), toolbar as action
 * bar (v, s) and the dialog fragments' manager (p, n).
 */
public class AppCompatActivity extends Activity implements LifecycleOwner {
    private int lifecycleState = INITIALIZED;
    private final List<Runnable> lifecycleListeners = new ArrayList<>();
    private HashMap<Class<?>, ViewModel> viewModels;
    private c.m.b.FragmentManager fragmentManager;

    /** The back dispatcher: a() runs the framework's back (finishes), not an override of onBackPressed. */
    public final class BackDispatcher {
        public void a() {
            AppCompatActivity.super.onBackPressed();
        }
    }

    public final BackDispatcher u_2 = new BackDispatcher();
    public final BackDispatcher f = u_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        c.b.c.j_2.apply(this);
        super.onCreate(savedInstanceState);
        c.b.c.j_2.activities.add(this);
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
        c.b.c.j_2.activities.remove(this);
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

    /** setSupportActionBar: the toolbar becomes the action bar. */
    public void v(android.widget.Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getSupportActionBar. */
    public ActionBar s() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    /** getSupportFragmentManager. */
    public c.m.b.FragmentManager p() {
        if (fragmentManager == null) {
            fragmentManager = new c.m.b.FragmentManager(this);
        }
        return fragmentManager;
    }

    public c.m.b.FragmentManager n() {
        return p();
    }
}
