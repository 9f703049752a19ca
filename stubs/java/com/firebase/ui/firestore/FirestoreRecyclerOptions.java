package com.firebase.ui.firestore;

/** Stand-in for the Firestore list adapter's options: getSnapshots() is the snapshot array. */
public class FirestoreRecyclerOptions<T> {
    private final FirestoreArray<T> mSnapshots;

    public FirestoreRecyclerOptions(FirestoreArray<T> snapshots, Object owner, Object unused) {
        // The owner is dropped here; the library's options keep it to start and stop listening.
        mSnapshots = snapshots;
    }

    public FirestoreArray<T> getSnapshots() {
        return mSnapshots;
    }
}
