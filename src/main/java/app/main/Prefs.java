/*
 * Static helpers that store and read strings, ints and booleans in private SharedPreferences, and
 * report whether an active network is connected. Strings use a separate preferences file named
 * after each key. All ints share one file and all booleans share another, each named from a type
 * prefix plus the package name. Writes use apply. Reads return a fixed default when the key is
 * absent.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Prefs {

    public static void putString(String key, String value, Context context) {
        // The file name is the key itself, so putString("theme", ...) writes to a file called
        // "theme" under the key "theme". getString2 must use the same key to find it.
        SharedPreferences sharedPref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, value);
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getString2 right after this sees the new value.
        editor.apply();
    }

    public static String getString2(String key, Context context) {
        SharedPreferences sharedPref2 = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        // An absent key yields "", which cannot be told apart from a stored empty string.
        return sharedPref2.getString(key, "");
    }

    public static void putInt(String key, int value, Context context) {
        // Every int lives in one file, "INT_" plus the package name. An int key never collides
        // with a string or boolean of the same name.
        SharedPreferences sharedPref = context.getSharedPreferences("INT_" + context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getInt2(String key, Context context) {
        SharedPreferences sharedPref2 = context.getSharedPreferences("INT_" + context.getPackageName(), Context.MODE_PRIVATE);
        // An absent key returns 0, the same as a stored 0.
        return sharedPref2.getInt(key, 0);
    }

    public static void putBoolean(String key, boolean value, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("BOOL_" + context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getBoolean2(String key, Context context) {
        SharedPreferences sharedPref2 = context.getSharedPreferences("BOOL_" + context.getPackageName(), Context.MODE_PRIVATE);
        // An absent key returns false, so callers cannot tell "never set" from "set to false".
        return sharedPref2.getBoolean(key, false);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active. The null check turns that
        // case into false instead of a NullPointerException.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
