package com.google.firebase.firestore;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.ResourcePath;

/** Stand-in for a Firestore document reference: key.path is its path, firestore its Firestore. */
public class DocumentReference {
    public final DocumentKey key;
    public final FirebaseFirestore firestore;

    public DocumentReference(ResourcePath path, FirebaseFirestore firestore) {
        key = new DocumentKey(path);
        this.firestore = firestore;
    }
}
