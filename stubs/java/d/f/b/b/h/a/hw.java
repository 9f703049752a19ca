package d.f.b.b.h.a;

/** Stand-in for the ad SDK's feature switch (renamed hw): every switch is off: plain, no network. */
public class hw {
    public static final hw a = new hw();
    public static final hw b = new hw();
    public static final hw c = new hw();

    public Object e() {
        return Boolean.FALSE;
    }
}
