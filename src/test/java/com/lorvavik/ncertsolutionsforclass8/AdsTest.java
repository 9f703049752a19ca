/*
 * Robolectric tests that start the app's screens against a local ApiServer, created with three
 * named JSON bodies, after resetting the billing client's test state. They check that the native
 * ad texts fill the home, category and PDF placeholders and row 1 of the chapter and exercise
 * lists, that banners show, and that a held interstitial is used up by a tap that still navigates.
 * They also check that a purchase removes ads from screens already open and that screens started
 * afterwards create no ad objects.
 */
package com.lorvavik.ncertsolutionsforclass8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.lorvavik.ncertsolutionsforclass8.activity.CategoryActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.ChapterActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.MainActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.PDFActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

import server.ApiServer;

/** Ads for users who are not premium: native ads, banners, interstitials, and their removal on purchase. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The three texts a test native ad shows, in the order Screens.texts returns them.
     */
    static final List<String> AD = Arrays.asList("Test ad", "Test ad body", "Open");
    ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Reset before each test so that a purchase delivered in one test does not leave the next
        // one premium.
        BillingClientImpl.resetForTest();
        // Categories: one pdf category (id 1) and one video category (id 3); chapters 11 and 12
        // belong to category 1; exercises 111 and 112 belong to chapter 11, and both link to
        // /a.pdf.
        server = Screens.serve(
                "categories.json", "[{\"id\":\"1\",\"name\":\"NCERT Solutions\",\"isPaid\":false,\"subjectName\":\"Mathematics\",\"currentClass\":\"8\",\"hasExercise\":true,\"type\":\"pdf\",\"status\":\"active\"},"
                        + "{\"id\":\"3\",\"name\":\"Video Lectures\",\"isPaid\":false,\"subjectName\":\"Mathematics\",\"currentClass\":\"8\",\"hasExercise\":true,\"type\":\"video\",\"status\":\"active\"}]",
                "chapters.json", "[{\"id\":\"11\",\"name\":\"Squares\",\"isPaid\":false,\"categoryId\":\"1\"},{\"id\":\"12\",\"name\":\"Cubes\",\"isPaid\":false,\"categoryId\":\"1\"}]",
                "exercises.json", "[{\"id\":\"111\",\"name\":\"Exercise 1.1\",\"link\":\"/a.pdf\",\"version\":1,\"isPaid\":false,\"type\":\"pdf\",\"categoryId\":\"1\",\"chapterId\":\"11\"},"
                        + "{\"id\":\"112\",\"name\":\"Exercise 1.2\",\"link\":\"/a.pdf\",\"version\":1,\"isPaid\":false,\"type\":\"pdf\",\"categoryId\":\"1\",\"chapterId\":\"11\"}]");
    }

    @After
    public void tearDown() {
        // Stopped after each test so the next setUp can start its own server.
        server.stop();
    }

    /**
     * Extras are read as key and value pairs, so an odd count throws
     * ArrayIndexOutOfBoundsException; setup takes the activity through create, start, resume and
     * visible.
     */
    static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static CategoryActivity category() {
        // The extras CategoryActivity needs for Mathematics in class 8.
        return start(CategoryActivity.class, "subjectName", "Mathematics", "currentClass", "8");
    }

    static ChapterActivity chapters() {
        // Opens category 1, "NCERT Solutions", whose chapters are 11 and 12 in the served data.
        return start(ChapterActivity.class, "subjectName", "Mathematics", "categoryName", "NCERT Solutions", "categoryId", "1", "currentClass", "8");
    }

    static ExerciseActivity exercises() {
        // Opens chapter 11, "Squares", whose two exercises are in the served data.
        return start(ExerciseActivity.class, "subjectName", "Mathematics", "categoryName", "NCERT Solutions", "categoryId", "1",
                "chapterName", "Squares", "chapterId", "11", "currentClass", "8");
    }

    static PDFActivity pdf() throws Exception {
        // The PDF screen opens a local file, so a sample PDF is copied into the app's files
        // directory first; REPLACE_EXISTING lets a second call in one test overwrite it.
        File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "1111.pdf");
        Files.copy(Paths.get("stubs/server/data/files/sample.pdf"), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return start(PDFActivity.class, "file_name", "1111.pdf", "exercise_name", "Exercise 1.1", "subject_name", "Mathematics",
                "categoryName", "NCERT Solutions", "chapter_name", "Squares", "currentClass", "8");
    }

    static View find(Activity activity, String id) {
        // Looks the id up by name in the app's package; getIdentifier returns 0 when no id has
        // that name.
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    /** The texts shown in the list's row 1. */
    static List<String> row1(Activity activity, String list) throws Exception {
        // The list's first child is taken as the row container; the wait holds until more than two
        // rows exist before row 1, the second row, is read.
        ViewGroup rows = (ViewGroup) ((ViewGroup) find(activity, list)).getChildAt(0);
        Screens.waitFor(() -> rows.getChildCount() > 2);
        return Screens.texts(rows.getChildAt(1));
    }

    @Test
    public void homeCategoryAndPdfShowTheNativeAdInTheirPlaceholder() throws Exception {
        // Each placeholder must hold exactly the ad texts, with nothing else.
        assertEquals(AD, Screens.texts(find(start(MainActivity.class), "fl_adplaceholder")));
        assertEquals(AD, Screens.texts(find(category(), "fl_adplaceholder")));
        assertEquals(AD, Screens.texts(find(pdf(), "fl_adplaceholder")));
    }

    @Test
    public void chapterAndExerciseListsShowTheNativeAdInRowOneAndTheirBanner() throws Exception {
        ChapterActivity chapters = chapters();
        // containsAll, because row 1 may show more texts than the ad's.
        assertTrue(row1(chapters, "math_chapter_recycle").containsAll(AD));
        // The banner's only text is "Ad".
        assertEquals(Arrays.asList("Ad"), Screens.texts(find(chapters, "adView_math_chapter")));
        ExerciseActivity exercises = exercises();
        assertTrue(row1(exercises, "fb_recycle").containsAll(AD));
        assertEquals(Arrays.asList("Ad"), Screens.texts(find(exercises, "adView_exercise")));
    }

    @Test
    public void aHeldInterstitialShowsAndItsDismissalCarriesOn() throws Exception {
        CategoryActivity category = category();
        // Waits for the list to load before checking that an interstitial is already held.
        Screens.waitFor(() -> Screens.withText(category.getWindow().getDecorView(), "Video Lectures") != null);
        assertNotNull(category.interstitialAd);
        Screens.tap(category.getWindow().getDecorView(), "Video Lectures");
        // The tap uses up the held interstitial and still starts ChapterActivity, which shows that
        // dismissing it carried on the navigation.
        assertNull(category.interstitialAd);
        assertEquals(ChapterActivity.class.getName(), shadowOf(category).getNextStartedActivity().getComponent().getClassName());

        ExerciseActivity exercises = exercises();
        // The file is written before the tap, and the test expects the tap to open PDFActivity
        // with exactly this file name.
        Files.write(new File(exercises.getFilesDir(), "1111.pdf").toPath(), new byte[]{1});
        // Loaded explicitly here so the exercise screen holds an interstitial before the tap.
        exercises.loadInterstitialAd();
        assertNotNull(exercises.interstitialAd);
        Screens.waitFor(() -> Screens.withText(exercises.getWindow().getDecorView(), "Exercise 1.1") != null);
        Screens.tap(exercises.getWindow().getDecorView(), "Exercise 1.1");
        assertNull(exercises.interstitialAd);
        Intent opened = shadowOf(exercises).getNextStartedActivity();
        assertEquals(PDFActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1111.pdf", opened.getStringExtra("file_name"));
    }

    @Test
    public void aPurchaseRemovesTheAdsAndAPremiumUserGetsNone() throws Exception {
        MainActivity home = start(MainActivity.class);
        CategoryActivity category = category();
        ChapterActivity chapters = chapters();
        ExerciseActivity exercises = exercises();
        PDFActivity pdf = pdf();
        // Waits for both lists to show row 1 before the purchase, so the later checks see ads
        // removed rather than ads that had not loaded yet.
        row1(chapters, "math_chapter_recycle");
        row1(exercises, "fb_recycle");
        // Delivers a one_month purchase through the test hook while all five screens are open.
        BillingClientImpl.deliverPurchaseForTest(new Purchase("{\"productId\":\"one_month\",\"purchaseTime\":0}", ""));
        for (Activity screen : new Activity[]{home, category, pdf})
            assertEquals(0, ((ViewGroup) find(screen, "fl_adplaceholder")).getChildCount());
        assertFalse(find(chapters, "math_chapter_banner_ad_wrapper").isShown());
        assertFalse(find(exercises, "exercise_banner_ad_wrapper").isShown());
        // row1 waits again; the rows must no longer include the ad texts.
        assertFalse(row1(chapters, "math_chapter_recycle").containsAll(AD));
        assertFalse(row1(exercises, "fb_recycle").containsAll(AD));
        assertTrue(category.premiumUser);

        // Screens started after the purchase must create no interstitial, native ad, banner or ad
        // manager at all.
        category = category();
        assertNull(category.interstitialAd);
        assertNull(category.nativeAd);
        assertNull(chapters().adView);
        assertNull(exercises().adView);
        assertNull(pdf().adManager);
        assertNull(start(MainActivity.class).adsManager);
    }
}
