/*
 * Gives the older screens a static string lookup that passes the same key and context straight to
 * getString2.
 */
package app.common.util;

import android.content.Context;

import app.main.Prefs;

/** The older screens' name of Prefs. */
public class PrefsStore extends Prefs {

    public static String getString(String key, Context context) {
        return getString2(key, context);
    }
}
