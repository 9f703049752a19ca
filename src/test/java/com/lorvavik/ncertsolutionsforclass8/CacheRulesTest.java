/*
 * Checks how the category, chapter and exercise screens filter, label, order and cache what the
 * API server serves, and which error text they show. Each test starts its own server through
 * Screens.serve and keeps it in the shared field, so tearDown can stop it. When a test swaps
 * servers it stops the old one and assigns the new one. The screen helpers come from
 * CategoryFlowTest. The day-based cache checks go through refreshesAfter, which writes the stored
 * day with Prefs before each launch.
 */
package com.lorvavik.ncertsolutionsforclass8;

import static com.lorvavik.ncertsolutionsforclass8.CategoryFlowTest.cat;
import static com.lorvavik.ncertsolutionsforclass8.CategoryFlowTest.categories;
import static com.lorvavik.ncertsolutionsforclass8.CategoryFlowTest.start;
import static com.lorvavik.ncertsolutionsforclass8.CategoryFlowTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.TimeZone;

import app.main.Prefs;
import server.ApiServer;

/** The category screens' rules: filters, premium label, error texts, day-based refresh, order. */
@RunWith(RobolectricTestRunner.class)
public class CacheRulesTest {

    /**
     * The server that is currently live. It is reassigned on every swap, so it must always hold
     * the last server started or tearDown stops the wrong one.
     */
    ApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Joins the texts under the view with this id into one list string such as "[A, B]", so checks
     * can use contains or compare the full order.
     */
    static String texts(Activity activity, int id) {
        return Screens.texts(activity.findViewById(id)).toString();
    }

    /**
     * Gives each name one object, using the name as both id and name, plus the shared fields. For
     * example, rows("'categoryId':'c1'", "Paper 1") yields [{'id':'Paper 1','name':'Paper
     * 1','categoryId':'c1'}]. substring(1) drops the first entry's leading comma, so at least one
     * name is required.
     */
    static String rows(String fields, String... names) {
        StringBuilder out = new StringBuilder();
        for (String name : names) out.append(",{'id':'" + name + "','name':'" + name + "'," + fields + "}");
        return "[" + out.substring(1) + "]";
    }

    @Test
    public void filteredCategoriesDroppedAndPaidOnesLabelledPremium() throws Exception {
        server = Screens.serve(CategoryFlowTest.DATA);
        Activity screen = categories();
        // Waiting for Exemplar lets the list fill before its exact order is compared.
        Screens.waitFor(() -> texts(screen, R.id.category_recyclerView).contains("Exemplar"));
        // Of the five categories in DATA, RS Aggarwal Solutions and RD Sharma Solutions are left
        // out. The paid Exemplar row shows an extra Premium text right after its name.
        assertEquals("[NCERT Solutions, Exemplar, Premium, Video Lectures]", texts(screen, R.id.category_recyclerView));
    }

    /**
     * True when this screen's error_text view contains the given string resource, read through the
     * activity.
     */
    static boolean says(Activity activity, int text) {
        return Screens.texts(activity.findViewById(R.id.error_text)).contains(activity.getString(text));
    }

    @Test
    public void errorSaysNoDataOnlineAndInternetErrorOffline() throws Exception {
        // Serves only the first pair of DATA, categories.json, so chapter requests find nothing.
        server = Screens.serve(CategoryFlowTest.DATA[0], CategoryFlowTest.DATA[1]);
        Activity screen = categories();
        Activity chapters = start(tap(screen, "NCERT Solutions"));
        // The Exemplar intent is captured now but started only later, once the network is gone.
        Intent exercises = tap(screen, "Exemplar");
        Screens.waitFor(() -> says(chapters, R.string.no_data));
        server.stop();
        // A server with no entries replaces the first one, so a Science category screen with the
        // same extras gets nothing while online.
        server = Screens.serve();
        Activity science = start(new Intent(screen.getIntent()).putExtra("subjectName", "Science"));
        Screens.waitFor(() -> says(science, R.string.no_data));
        // With no active network, both the relaunched Science screen and the Exemplar exercise
        // screen must show internet_error rather than no_data.
        Shadows.shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (Intent intent : new Intent[] {science.getIntent(), exercises}) {
            Activity activity = start(intent);
            Screens.waitFor(() -> says(activity, R.string.internet_error));
        }
    }

