/*
 * Logs a premium-button click through Firebase Analytics. It builds a bundle with the screen and
 * subject, then passes it with the event name "Premium_Button_Clicked" to the analytics instance's
 * a method.
 */
package app.main;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * @description: This class will encapsulate the logic to log analytics event
 */
public class PremiumAnalytics {

    public final Context context;

    public PremiumAnalytics(Context context) {
        this.context = context;
    }

    public void logPremiumClick(String subscription, String activity) {
        // The analytics instance is fetched on every call, so the stored context must stay valid
        // for as long as this object is used.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);

        Bundle params = new Bundle();
        params.putString("Activity", activity);
        params.putString("Subject", subscription);

        analytics.a("Premium_Button_Clicked", params);
    }
}
