package com.google.firebase.firestore;

import com.google.firebase.firestore.model.ResourcePath;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for a Firestore query: a collection, optionally ordered by one field. */
public class Query {
    public final ResourcePath path;
    public final FirebaseFirestore firestore;
    public final String orderBy;

    Query(ResourcePath path, FirebaseFirestore firestore, String orderBy) {
        this.path = path;
        this.firestore = firestore;
        this.orderBy = orderBy;
    }

    public Query orderBy(String field) {
        return new Query(path, firestore, field);
    }

    /** The collection's documents now, in order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<Map<String, Object>> get() {
        List<Map<String, Object>> docs;
        synchronized (FirebaseFirestore.class) {
            Map<String, Map<String, Object>> all = FirebaseFirestore.store.get(path.canonicalString());
            docs = all == null ? new ArrayList<>() : new ArrayList<>(all.values());
        }
        if (orderBy != null) {
            // Firestore leaves out documents that lack the order field; here they stay, and a null
            // value throws NullPointerException.
            docs.sort((x, y) -> ((Comparable) x.get(orderBy)).compareTo(y.get(orderBy)));
        }
        return docs;
    }
}
