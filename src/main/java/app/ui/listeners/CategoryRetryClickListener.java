package app.ui.listeners;

import android.view.View;

import com.lorvavik.ncertsolutionsforclass8.activity.CategoryActivity;

public final class CategoryRetryClickListener implements View.OnClickListener {

    public final CategoryActivity activity;

    public CategoryRetryClickListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CategoryActivity categoryActivity = activity;
        // Retry goes straight to the activity's back dispatcher, with no checks here.
        categoryActivity.getOnBackPressedDispatcher().onBackPressed();

    }

}
