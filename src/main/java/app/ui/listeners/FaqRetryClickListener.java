package app.ui.listeners;

import android.view.View;

import com.lorvavik.ncertsolutionsforclass8.activity.FAQActivity;

public final class FaqRetryClickListener implements View.OnClickListener {

    public final FAQActivity activity;

    public FaqRetryClickListener(FAQActivity faqActivity) {
        this.activity = faqActivity;
    }

    @Override
    public final void onClick(View v) {
        FAQActivity faqActivity = this.activity;
        // Retry goes straight to the activity's back dispatcher, with no checks.
        faqActivity.getOnBackPressedDispatcher().onBackPressed();

    }

}
