/*
 * Runs the older screens in Robolectric, each built directly with the extras it needs. The home
 * screen is checked for its subject cards, drawer, toolbar menu, update prompt and banner. The
 * chapter list is filled from Firestore paths and follows local "DownloadProgress" broadcasts. The
 * PDF reader remembers and resumes the page it was left on. The results are read back as the
 * window's shown texts through Screens.texts.
 */
package com.lorvavik.ncertsolutionsforclass8;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.common.util.PrefsStore;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The older version's screens, each started directly with its extras. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    /**
     * Idles the main looper before reading, because text set by posted callbacks or by broadcasts
     * would otherwise be missing from the list.
     */
    static List<String> shown(android.app.Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.texts(a.getWindow().getDecorView());
    }

    @Test
    public void olderHomeOpensChaptersMenuUpdateAndBanner() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar tb = a.findViewById(R.id.toolbar);
        assertEquals("NCERT Solutions", tb.getTitle().toString());
        // The two arrays are parallel: the card at index i must start ChapterActivity with catName
        // cats[i], so a new card needs its category at the same index.
        int[] cards = {R.id.math, R.id.science, R.id.history, R.id.hindi, R.id.civics, R.id.it_so,
                R.id.geo, R.id.druva, R.id.bharat, R.id.english_honeydew};
        String[] cats = {"mathematics", "science", "history_sst", "hindi", "civics", "it_so_happened",
                "geography", "druva", "bharat", "honeydew"};
        for (int i = 0; i < cards.length; i++) {
            a.findViewById(cards[i]).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(ChapterActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(cats[i], next.getStringExtra("catName"));
        }
        // The drawer toggle has no id here, so it is taken as the last ImageButton child of the
        // toolbar; if there is none, nav stays null and the click throws.
        View nav = null;
        for (int i = 0; i < tb.getChildCount(); i++) if (tb.getChildAt(i) instanceof ImageButton) nav = tb.getChildAt(i);
        nav.performClick();
        assertTrue(a.drawerLayout.isDrawerOpen(Gravity.START));
        // The first back press only closes the open drawer; the back press at the end of the test,
        // with the drawer closed, finishes the activity.
        a.onBackPressed();
        assertFalse(a.drawerLayout.isDrawerOpen(Gravity.START));
        shadowOf(a).clickMenuItem(R.id.action_rate);
        assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
        shadowOf(a).clickMenuItem(R.id.action_share);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
        // The prompt must be absent until install state 11 is reported; after that it shows, and
        // tapping Install must mark the update completed.
        assertFalse(shown(a).contains("New app is ready!"));
        a.appUpdateManager.reportInstallStateForTest(11);
        assertTrue(shown(a).contains("New app is ready!"));
        Screens.tap(a.getWindow().getDecorView(), "Install");
        assertTrue(a.appUpdateManager.updateCompleted);
        assertEquals(View.VISIBLE, a.adViewContainer.getVisibility());
        assertEquals(1, a.bannerContainer.getChildCount());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /**
     * Builds one chapter document with the name, order and pdf fields that the chapter list reads;
     * order is passed as a long.
     */
    static Map<String, Object> chap(String name, long order, String pdf) {
        Map<String, Object> m = new HashMap<>();
        m.put("name", name); m.put("order", order); m.put("pdf", pdf);
        return m;
    }

    @Test
    public void olderChapterListInOrderWithDownloadProgress() {
        // Science chapters are put in reverse order, and a civics chapter is added, so the asserts
        // check sorting by order ("Ch One" first although it was put second) and filtering by
        // catName.
        FirebaseFirestore.put("ncert/solutions/science/b", chap("Ch Two", 2, "two.pdf"));
        FirebaseFirestore.put("ncert/solutions/science/a", chap("Ch One", 1, "one.pdf"));
        FirebaseFirestore.put("ncert/solutions/civics/c", chap("Civics One", 1, "c.pdf"));
        // Storing "two.pdf" under dnid marks that chapter as the one downloading, which is why the
        // percentage must sit beside "Ch Two".
        PrefsStore.putString("dnid", "two.pdf", RuntimeEnvironment.getApplication());
        ChapterActivity a = Robolectric.buildActivity(ChapterActivity.class,
                new Intent().putExtra("catName", "science")).setup().get();
        List<String> t = shown(a);
        assertTrue(t.indexOf("Ch One") >= 0 && t.indexOf("Ch One") < t.indexOf("Ch Two"));
        assertFalse(t.contains("Civics One"));
        assertEquals(View.GONE, a.progressBar.getVisibility());
        LocalBroadcastManager.getInstance(a).sendBroadcast(new Intent("DownloadProgress").putExtra("progress", 40));
        t = shown(a);
        assertTrue(t.contains("40%"));
        // In layout order the percentage must be the text right after the downloading chapter's
        // name.
        assertEquals(t.indexOf("Ch Two") + 1, t.indexOf("40%"));
        // Progress 100 ends the download: dnid becomes an empty string and no percentage stays
        // visible.
        LocalBroadcastManager.getInstance(a).sendBroadcast(new Intent("DownloadProgress").putExtra("progress", 100));
        t = shown(a);
        assertEquals("", PrefsStore.getString("dnid", a));
        assertFalse(t.contains("100%"));
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // Started without extras the list stays empty, and the screen still starts and closes.
        Robolectric.buildActivity(ChapterActivity.class).setup().pause().stop().destroy();
    }

    @Test
    public void openPdfResumesAtSavedPageAndMenu() throws Exception {
        // The file holds only a PDF header and three page markers, which is enough here for the
        // reader to report three pages.
        File f = RuntimeEnvironment.getApplication().getFileStreamPath("x.pdf");
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) { o.write("%PDF /Type /Page /Type /Page /Type /Page".getBytes()); }
        Intent in = new Intent().putExtra("pdf_name", "x.pdf").putExtra("pTitle", "Ex 1").putExtra("current_page", "math");
        // A first open has no saved page, so the resume toast must not appear; jumping to index 2
        // and finishing leaves that page for the next open with the same extras.
        OpenPdf first = Robolectric.buildActivity(OpenPdf.class, in).setup().get();
        assertNotEquals("Last time you were here", ShadowToast.getTextOfLatestToast());
        first.pdfView.jumpTo(2);
        first.finish();
        OpenPdf b = Robolectric.buildActivity(OpenPdf.class, in).setup().get();
        assertEquals(2, b.lastPage);
        // lastPage is zero-based, so index 2 is shown as "Page 3 of 3".
        assertTrue(shown(b).contains("Page 3 of 3"));
        assertEquals("Last time you were here", ShadowToast.getTextOfLatestToast());
        // Full screen sets the immersive sticky flag; the first back press clears every system UI
        // flag and keeps the screen, and the second finishes it.
        shadowOf(b).clickMenuItem(R.id.full_screen);
        assertNotEquals(0, b.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        b.onBackPressed();
        assertFalse(b.isFinishing());
        assertEquals(0, b.getWindow().getDecorView().getSystemUiVisibility());
        b.onBackPressed();
        assertTrue(b.isFinishing());
        // A third instance is built because b is already finishing.
        OpenPdf c = Robolectric.buildActivity(OpenPdf.class, in).setup().get();
        shadowOf(c).clickMenuItem(R.id.landscape);
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, c.getRequestedOrientation());
        shadowOf(c).clickMenuItem(R.id.report);
        // The report dialog appears only after posted work runs, so the looper is idled before the
        // latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Question No", ((TextView) d.findViewById(R.id.question_no)).getHint().toString());
    }
}
