package com.google.firebase.components;

import com.google.firebase.firestore.FirestoreMultiDbComponent;

/** Stand-in for the Firebase app's components: get(type) is its one Firestore component. */
public final class ComponentRuntime {
    private final FirestoreMultiDbComponent firestore = new FirestoreMultiDbComponent();

    /**
     * Any type other than FirestoreMultiDbComponent throws ClassCastException here.
     */
    public <T> T get(Class<T> type) {
        return type.cast(firestore);
    }
}
