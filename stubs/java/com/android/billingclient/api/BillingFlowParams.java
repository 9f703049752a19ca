package com.android.billingclient.api;

import java.util.ArrayList;

/** Stand-in for the billing library's purchase-flow parameters: plain fields (short-named, as inside the library). */
public class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public SubscriptionUpdateParams d;
    public d.f.b.b.h.h.s e;
    public ArrayList f;
    public boolean g;

    /** Product parameters (never present here). */
    public static class ProductDetailsParams {
    }

    /** Subscription-update parameters: old purchase token a, proration mode b. */
    public static class SubscriptionUpdateParams {
        public String a;
        public int b;
    }
}
