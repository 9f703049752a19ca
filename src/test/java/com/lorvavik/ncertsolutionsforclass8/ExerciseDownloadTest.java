/*
 * Drives the exercise list of chapter 8011 through downloading, cancelling, deleting and opening
 * PDFs, and through the premium gate. setUp builds a second HTTP server whose /slow.pdf sends half
 * of PDF and then blocks on a latch, so a test can observe a row mid-download and decide when it
 * finishes. The API server lists three exercises: one linked to that slow file, one to a missing
 * file, and a paid one served from files/a.pdf. Tests read the download key from Prefs to see
 * which file is in progress. tearDown opens both latches before stopping the servers.
 */
package com.lorvavik.ncertsolutionsforclass8;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.PDFActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.main.Prefs;
import server.ApiServer;

/** Exercise PDFs: download with progress, cancel, delete, open, premium gate, and the download-key rules. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseDownloadTest {

    /**
     * 40000 bytes, so each half is 20000 bytes and a row shows 20 kB/40 kB mid-download.
     */
    static final byte[] PDF = new byte[40000];
    ApiServer api;
    HttpServer slow;
    /**
     * release gates the first /slow.pdf request and release2 every later one. Each latch is
     * one-shot: once counted down, it lets every later await pass at once.
     */
    final CountDownLatch release = new CountDownLatch(1), release2 = new CountDownLatch(1);
    /**
     * Counts /slow.pdf requests. The first request gets release and every later one gets release2.
     */
    final AtomicInteger calls = new AtomicInteger();
    Activity activity;

    @Before
    public void setUp() throws Exception {
        // The bytes are all 'x', so new String(PDF) below serves text whose bytes equal the array.
        Arrays.fill(PDF, (byte) 'x');
        BillingClientImpl.resetForTest();
        // sends the first half, then holds until released (a second request by its own latch)
        slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.createContext("/slow.pdf", exchange -> {
            // The latch is picked before the headers go out, so a second request made while the
            // first still waits gets release2.
            CountDownLatch gate = calls.getAndIncrement() == 0 ? release : release2;
            // The full length is announced up front, which is why the client can show a 40 kB
            // total while only half has arrived.
            exchange.sendResponseHeaders(200, PDF.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(PDF, 0, PDF.length / 2);
                out.flush();
                try {
                    // Waits at most 10 seconds, then sends the second half anyway, so a request
                    // never blocks forever.
                    gate.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
                out.write(PDF, PDF.length / 2, PDF.length / 2);
            } catch (Exception ignored) {
            }
        });
        // A cached pool lets a second request run while the first handler still blocks on its
        // latch. Without an executor the server would handle requests one at a time.
        slow.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        slow.start();
        // Fields shared by all three rows. The tests expect files named 11.pdf, 21.pdf and 31.pdf
        // for ids 1, 2 and 3.
        String row = "{\"version\":1,\"type\":\"pdf\",\"hasExercise\":true,\"categoryId\":\"801\",\"chapterId\":\"8011\",";
        // Relative links point at paths of this API server, and files/missing.pdf is not among its
        // entries, so the download of Exercise 1.2 fails.
        api = Screens.serve("exercises.json", "["
                + row + "\"id\":\"1\",\"name\":\"Exercise 1.1\",\"isPaid\":false,\"link\":\"http://127.0.0.1:" + slow.getAddress().getPort() + "/slow.pdf\"},"
                + row + "\"id\":\"2\",\"name\":\"Exercise 1.2\",\"isPaid\":false,\"link\":\"/files/missing.pdf\"},"
                + row + "\"id\":\"3\",\"name\":\"Exercise 1.3\",\"isPaid\":true,\"link\":\"/files/a.pdf\"}]",
                "files/a.pdf", new String(PDF));
    }

    @After
    public void tearDown() {
        // Opening both latches first unblocks any handler still waiting before the servers stop.
        release.countDown();
        release2.countDown();
        slow.stop(0);
        api.stop();
    }

    /** Opens the exercise list of chapter 8011 as ChapterClickListener does. */
    Activity open() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ExerciseActivity.class)
                .putExtra("subjectName", "Mathematics").putExtra("categoryName", "NCERT Solutions")
                .putExtra("chapterName", "Rational Numbers").putExtra("chapterId", "8011")
                .putExtra("categoryId", "801").putExtra("currentClass", "8");
        activity = Robolectric.buildActivity(ExerciseActivity.class, intent).setup().get();
        // Waiting for the last row, Exercise 1.3, ensures all three rows exist before a test taps
        // one.
        Screens.waitFor(() -> Screens.withText(root(), "Exercise 1.3") != null);
        return activity;
    }

    View root() {
        return activity.getWindow().getDecorView();
    }

    View row(String name) {
        // Climbs from the text view to the first clickable ancestor, taken as the row.
        // findViewById on that row then finds its own progress bar, size text and buttons. The
        // name must be on screen, or view is null.
        View view = Screens.withText(root(), name);
        while (!view.isClickable()) view = (View) view.getParent();
        return view;
    }

    boolean shown(String name, int id) {
        // isShown is false unless the view and all its ancestors are visible.
        return row(name).findViewById(id).isShown();
    }

    File file(String name) {
        return new File(activity.getFilesDir(), name);
    }

    String key() {
        // Holds the name of the file being downloaded, such as 11.pdf, and reads empty when no
        // download runs.
        return Prefs.getString2("DOWNLOAD_KEY_NAME", activity);
    }

    static String toast() {
        // Toasts with a custom view carry their text in its R.id.text view. Plain toasts are read
        // through the shadow.
        if (ShadowToast.getLatestToast().getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void downloadShowsProgressThenDeleteButtonAndWholeFile() throws Exception {
        open();
        Screens.tap(root(), "Exercise 1.1");
        // the first half arrived: progress bar, sizes and cancel show
        Screens.waitFor(() -> shown("Exercise 1.1", R.id.size)
                && "20 kB/40 kB".equals(((TextView) row("Exercise 1.1").findViewById(R.id.size)).getText().toString()));
        assertTrue(shown("Exercise 1.1", R.id.progress_bar));
        assertTrue(shown("Exercise 1.1", R.id.cancel));
        // Releasing the handler sends the second half, which completes the download.
        release.countDown();
        Screens.waitFor(() -> shown("Exercise 1.1", R.id.delete));
        assertFalse(shown("Exercise 1.1", R.id.progress_bar));
        assertFalse(shown("Exercise 1.1", R.id.cancel));
        // The finished file holds the whole array, and the key is cleared afterwards.
        assertArrayEquals(PDF, Files.readAllBytes(file("11.pdf").toPath()));
        assertEquals("", key());
    }

    @Test
    public void cancelRemovesPartialFileFreesKeyAndRowDownloadsAgain() throws Exception {
        open();
        Screens.tap(root(), "Exercise 1.1");
        Screens.waitFor(() -> shown("Exercise 1.1", R.id.cancel));
        // Cancel is clicked while the handler still blocks on release.
        row("Exercise 1.1").findViewById(R.id.cancel).performClick();
        // Cancelling must clear the key, remove the partial 11.pdf.temp and hide the progress bar.
        Screens.waitFor(() -> key().isEmpty() && !file("11.pdf.temp").exists() && !shown("Exercise 1.1", R.id.progress_bar));
        assertFalse(shown("Exercise 1.1", R.id.cancel));
        // This tap makes the second /slow.pdf request, which is gated by release2.
        Screens.tap(root(), "Exercise 1.1");
        Screens.waitFor(() -> shown("Exercise 1.1", R.id.cancel));
        // the cancelled connection ends while the new download runs
        release.countDown();
        // The half-second gap keeps the end of the cancelled request apart from the end of the new
        // download.
        Thread.sleep(500);
        release2.countDown();
        Screens.waitFor(() -> shown("Exercise 1.1", R.id.delete));
        assertArrayEquals(PDF, Files.readAllBytes(file("11.pdf").toPath()));
        assertEquals("", key());
    }

    @Test
    public void deleteAsksYesDeletesNoKeeps() throws Exception {
        // The file exists before the screen opens, so the row starts with its delete button.
        Files.write(new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "11.pdf").toPath(), PDF);
        open();
        // Negative runs first and must keep both the file and the button. Positive runs second and
        // deletes both. The reverse order would leave no file for the second round.
        for (int which : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            row("Exercise 1.1").findViewById(R.id.delete).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Are you sure ?", shadowOf(dialog).getMessage().toString());
            dialog.getButton(which).performClick();
            Screens.waitFor(() -> true);
            assertEquals(which == DialogInterface.BUTTON_NEGATIVE, file("11.pdf").exists());
            assertEquals(which == DialogInterface.BUTTON_NEGATIVE, shown("Exercise 1.1", R.id.delete));
        }
    }

    @Test
    public void tappingDownloadedExerciseOpensPdf() throws Exception {
        open();
        // The file is written after the list has been shown, so the tap itself must find it
        // without the list being reloaded.
        Files.write(file("11.pdf").toPath(), PDF);
        Screens.tap(root(), "Exercise 1.1");
        // peek leaves the intent queued for the getNextStartedActivity call below.
        Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Exercise 1.1", intent.getStringExtra("exercise_name"));
        assertEquals("11.pdf", intent.getStringExtra("file_name"));
        assertEquals("Mathematics", intent.getStringExtra("subject_name"));
        assertEquals("NCERT Solutions", intent.getStringExtra("categoryName"));
        assertEquals("Rational Numbers", intent.getStringExtra("chapter_name"));
        assertEquals("8", intent.getStringExtra("currentClass"));
    }

    @Test
    public void paidExerciseAsksNonPremiumToBuyAndServesPremium() throws Exception {
        open();
        Screens.tap(root(), "Exercise 1.3");
        // Without a purchase, the tap shows a toast, starts the subscriptions screen and downloads
        // nothing.
        assertEquals("BUY PREMIUM", toast());
        assertEquals(SubscriptionsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(file("31.pdf").exists());
        // A one_month subscription and a purchase timed now are fed to the billing client. The
        // same tap then downloads files/a.pdf into 31.pdf.
        BillingClientImpl.addSkuDetailsForTest(new SkuDetails("{\"productId\":\"one_month\",\"type\":\"subs\"}"));
        BillingClientImpl.deliverPurchaseForTest(new Purchase("{\"productId\":\"one_month\",\"purchaseTime\":" + System.currentTimeMillis() + "}", ""));
        Screens.tap(root(), "Exercise 1.3");
        Screens.waitFor(() -> file("31.pdf").exists());
        assertArrayEquals(PDF, Files.readAllBytes(file("31.pdf").toPath()));
        // A third tap finds 31.pdf already present and opens it instead of downloading again.
        Screens.tap(root(), "Exercise 1.3");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("31.pdf", intent.getStringExtra("file_name"));
    }

    @Test
    public void downloadKeyRules() throws Exception {
        open();
        Screens.tap(root(), "Exercise 1.1");
        // The key is set during the tap itself, before any bytes arrive.
        assertEquals("11.pdf", key());
        // While 11.pdf downloads, a repeat tap and a tap on another exercise are refused with
        // different toasts.
        Screens.tap(root(), "Exercise 1.1");
        assertEquals("Pdf is being downloading...", toast());
        Screens.tap(root(), "Exercise 1.2");
        assertEquals("Another pdf is being downloading...", toast());
        // offline: refused before anything else
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Screens.tap(root(), "Exercise 1.2");
        assertEquals("Internet not available", toast());
        // The network is restored as a connected Wi-Fi network so later taps can download again.
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        // Finishing the first download frees the key for Exercise 1.2.
        release.countDown();
        Screens.waitFor(() -> key().isEmpty());
        // a failed download frees the key and leaves no file
        Screens.tap(root(), "Exercise 1.2");
        // The failed request must not leave behind either 21.pdf or its partial 21.pdf.temp.
        Screens.waitFor(() -> key().isEmpty() && !shown("Exercise 1.2", R.id.progress_bar));
        assertFalse(file("21.pdf").exists());
        assertFalse(file("21.pdf.temp").exists());
    }
}
