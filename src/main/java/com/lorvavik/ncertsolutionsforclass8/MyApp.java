/*
 * Stores the running Application in a static field during onCreate, so code without a Context can
 * reach it through getInstance.
 */
package com.lorvavik.ncertsolutionsforclass8;

import android.app.Application;

/** The application; the older screens reach it through getInstance(). */
public class MyApp extends Application {
    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Returns null if called before the application's onCreate has run.
     */
    public static MyApp getInstance() {
        return instance;
    }

    /** Called as an older screen is destroyed; it holds nothing to release. */
    public void onActivityDestroyed() {
    }
}
