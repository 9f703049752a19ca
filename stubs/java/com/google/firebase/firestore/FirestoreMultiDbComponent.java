package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Firestore component: instances by database name; context, app, authProvider, metadataProvider are unused settings. */
public class FirestoreMultiDbComponent {
    public final Map<String, FirebaseFirestore> instances = new HashMap<>();
    public Object app, context, authProvider, metadataProvider;
}
