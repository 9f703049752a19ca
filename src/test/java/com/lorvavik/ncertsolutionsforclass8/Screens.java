/*
 * Shared test helpers. serve writes name and content pairs into a temp folder, starts ApiServer
 * over it and points ApiClient.BASE_URL at it. waitFor pumps the main looper until a condition
 * holds. texts, withText and tap walk the view tree depth-first to read what is visible and tap it
 * as a person would.
 */
package com.lorvavik.ncertsolutionsforclass8;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.network.ApiClient;
import server.ApiServer;

/** Test helpers: the API server stand-in on data a test writes, waiting, and reading a screen. */
public final class Screens {

    private Screens() {
    }

    /** Starts the server on a free port over a folder holding the given files (name, content pairs). */
    public static ApiServer serve(String... namesAndContents) throws Exception {
        // Pairs are read two at a time, so an odd count makes namesAndContents[i + 1] throw; names
        // may contain subfolders, which mkdirs creates.
        File dir = Files.createTempDirectory("api").toFile();
        for (int i = 0; i < namesAndContents.length; i += 2) {
            File file = new File(dir, namesAndContents[i]);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), namesAndContents[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        // The caller owns the returned server and must stop it, as the tests do in finally.
        ApiServer server = ApiServer.start(dir, 0);
        ApiClient.BASE_URL = server.url();
        return server;
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms each, about five seconds, then one last idle and check; a
        // condition that is still false fails with "timed out".
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view and everything under it are skipped, and empty texts are left out, so the
        // list holds only visible text, depth-first in child order.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** The shown TextView under the view with this text (its clickable ancestor is what a person taps). */
    public static View withText(View view, String text) {
        if (!view.isShown()) return null;
        // contentEquals compares the CharSequence directly, so styled text matches by its
        // characters; the first match in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the row or button showing this text: the nearest clickable view from it upwards. */
    public static void tap(View root, String text) {
        // Labels are often not clickable themselves, so the click goes to the nearest clickable
        // ancestor, such as the row or button holding the label.
        View view = withText(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
