package d.f.b.b.h.a;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's executors (renamed of0); never used, the flags are off: plain, no network. */
public class of0 {
    public static final Executor a = Runnable::run;
    public static final Executor b = Runnable::run;
}
