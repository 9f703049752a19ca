package com.google.firebase;

import com.google.firebase.components.ComponentRuntime;

/** Stand-in for the Firebase app: getInstance() the default app; componentRuntime hands out its one Firestore component. */
public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();
    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    /**
     * Never throws here; the SDK throws IllegalStateException when no default app exists.
     */
    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    /** Checks the app is not deleted: it never is. */
    public void checkNotDeleted() {
    }
}
