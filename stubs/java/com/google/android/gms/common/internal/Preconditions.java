package com.google.android.gms.common.internal;

import java.util.Objects;

/** Stand-in for the ad SDK's preconditions: plain, no network. */
public class Preconditions {
    public static Object checkNotNull(Object o, String message) {
        return Objects.requireNonNull(o, message);
    }
}
