package com.google.firebase.firestore;

import com.google.firebase.firestore.model.ResourcePath;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Firestore: an in-process document store. A test or the start
 * puts documents with put("ncert/solutions/science/ch1", fields); collection(path) reads them back.
 */
public class FirebaseFirestore {
    /** Documents by collection path, then by id. */
    static final Map<String, Map<String, Map<String, Object>>> store = new HashMap<>();

    /**
     * The arguments are ignored, and every instance shares the one static store, so databases are
     * not kept apart as in Firestore.
     */
    public static FirebaseFirestore newInstance(Object context, Object app, Object authProvider, String database,
                                                FirestoreMultiDbComponent instanceRegistry, Object metadataProvider) {
        return new FirebaseFirestore();
    }

    /** Sets the document at documentPath (collection path + "/" + id) to these fields. */
    public static synchronized void put(String documentPath, Map<String, Object> fields) {
        int cut = documentPath.lastIndexOf('/');
        store.computeIfAbsent(documentPath.substring(0, cut), k -> new LinkedHashMap<>())
                .put(documentPath.substring(cut + 1), fields);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(ResourcePath.fromString(collectionPath), this);
    }
}
