package c.u;

import c.w.a.f_2;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Room's shared statement (c.u.n): c = its SQL, a = acquire (compiled once, reused), d = release. */
public abstract class n {
    protected final j_2 db;
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private f_2 stmt;

    public n(j_2 db) {
        this.db = db;
    }

    public abstract String c();

    public f_2 a() {
        db.a();
        if (!inUse.compareAndSet(false, true)) {
            return db.compile(c());
        }
        if (stmt == null) {
            stmt = db.compile(c());
        }
        return stmt;
    }

    public void d(f_2 statement) {
        if (statement == stmt) {
            inUse.set(false);
        }
    }
}
