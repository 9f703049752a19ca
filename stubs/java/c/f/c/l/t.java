package c.f.c.l;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import c.f.c.l.d0.n;

/** Stand-in for a Firestore query (renamed c.f.c.l.t): a collection, optionally ordered by one field. */
public class t {
    public final n path;
    public final j firestore;
    public final String orderBy;

    t(n path, j firestore, String orderBy) {
        this.path = path;
        this.firestore = firestore;
        this.orderBy = orderBy;
    }

    /** orderBy(field) */
    public t a(String field) {
        return new t(path, firestore, field);
    }

    /** The collection's documents now, in order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<Map<String, Object>> get() {
        List<Map<String, Object>> docs;
        synchronized (j.class) {
            Map<String, Map<String, Object>> all = j.store.get(path.a);
            docs = all == null ? new ArrayList<>() : new ArrayList<>(all.values());
        }
        if (orderBy != null) {
            docs.sort((x, y) -> ((Comparable) x.get(orderBy)).compareTo(y.get(orderBy)));
        }
        return docs;
    }
}
