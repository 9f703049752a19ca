package d.f.b.b.h.a;

import d.f.b.b.a.d0.c_2;

/** Stand-in for the ad SDK's native listener wrapper (renamed y80): plain, no network. */
public class y80 {
    public final c_2.c_3 a;

    public y80(c_2.c_3 listener) {
        this.a = listener;
    }
}
