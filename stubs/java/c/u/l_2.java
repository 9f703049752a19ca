package c.u;

import android.database.sqlite.SQLiteProgram;

/** Stand-in for Room's query with bound arguments (c.u.l_2): n = acquire, w/p = bind null/string, y = release. */
public final class l_2 {
    public final String sql;
    private final Object[] args;

    private l_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static l_2 n(String sql, int argCount) {
        return new l_2(sql, argCount);
    }

    public void w(int index) {
        args[index - 1] = null;
    }

    public void p(int index, String value) {
        args[index - 1] = value;
    }

    public void y() {
    }

    void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, (String) args[i]);
            }
        }
    }
}