    /** Shows the screen, then serves `newer`: with the day stored keptDays ago the cache stays, a day earlier it is fetched again. */
    void refreshesAfter(int keptDays, String key, Intent intent, int list, String old, String fresh, String... newer) throws Exception {
        // The stored day is this day of year in the Asia/Calcutta zone minus the days value. On
        // day 100 with keptDays 2, the later launches store 98 and 97.
        int today = Calendar.getInstance(TimeZone.getTimeZone("Asia/Calcutta")).get(Calendar.DAY_OF_YEAR);
        ActivityController<?> screen = null;
        // Runs three launches. -1 writes no day, so the first launch shows old from the original
        // server. keptDays stores a day still inside the window, so old must stay even though
        // newer is served. keptDays + 1 stores a day past the window, so fresh must appear.
        for (int days : new int[] {-1, keptDays, keptDays + 1}) {
            // The previous screen is paused, stopped and destroyed through its controller before
            // the next one is built.
            if (screen != null) screen.pause().stop().destroy();
            if (days == keptDays) {
                // The swap happens once, before the keptDays launch, so both later launches face
                // the newer data.
                server.stop();
                server = Screens.serve(newer);
            }
            if (days >= 0) Prefs.putInt(key, today - days, RuntimeEnvironment.getApplication());
            Activity shown = (screen = CategoryFlowTest.open(intent)).get();
            // Expected and rejected texts trade places only on the last launch. With keptDays 2,
            // launches -1 and 2 expect old, and launch 3 expects fresh.
            String expected = days > keptDays ? fresh : old, other = days > keptDays ? old : fresh;
            Screens.waitFor(() -> texts(shown, list).contains(expected));
            // The whole list text serves as the failure message.
            assertFalse(texts(shown, list), texts(shown, list).contains(other));
        }
    }

    @Test
    public void categoriesRefetchedAfterTwoDays() throws Exception {
        server = Screens.serve("categories.json", "[" + cat("c1", "NCERT Solutions", false, true) + "]");
        // Category lists are stored under loading_date_ plus class and subject. NCERT Solutions
        // must survive two days, and Exemplar replaces it on the third.
        refreshesAfter(2, "loading_date_8Mathematics", CategoryFlowTest.mathematics(), R.id.category_recyclerView,
                "NCERT Solutions", "Exemplar", "categories.json", "[" + cat("c2", "Exemplar", false, true) + "]");
    }

    @Test
    public void chaptersRefetchedAfterThreeDaysAndSamplePapersOrdered() throws Exception {
        // The papers are served in the order 1, 3, 2.
        server = Screens.serve("categories.json", "[" + cat("c1", "Sample Papers", false, true) + "]",
                "chapters.json", rows("'categoryId':'c1'", "Paper 1", "Paper 3", "Paper 2"));
        Intent intent = tap(categories(), "Sample Papers");
        Activity sorted = start(intent);
        Screens.waitFor(() -> texts(sorted, R.id.math_chapter_recycle).contains("Paper 2"));
        // The shown order must be Paper 3, Paper 2, Paper 1 whatever order the server used.
        assertTrue(texts(sorted, R.id.math_chapter_recycle).matches(".*Paper 3.*Paper 2.*Paper 1.*"));
        // Chapters are kept per category id and subject, under chapters_c1Mathematics, for three
        // days.
        refreshesAfter(3, "chapters_c1Mathematics", intent, R.id.math_chapter_recycle, "Paper 3", "Paper 4",
                "chapters.json", rows("'categoryId':'c1'", "Paper 4"));
    }

    @Test
    public void wholeCategoryExercisesStoredUnderNullAndRefetchedAfterThreeDays() throws Exception {
        // c2 has hasExercise false, so tapping it opens the exercise list directly, with no
        // chapter.
        server = Screens.serve("categories.json", "[" + cat("c2", "Exemplar", false, false) + "]",
                "exercises.json", rows("'categoryId':'c2'", "Set A"));
        Intent intent = tap(categories(), "Exemplar");
        // Whole-category exercises use category id plus subject as the key, c2Mathematics, with no
        // chapter part.
        refreshesAfter(3, "c2Mathematics", intent, R.id.fb_recycle, "Set A", "Set B",
                "exercises.json", rows("'categoryId':'c2'", "Set B"));
        // The chapter list of the same category and subject keeps its own day: opening it leaves the exercises due.
        int today = Calendar.getInstance(TimeZone.getTimeZone("Asia/Calcutta")).get(Calendar.DAY_OF_YEAR);
        // Four days back puts the exercises past their three-day window.
        Prefs.putInt("c2Mathematics", today - 4, RuntimeEnvironment.getApplication());
        server.stop();
        server = Screens.serve("exercises.json", rows("'categoryId':'c2'", "Set C"));
        // Same extras under a different class name: ChapterActivity for c2 runs first. The Set C
        // wait below fails if that launch had reset the stored day.
        start(new Intent(intent).setClassName(RuntimeEnvironment.getApplication(), "com.lorvavik.ncertsolutionsforclass8.activity.ChapterActivity"));
        Activity exercises = start(intent);
        Screens.waitFor(() -> texts(exercises, R.id.fb_recycle).contains("Set C"));
    }
}
