package app.ui.listeners;

import android.util.Log;

import com.lorvavik.ncertsolutionsforclass8.activity.CategoryActivity;

public class CategoryAdListener extends d.f.b.b.a.c_2 {

    /**
     * The activity argument is unused; both callbacks only log.
     */
    public CategoryAdListener(CategoryActivity activity) {
    }

    @Override
    public void e() {
        Log.d(CategoryActivity.TAG, "onAdLoaded: LOADED");
    }

    @Override
    public void c(d.f.b.b.a.l_2 error) {
        Log.d(CategoryActivity.TAG, "onAdFailedToLoad: " + error.b);
    }
}
