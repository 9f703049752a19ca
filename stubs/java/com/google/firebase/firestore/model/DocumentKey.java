package com.google.firebase.firestore.model;

/** Stand-in for a Firestore document key: path is the document's path. */
public final class DocumentKey {
    public final ResourcePath path;

    public DocumentKey(ResourcePath path) {
        this.path = path;
    }
}
