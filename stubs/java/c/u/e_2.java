package c.u;

import c.w.a.f_2;

/** Stand-in for Room's insertion adapter (c.u.e_2): e binds one value, f inserts every item of a list. */
public abstract class e_2<T> extends n {

    public e_2(j_2 db) {
        super(db);
    }

    public abstract void e(f_2 stmt, T value);

    public final void f(Iterable<? extends T> entities) {
        f_2 stmt = a();
        try {
            for (T entity : entities) {
                e(stmt, entity);
                stmt.executeInsert();
            }
        } finally {
            d(stmt);
        }
    }
}
