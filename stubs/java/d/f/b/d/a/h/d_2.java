package d.f.b.d.a.h;

import java.util.concurrent.Executor;

/** Stand-in for the app-update library's task executors (renamed d.f.b.d.a.h.d_2): a runs on the calling (main) thread. */
public final class d_2 {
    public static final Executor a = Runnable::run;
}
