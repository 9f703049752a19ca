package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the billing library's purchase-UI activity: plain, never reached (buy intents answer unpaid); closes at once. */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No result is set, so the activity that started this one gets RESULT_CANCELED; the
        // library's activity passes on the purchase flow's result.
        finish();
    }
}
