/*
 * Tests the premium flow through BillingClientImpl's test methods, where plans are added as
 * SkuDetails and purchases are delivered directly. The app's reactions are read from the screen,
 * from two SharedPreferences files and from the log. The tests cover the plan cards and their
 * marks, a held plan disabling every card, and a card tap with and without details. They also
 * cover the FAQ screen, and how a delivered purchase sets the premium flag and the end date that
 * the home and category screens read. setUp resets the billing state before each test, so details
 * and purchases do not carry over.
 */
package com.lorvavik.ncertsolutionsforclass8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.lorvavik.ncertsolutionsforclass8.activity.CategoryActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.FAQActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.MainActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionsTest {
    /**
     * Product ids in card order: index 0 is the monthly card, 1 the six-month card and 2 the
     * yearly card.
     */
    static final String[] PLANS = {"one_month", "six_months", "one_year"};

    @Before
    public void setUp() {
        BillingClientImpl.resetForTest();
    }

    /**
     * Plan i gets the price "Rs " + (i + 1) + "00", so one_month shows Rs 100, six_months Rs 200
     * and one_year Rs 300, each with the description "Plan i"; the plan test looks for exactly
     * these strings.
     */
    static void addDetails() throws Exception {
        for (int i = 0; i < 3; i++)
            BillingClientImpl.addSkuDetailsForTest(new SkuDetails("{\"productId\":\"" + PLANS[i] + "\",\"type\":\"subs\","
                    + "\"packageName\":\"app\",\"price\":\"Rs " + (i + 1) + "00\",\"description\":\"Plan " + i + "\"}"));
    }

    /**
     * The purchase JSON holds only productId, purchaseTime and purchaseState, with an empty
     * signature; state 1 is a completed purchase and state 2 a pending one.
     */
    static Purchase purchase(String plan, long time, int state) throws Exception {
        return new Purchase("{\"productId\":\"" + plan + "\",\"purchaseTime\":" + time + ",\"purchaseState\":" + state + "}", "");
    }

    static SubscriptionsActivity open() {
        return Robolectric.buildActivity(SubscriptionsActivity.class).setup().get();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The flag lives in the "BOOL_" + package prefs file and reads false when it was never
     * written.
     */
    static boolean premiumUser() {
        return app().getSharedPreferences("BOOL_" + app().getPackageName(), 0).getBoolean("premium_user", false);
    }

    /**
     * Returns an empty string when no end date is stored; stored dates are compared in the
     * day/month/year form.
     */
    static String endDate() {
        return app().getSharedPreferences("premium_end_date", 0).getString("premium_end_date", "");
    }

    static List<String> texts(Activity a) {
        return Screens.texts(a.getWindow().getDecorView());
    }

    @Test
    public void plansShowPriceDescriptionAndNoneHeld() throws Exception {
        addDetails();
        SubscriptionsActivity a = open();
        List<String> shown = texts(a);
        for (int i = 0; i < 3; i++) {
            assertTrue(shown.toString(), shown.contains("Rs " + (i + 1) + "00"));
            assertTrue(shown.toString(), shown.contains("Plan " + i));
        }
        assertFalse(shown.contains("Already Subscribed"));
        // With no purchase every card stays enabled, so any plan can be chosen.
        assertTrue(a.monthlyCard.isEnabled() && a.halfYearlyCard.isEnabled() && a.yearlyCard.isEnabled());
        // No plan held: each card shows its not-held mark.
        assertEquals(View.VISIBLE, a.monthlyCheck.getVisibility());
        assertEquals(View.VISIBLE, a.halfYearlyCheck.getVisibility());
        assertEquals(View.VISIBLE, a.yearlyCheck.getVisibility());
        a.findViewById(R.id.btn_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void heldPlanShowsAlreadySubscribedAndDisablesCards() throws Exception {
        addDetails();
        BillingClientImpl.deliverPurchaseForTest(purchase("six_months", System.currentTimeMillis(), 1));
        SubscriptionsActivity a = open();
        assertTrue(texts(a).contains("Already Subscribed"));
        // Holding six_months disables all three cards, not only the held one, and hides only the
        // held card's check mark.
        assertFalse(a.monthlyCard.isEnabled() || a.halfYearlyCard.isEnabled() || a.yearlyCard.isEnabled());
        assertEquals(View.GONE, a.halfYearlyCheck.getVisibility());
        assertEquals(View.VISIBLE, a.monthlyCheck.getVisibility());
        assertEquals(View.VISIBLE, a.yearlyCheck.getVisibility());
    }

    @Test
    public void tappingPlanWithoutDetailsLogsNotFound() {
        SubscriptionsActivity a = open();
        // Without addDetails there are no details for one_month, so the tap only writes the
        // not-found log line.
        a.monthlyCard.performClick();
        assertTrue(logged("SkuDetails not found for: one_month"));
    }

    @Test
    public void tappingPlanRunsBuyIntentAndStandInAnswersUnpaid() throws Exception {
        addDetails();
        SubscriptionsActivity a = open();
        // The card is found by its "6 Months" label; the purchase is left unpaid, so no activity
        // starts, the flag stays false and the card stays enabled.
        Screens.tap(a.getWindow().getDecorView(), "6 Months");
        assertTrue(logged("stand-in: no purchase of six_months"));
        assertTrue(logged("launchBillingFlow: 3"));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(texts(a).contains("Already Subscribed"));
        assertFalse(premiumUser());
        assertTrue(a.halfYearlyCard.isEnabled());
    }

    @Test
    public void faqShowsSevenQuestionsThatExpand() {
        SubscriptionsActivity a = open();
        Screens.tap(a.getWindow().getDecorView(), "FAQ");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(FAQActivity.class.getName(), next.getComponent().getClassName());
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class, next).setup().get();
        ExpandableListView list = faq.findViewById(R.id.listView_expandable);
        assertEquals(7, list.getExpandableListAdapter().getGroupCount());
        View row = Screens.withText(list, "What are the benefits of premium plans?");
        // Clicking the group row expands it; after idling, its first answer line is among the
        // visible texts.
        list.performItemClick(row, list.getPositionForView(row), 4);
        ShadowLooper.idleMainLooper();
        assertTrue(texts(faq).toString(), texts(faq).contains("1) No ads"));
        faq.findViewById(R.id.btn_back).performClick();
        assertTrue(faq.isFinishing());
    }

    @Test
    public void purchaseMakesHomePremiumAndRemovesAds() throws Exception {
        long time = 1704139200000L; // 2024-01-01 20:00 UTC = 2 Jan 01:30 in India
        BillingClientImpl.deliverPurchaseForTest(purchase("one_month", time, 1));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The purchase was delivered before the home screen was built, so after idling the flag
        // and end date are stored, the screen shows the member label and end date, and no ad is
        // placed.
        ShadowLooper.idleMainLooper();
        assertTrue(premiumUser());
        assertEquals("01/02/2024", endDate());
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.contains("Premium Member"));
        assertTrue(shown.toString(), shown.contains("Subscribed till 01/02/2024"));
        assertEquals(0, home.adPlaceholder.getChildCount());
        // CategoryActivity loads from the API, so a server with an empty categories list is
        // started; it must read the same premium flag and leave its ad placeholder empty.
        server.ApiServer api = Screens.serve("categories.json", "[]");
        try {
            Intent i = new Intent(home, CategoryActivity.class).putExtra("subjectName", "Science").putExtra("currentClass", "8");
            CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, i).setup().get();
            assertTrue(category.premiumUser);
            assertEquals(0, category.adPlaceholder.getChildCount());
        } finally {
            api.stop();
        }
    }

    @Test
    public void endDateRulesPerPlan() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        long time = 1704139200000L; // 2 Jan 2024 in India, 1 Jan in UTC
        // Each case clears both prefs files first, because a stored end date is kept; the expected
        // string differs by plan length from the same purchase time.
        String[][] cases = {{"one_month", "01/02/2024"}, {"six_months", "30/06/2024"}, {"one_year", "27/12/2024"}};
        for (String[] c : cases) {
            clear();
            BillingClientImpl.deliverPurchaseForTest(purchase(c[0], time, 1));
            assertEquals(c[0], c[1], endDate());
            assertTrue(premiumUser());
        }
        // A stored end date stays; a pending purchase or an unknown product stores nothing.
        BillingClientImpl.deliverPurchaseForTest(purchase("one_year", time + 86400000L * 100, 1));
        // The one-year purchase 100 days later (86400000 ms per day) did not replace the stored
        // date.
        assertEquals("27/12/2024", endDate());
        clear();
        // After clearing, a pending purchase and an unknown product id both leave the end date
        // empty and the flag false.
        BillingClientImpl.deliverPurchaseForTest(purchase("one_year", time, 2));
        BillingClientImpl.deliverPurchaseForTest(purchase("lifetime", time, 1));
        assertEquals("", endDate());
        assertFalse(premiumUser());
    }

    /**
     * Wipes both prefs files with commit, so the clearing is finished before the next purchase is
     * delivered.
     */
    static void clear() {
        app().getSharedPreferences("premium_end_date", 0).edit().clear().commit();
        app().getSharedPreferences("BOOL_" + app().getPackageName(), 0).edit().clear().commit();
    }

    /**
     * Looks for the substring in every captured log message; the order of the lines is not
     * checked.
     */
    static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            if (item.msg.contains(text)) return true;
        return false;
    }
}
