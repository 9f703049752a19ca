package d.f.b.b.a.a0.a;

import d.f.b.b.a.c_2;

/** Stand-in for the ad SDK's ad listener wrapper (renamed r3): plain, no network. */
public class r3 {
    public final c_2 a;

    public r3(c_2 listener) {
        this.a = listener;
    }
}
