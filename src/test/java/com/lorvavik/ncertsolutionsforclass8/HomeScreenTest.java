/*
 * Checks the home screen: the subject grid for each class, the navigation drawer with its class
 * choice and dark mode switch, subject and premium taps with their analytics logs, the update
 * snackbar, and clearing of the download key. Most tests build MainActivity directly. The dark
 * mode test also opens a category screen against an API server, so the server field may stay null
 * and tearDown checks it. tearDown resets the static default night mode so one test's choice does
 * not reach the next.
 */
package com.lorvavik.ncertsolutionsforclass8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Switch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import androidx.appcompat.app.AppCompatDelegate;
import app.main.Prefs;
import com.lorvavik.ncertsolutionsforclass8.activity.CategoryActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.MainActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The eight class 8 subjects, including the Hindi title in Devanagari script. Economics
     * appears only in the class 9 and 10 grids below.
     */
    static final List<String> CLASS_8 = Arrays.asList("Mathematics", "Science", "Honeydew", "It So Happened",
            "Civics", "Geography", "History", "हिंदी");
    ApiServer server;

    @After
    public void tearDown() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        if (server != null) server.stop();
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static int background(Activity a) {
        // The background must be a ColorDrawable or the cast fails. The tests compare its ARGB
        // value.
        return ((ColorDrawable) root(a).getBackground()).getColor();
    }

    static void openDrawer(Activity a) {
        a.findViewById(R.id.btn_menu_icon).performClick();
    }

    static boolean drawerShown(Activity a) {
        return a.findViewById(R.id.nav_view).isShown();
    }

    @Test
    public void launcherIntentStartsHomeWithClass8Grid() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first launcher match must be MainActivity, so the app's launcher entry leads to the
        // home screen.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);
        Activity a = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        List<String> texts = Screens.texts(root(a));
        assertTrue(texts.toString(), texts.containsAll(CLASS_8));
        // The screen shows the class label and premium button, and no subject of another class.
        assertTrue(texts.contains("Class 8") && texts.contains("Access Premium"));
        assertFalse(texts.contains("Economics"));
    }

    @Test
    public void menuButtonOpensDrawerAndBackClosesItThenLeaves() {
        MainActivity a = start();
        assertFalse(drawerShown(a));
        openDrawer(a);
        assertTrue(drawerShown(a));
        // The first back closes the open drawer and keeps the screen. Only the second back
        // finishes it.
        a.onBackPressed();
        assertFalse(drawerShown(a));
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void choosingAClassStoresItAndShowsThatClass() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        String[][] cases = {
                {"Class 9", "Beehive", "Moments", "Economics"},
                {"Class 10", "First Flight", "Footprints Without Feet", "Economics"},
                {"Class 8", "Honeydew", "It So Happened", "History"}};
        // Menu ids and subject counts line up with cases row by row: classes 9 and 10 have 9
        // subjects, and class 8 has 8.
        int[] ids = {R.id.class_9, R.id.class_10, R.id.class_8};
        int[] counts = {9, 9, 8};
        for (int i = 0; i < cases.length; i++) {
            openDrawer(c.get());
            // Tapping a drawer item stores its menu id as classId and reloads the grid. The
            // activity is read again from the controller after each tap.
            Screens.tap(c.get().navigationView, cases[i][0]);
            MainActivity a = c.get();
            assertEquals(ids[i], Prefs.getInt2("classId", a));
            assertEquals(cases[i][0], a.currentClassText.getText().toString());
            List<String> texts = Screens.texts(a.findViewById(R.id.recyclerView));
            assertEquals(counts[i], a.subjectAdapter.getItemCount());
            // Only the three sample subjects of each case are checked, not the whole grid.
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList(cases[i]).subList(1, 4)));
        }
        c.pause().stop().destroy();
        // A new screen must restore class 8, the last choice, and check only that menu item.
        MainActivity again = start();
        assertEquals("Class 8", again.currentClassText.getText().toString());
        assertTrue(again.navigationView.getMenu().findItem(R.id.class_8).isChecked());
        assertFalse(again.navigationView.getMenu().findItem(R.id.class_9).isChecked());
    }

    @Test
    public void darkModeSwitchIsSavedAppliedAndShownNextTime() throws Exception {
        // Screens that earlier tests left open are no part of this run of the app.
        AppCompatDelegate.activities.clear();
        server = Screens.serve("categories.json", "[{\"id\":\"1\",\"name\":\"NCERT Solutions\",\"isPaid\":false,"
                + "\"hasExercise\":true,\"subjectName\":\"Mathematics\",\"status\":\"active\",\"type\":\"pdf\",\"currentClass\":\"8\"}]");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class);
        MainActivity a = home.get();
        home.setup();
        // get() before setup returns the instance that setup drives. assertSame confirms setup
        // kept it, so the later assertNotSame shows the switch recreated the screen.
        assertSame(a, home.get());
        // The light background is shown while isDark is unset.
        assertEquals(0xFFFAFAFA, background(a));
        openDrawer(a);
        assertTrue(Screens.texts(a.navigationView).contains("App Version: 2.2.0"));
        Switch toggle = (Switch) a.navigationView.getMenu().findItem(R.id.toggle_dark).getActionView();
        assertFalse(toggle.isChecked());
        // The click stores isDark true and closes the drawer. The recreation takes effect only
        // once the main looper is idled.
        toggle.performClick();
        assertTrue(Prefs.getBoolean2("isDark", a));
        assertFalse(drawerShown(a));
        ShadowLooper.idleMainLooper();
        assertNotSame(a, home.get());
        assertEquals(0xFF303030, background(home.get()));

        // A category screen opened after the switch must use the dark row colour as well.
        Intent intent = new Intent(a, CategoryActivity.class).putExtra("subjectName", "Mathematics").putExtra("currentClass", "8");
        Activity category = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        Screens.waitFor(() -> Screens.withText(root(category), "NCERT Solutions") != null);
        View row = category.findViewById(R.id.item_category_constraint_layout);
        assertEquals(0xFF424242, ((ColorDrawable) row.getBackground()).getColor());

        // A new process: the system's day setting, no mode set yet and none of the screens above.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        AppCompatDelegate.activities.clear();
        // notnight makes the system report day, so any dark look below comes only from the stored
        // isDark.
        RuntimeEnvironment.setQualifiers("notnight");
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity next = again.get();
        Switch shown = (Switch) next.navigationView.getMenu().findItem(R.id.toggle_dark).getActionView();
        // The switch reflects the stored true value, and the screen is dark without any click.
        assertTrue(shown.isChecked());
        assertEquals(0xFF303030, background(next));
        openDrawer(next);
        // Switching off stores false. After idling, the recreated screen is light again.
        shown.performClick();
        assertFalse(Prefs.getBoolean2("isDark", next));
        ShadowLooper.idleMainLooper();
        assertEquals(0xFFFAFAFA, background(again.get()));
    }

    @Test
    public void tappingASubjectLogsAndOpensItsCategories() {
        MainActivity a = start();
        // Each case gives the tapped label, the expected subjectName and the expected chapterName.
        // Only the Hindi card sends Hindi as both subjectName and chapterName.
        String[][] cases = {{"Mathematics", "Mathematics", null}, {"Honeydew", "Honeydew", null}, {"हिंदी", "Hindi", "Hindi"}};
        for (String[] c : cases) {
            // Clearing the log makes the first FirebaseAnalytics entry the one from this tap.
            ShadowLog.clear();
            Screens.tap(root(a), c[0]);
            Intent started = shadowOf(a).getNextStartedActivity();
            assertEquals(CategoryActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(c[1], started.getStringExtra("subjectName"));
            assertEquals("8", started.getStringExtra("currentClass"));
            assertEquals(c[2], started.getStringExtra("chapterName"));
            assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.contains("No_of_Users_in_a_Subject"));
        }
    }

    @Test
    public void premiumButtonLogsAndOpensSubscriptions() {
        MainActivity a = start();
        ShadowLog.clear();
        Screens.tap(root(a), "Access Premium");
        assertEquals(SubscriptionsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.contains("Premium_Button_Clicked"));
    }

    @Test
    public void downloadedUpdateShowsSnackbarWhoseInstallCompletesIt() {
        MainActivity a = start();
        assertNull(Screens.withText(root(a), "New app is ready!"));
        // The test feeds install state 11 straight to the update manager and expects the snackbar
        // to appear.
        a.appUpdateManager.reportInstallStateForTest(11);
        assertTrue(Screens.texts(root(a)).contains("New app is ready!"));
        // Install must mark the update completed and dismiss the snackbar.
        Screens.tap(root(a), "Install");
        assertTrue(a.appUpdateManager.updateCompleted);
        assertNull(Screens.withText(root(a), "New app is ready!"));
    }

    @Test
    public void storedDownloadKeyIsClearedOnStart() {
        Context app = RuntimeEnvironment.getApplication();
        // A key left over, such as 12.pdf, must read empty once the home screen has started.
        Prefs.putString("DOWNLOAD_KEY_NAME", "12.pdf", app);
        start();
        assertEquals("", Prefs.getString2("DOWNLOAD_KEY_NAME", app));
    }
}
