package c.f.c.l;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Firestore (renamed c.f.c.l.j): an in-process document store. A test or the start
 * puts documents with put("ncert/solutions/science/ch1", fields); a(collection) reads them back.
 */
public class j {
    /** Documents by collection path, then by id. */
    static final Map<String, Map<String, Map<String, Object>>> store = new HashMap<>();

    public static j b(Object context, Object databaseId, Object credentials, String name, m component, Object extra) {
        return new j();
    }

    /** Sets the document at documentPath (collection path + "/" + id) to these fields. */
    public static synchronized void put(String documentPath, Map<String, Object> fields) {
        int cut = documentPath.lastIndexOf('/');
        store.computeIfAbsent(documentPath.substring(0, cut), k -> new LinkedHashMap<>())
                .put(documentPath.substring(cut + 1), fields);
    }

    /** collection(path) */
    public b_2 a(String collectionPath) {
        return new b_2(c.f.c.l.d0.n.z(collectionPath), this);
    }
}
