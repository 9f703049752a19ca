/*
 * Static helper that finishes the given activity, so back closes the screen.
 */
package com.lorvavik.ncertsolutionsforclass8;

import android.app.Activity;

/** Back on the older chapter screen: leaves it. */
public class BackPressHandler {

    public static void handle(Activity activity) {
        activity.finish();
    }
}
