/*
 * Callback for the Audience Network SDK initialisation; whatever the result holds, it only logs a
 * debug line, and it keeps nothing from the activity passed in.
 */
package com.lorvavik.ncertsolutionsforclass8;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

/** The older home's ad SDK init listener: logs the result. */
public class AdInitListener implements AudienceNetworkAds.InitListener {

    public AdInitListener(MainActivity activity) {
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        Log.d("AudienceNetwork", "initialized");
    }
}
