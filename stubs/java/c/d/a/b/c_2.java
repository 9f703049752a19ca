package c.d.a.b;

import java.util.ArrayList;
import java.util.Map;

import c.f.c.l.q;
import c.f.c.l.t;

/** Stand-in for the Firestore list adapter's snapshot array (renamed c.d.a.b.c_2): the query's documents as models. */
public class c_2<T> extends ArrayList<T> {
    public final t query;
    public final b_2<T> parser;

    public c_2(t query, q metadataChanges, b_2<T> parser) {
        this.query = query;
        this.parser = parser;
    }

    /** Reads the query's documents now. */
    public void startListening() {
        clear();
        for (Map<String, Object> doc : query.get()) {
            add(parser.a(doc));
        }
    }
}
