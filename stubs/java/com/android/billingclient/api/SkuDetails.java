package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the billing library's product details: plain, read from its JSON (productId, type, packageName, title, price, description). */
public class SkuDetails {
    public final String originalJson;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        originalJson = json;
        // Neither productId nor type is checked; the library throws IllegalArgumentException when
        // either is empty.
        b = new JSONObject(json);
    }

    /** Product id. */
    public String getSku() {
        return b.optString("productId");
    }

    /** Product type ("subs", "inapp"). */
    public String getType() {
        return b.optString("type");
    }

    /** Package name (an internal member with no public name). */
    public String c() {
        return b.optString("packageName");
    }

    public String getTitle() {
        return b.optString("title");
    }

    public String getPrice() {
        return b.optString("price");
    }

    public String getDescription() {
        return b.optString("description");
    }
}
