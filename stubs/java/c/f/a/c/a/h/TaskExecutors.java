package c.f.a.c.a.h;

import java.util.concurrent.Executor;

/** Stand-in for the older build's task executors: a runs on the calling (main) thread. */
public class TaskExecutors {
    public static final Executor a = Runnable::run;
}
