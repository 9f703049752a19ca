/*
 * Turns a completed purchase into stored premium state. It converts the purchase time to the
 * Asia/Calcutta zone and adds a duration chosen by the first product id. The resulting day is
 * saved as the premium end date unless one is already stored, and the premium flag is set if it is
 * not yet set. Unknown product ids and purchases in any other state are ignored.
 */
package app.ui.listeners;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.main.Prefs;
import com.android.billingclient.api.Purchase;
import com.lorvavik.ncertsolutionsforclass8.activity.MainActivity;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public final class PurchaseObserver implements Observer<Purchase> {
    public final MainActivity activity;

    public PurchaseObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Purchase purchase) {
        // A null value and a pending or unspecified purchase fall through without touching
        // preferences.
        if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            Log.d("AppUpdate", "getPurchases: " + purchase.getOriginalJson());
            // A fixed zone keeps the end day independent of the device's zone. For example, a
            // purchase at 20:00 UTC falls at 01:30 on the next calendar day there.
            ZonedDateTime zonedDateTime = Instant.ofEpochMilli(purchase.getPurchaseTime())
                    .atZone(ZoneId.of("Asia/Calcutta"));

            // Only the first product id is examined. Durations are counted as 30, 180 and 360
            // days, not calendar months.
            switch (purchase.getSkus().get(0)) {
                case "six_months":

                    Log.d("AppUpdate", "getPurchases: " + purchase.getSkus().get(0));
                    // plusDays on a zoned time keeps the local time of day, so the stored day is
                    // 180 days after the local purchase day, written day first.
                    String sixMonthEndDate = zonedDateTime.plusDays(180L)
                            .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));

                    // get end date from prefs
                    if (activity.getSharedPreferences("premium_end_date", Context.MODE_PRIVATE)
                            .getString("premium_end_date", "")
                            .equals("")) {
                        // An existing end date is never overwritten here, so a second purchase
                        // keeps the date stored first.
                        Prefs.putString("premium_end_date", sixMonthEndDate, activity);
                    }
                    // check if the premium user preference is set
                    if (!Prefs.getBoolean2("premium_user", activity)) {
                        // The flag is written only when reading it gives false, so repeated
                        // observations cause no extra writes.
                        Prefs.putBoolean("premium_user", true, activity);
                    }
                    break;
                case "one_month":
                    Log.d("AppUpdate", "getPurchases: " + purchase.getSkus().get(0));
                    Log.d("AppUpdate", "getPurchases: End Date: " + zonedDateTime.plusDays(30L)
                            .format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
                    String oneMonthEndDate = zonedDateTime.plusDays(30L)
                            .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
                    // get end date from prefs
                    if (activity.getSharedPreferences("premium_end_date", Context.MODE_PRIVATE)
                            .getString("premium_end_date", "")
                            .equals("")) {
                        Prefs.putString("premium_end_date", oneMonthEndDate, activity);
                    }
                    // check if the premium user preference is set
                    if (!Prefs.getBoolean2("premium_user", activity)) {
                        Prefs.putBoolean("premium_user", true, activity);
                    }
                    break;
                case "one_year":
                    Log.d("AppUpdate", "getPurchases: " + purchase.getSkus().get(0));
                    String oneYearEndDate = zonedDateTime.plusDays(360L)
                            .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));

                    // get end date from prefs
                    if (activity.getSharedPreferences("premium_end_date", Context.MODE_PRIVATE)
                            .getString("premium_end_date", "")
                            .equals("")) {
                        // A year is taken as 360 days, so the stored day falls five or six days
                        // before the purchase anniversary.
                        Prefs.putString("premium_end_date", oneYearEndDate, activity);
                    }
                    // check if the premium user preference is set
                    if (!Prefs.getBoolean2("premium_user", activity)) {
                        Prefs.putBoolean("premium_user", true, activity);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
