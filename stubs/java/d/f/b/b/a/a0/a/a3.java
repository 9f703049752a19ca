package d.f.b.b.a.a0.a;

import d.f.b.b.h.a.y80;

/** Stand-in for the ad SDK's native loader's listener set (renamed a3): plain, no network. */
public class a3 {
    public y80 a;
    public r3 b;
}
