package com.google.firebase.firestore;

import com.google.firebase.firestore.model.ResourcePath;

/** Stand-in for a Firestore collection reference: document(id) is a document in it. */
public class CollectionReference extends Query {
    public CollectionReference(ResourcePath path, FirebaseFirestore firestore) {
        super(path, firestore, null);
    }

    /**
     * No checks here; Firestore rejects null or empty ids and paths that do not name a document.
     */
    public DocumentReference document(String id) {
        return new DocumentReference(path.append(ResourcePath.fromString(id)), firestore);
    }
}
