package com.firebase.ui.firestore;

import com.google.firebase.firestore.MetadataChanges;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;
import java.util.Map;

/** Stand-in for the Firestore list adapter's snapshot array: the query's documents as models. */
public class FirestoreArray<T> extends ArrayList<T> {
    public final Query query;
    public final ClassSnapshotParser<T> parser;

    public FirestoreArray(Query query, MetadataChanges metadataChanges, ClassSnapshotParser<T> parser) {
        this.query = query;
        this.parser = parser;
    }

    /** Reads the query's documents now. */
    public void startListening() {
        // Reads the documents once; the library's array keeps a snapshot listener and updates on
        // every change.
        clear();
        for (Map<String, Object> doc : query.get()) {
            add(parser.parseSnapshot(doc));
        }
    }
}
