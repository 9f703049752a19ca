/*
 * When the premium flag turns true, removes ads from the main screen and switches the button and
 * top card to premium wording. A false value changes nothing, so this observer never restores ads.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.activity.MainActivity;
import com.google.android.material.button.MaterialButton;

public final class PremiumStatusObserver implements Observer<Boolean> {
    public final MainActivity activity;
    public final MaterialButton button;

    public PremiumStatusObserver(MainActivity activity, MaterialButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onChanged(Boolean isPremiumUser) {
        if (isPremiumUser) {
            if (activity.adsManager != null) {
                activity.adsManager.destroy();
            }
            activity.adPlaceholder.removeAllViews();
            // The end date comes from its own preferences file and key. If none is stored, the
            // text is just the subscribed label.
            String subscribedText = activity.getString(R.string.subscribed) + activity.getSharedPreferences("premium_end_date", Context.MODE_PRIVATE).getString("premium_end_date", "");
            button.setText(R.string.premium_member);
            activity.topCardDescText.setText(subscribedText);
        }
    }
}
