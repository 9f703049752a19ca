package com.google.firebase.firestore;

/** Stand-in for Firestore's metadata-changes option. */
public enum MetadataChanges {
    /**
     * Firestore also has INCLUDE.
     */
    EXCLUDE
}
