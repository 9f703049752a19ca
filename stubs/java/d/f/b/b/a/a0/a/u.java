package d.f.b.b.a.a0.a;

import d.f.b.b.h.a.pu;

/** Stand-in for the ad SDK's flag store (renamed u): every flag is off: plain, no network. */
public class u {
    public static final u d = new u();
    public final Flags c = new Flags();

    public static class Flags {
        public Object a(pu flag) {
            return Boolean.FALSE;
        }
    }
}
