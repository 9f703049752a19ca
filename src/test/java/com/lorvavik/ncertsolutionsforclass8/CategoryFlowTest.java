/*
 * Walks the app's screens from the home subject grid through categories and chapters to exercises.
 * The API server is filled with DATA in setUp and stopped in tearDown. The static helpers get
 * intents by tapping visible texts and launch the target activity named in each intent, and
 * CacheRulesTest reuses them. tap only captures the intent a tap started, so a test can read its
 * extras with opened or pass it on to start.
 */
package com.lorvavik.ncertsolutionsforclass8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvavik.ncertsolutionsforclass8.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.ApiServer;

/** Home → subject → categories → chapters → exercises, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CategoryFlowTest {

    /**
     * A new server is started for every test by setUp.
     */
    ApiServer server;

    /**
     * Builds a category object with single quotes, always for subject Mathematics and class 8,
     * with paid and hasExercise written as bare booleans. For example, cat("c1","X",false,true)
     * yields {'id':'c1','name':'X','isPaid':false,'hasExercise':true,...}.
     */
    static String cat(String id, String name, boolean paid, boolean hasExercise) {
        return "{'id':'" + id + "','name':'" + name + "','isPaid':" + paid + ",'hasExercise':" + hasExercise
                + ",'subjectName':'Mathematics','currentClass':'8'}";
    }

    /**
     * Path and content pairs for Screens.serve. There are five categories, with c2 paid and
     * without exercises. There are two chapters of c1, one pdf and one video. There is one
     * exercise of chapter h1 and one of the whole category c2, which has no chapterId.
     */
    static final String[] DATA = {"categories.json", "[" + cat("c1", "NCERT Solutions", false, true) + "," + cat("c2", "Exemplar", true, false)
            + "," + cat("c3", "Video Lectures", false, true) + "," + cat("c4", "RS Aggarwal Solutions", false, true) + "," + cat("c5", "RD Sharma Solutions", false, true) + "]",
            "chapters.json", "[{'categoryId':'c1','id':'h1','name':'Squares','type':'pdf'},"
                    + "{'categoryId':'c1','id':'h2','name':'Cubes Video','type':'video'}]",
            "exercises.json", "[{'categoryId':'c1','chapterId':'h1','id':'e1','name':'Exercise 6.1'},"
                    + "{'categoryId':'c2','id':'e2','name':'Exemplar Problems'}]"};

    @Before
    public void setUp() throws Exception {
        server = Screens.serve(DATA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        // Loads the activity class named in the intent and runs it through setup. The intent must
        // carry an explicit component, or getComponent returns null.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    static Activity start(Intent intent) throws Exception {
        Activity activity = open(intent).get();
        // The always-true condition makes one pass through Screens.waitFor after setup, before the
        // screen is returned.
        Screens.waitFor(() -> true);
        return activity;
    }

    static View root(Activity activity) {
        // The decor view holds every view of the window, so text searches span the whole screen,
        // not only the content layout.
        return activity.getWindow().getDecorView();
    }

    static boolean shows(Activity activity, String text) {
        return Screens.texts(root(activity)).contains(text);
    }

    /** Waits until the screen shows the text, taps it and returns the intent the tap started. */
    static Intent tap(Activity activity, String text) throws Exception {
        // Waiting first allows rows that appear after the network reply to be tapped.
        // getNextStartedActivity also removes the intent from the queue, so each tap's intent is
        // read exactly once.
        Screens.waitFor(() -> shows(activity, text));
        Screens.tap(root(activity), text);
        return shadowOf(activity).getNextStartedActivity();
    }

    static Activity categories() throws Exception {
        return start(mathematics());
    }

    /** The intent of the home screen's Mathematics card. */
    static Intent mathematics() throws Exception {
        // Builds a fresh home screen on every call and taps its Mathematics card, so the intent
        // carries whatever extras the home screen adds.
        return tap(Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get(), "Mathematics");
    }

    /** "ChapterActivity|extra|extra..." */
    static String opened(Intent intent, String... keys) {
        // Strips everything up to the last dot, so ".activity.ChapterActivity" becomes
        // ChapterActivity. Each requested extra is then appended, and a missing one reads null.
        StringBuilder out = new StringBuilder(intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        for (String key : keys) out.append("|").append(intent.getStringExtra(key));
        return out.toString();
    }

    @Test
    public void categoriesFetchedStoredAndShown() throws Exception {
        Activity screen = categories();
        Screens.waitFor(() -> shows(screen, "Video Lectures"));
        assertTrue(shows(screen, "Class 8") && shows(screen, "NCERT Solutions") && shows(screen, "Exemplar"));
        server.stop();
        // With the server stopped, the relaunched screen can only show the categories stored by
        // the first launch.
        Activity again = start(screen.getIntent());
        Screens.waitFor(() -> shows(again, "NCERT Solutions"));
    }

    @Test
    public void tappingCategoryOpensChaptersOrExercises() throws Exception {
        Activity screen = categories();
        String[] keys = {"subjectName", "categoryName", "categoryId", "currentClass", "chapterName"};
        assertEquals("ChapterActivity|Mathematics|NCERT Solutions|c1|8|null", opened(tap(screen, "NCERT Solutions"), keys));
        // Exemplar, the one category with hasExercise false, opens ExerciseActivity. The other
        // categories open ChapterActivity, and chapterName is null every time.
        assertEquals("ExerciseActivity|Mathematics|Exemplar|c2|8|null", opened(tap(screen, "Exemplar"), keys));
        assertEquals("ChapterActivity|Mathematics|Video Lectures|c3|8|null", opened(tap(screen, "Video Lectures"), keys));
    }

    @Test
    public void chaptersShownAndTappingOpensExercisesOrVideos() throws Exception {
        Activity chapters = start(tap(categories(), "NCERT Solutions"));
        String[] keys = {"subjectName", "categoryName", "chapterName", "chapterId", "categoryId", "currentClass"};
        assertEquals("ExerciseActivity|Mathematics|NCERT Solutions|Squares|h1|c1|8", opened(tap(chapters, "Squares"), keys));
        // A video chapter opens VideoListingActivity, and a pdf chapter opens ExerciseActivity.
        assertEquals("VideoListingActivity|Mathematics|NCERT Solutions|Cubes Video|h2|c1|8", opened(tap(chapters, "Cubes Video"), keys));
    }

    @Test
    public void exercisesOfChapterAndOfWholeCategoryShown() throws Exception {
        Activity screen = categories();
        Activity chapter = start(tap(start(tap(screen, "NCERT Solutions")), "Squares"));
        Screens.waitFor(() -> shows(chapter, "Exercise 6.1"));
        // Exercises are filtered by chapter. The h1 screen omits c2's chapterless exercise, and
        // the whole-category screen omits h1's exercise.
        assertFalse(shows(chapter, "Exemplar Problems"));
        Activity category = start(tap(screen, "Exemplar"));
        Screens.waitFor(() -> shows(category, "Exemplar Problems"));
        assertFalse(shows(category, "Exercise 6.1"));
    }

    @Test
    public void backLeavesEachScreen() throws Exception {
        Activity screen = categories();
        Activity chapters = start(tap(screen, "NCERT Solutions"));
        // The exercise screen is started inside the array, after the chapter tap. Every screen's
        // btn_back must finish it.
        for (Activity activity : new Activity[] {screen, chapters, start(tap(chapters, "Squares"))}) {
            activity.findViewById(R.id.btn_back).performClick();
            assertTrue(activity.getClass().getSimpleName(), activity.isFinishing());
        }
    }
}
