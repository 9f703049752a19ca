package d.f.b.d.a.a;

/** Stand-in for the app-update library's component (renamed d.f.b.d.a.a.d_2): f provides the one update manager. */
public class d_2 {
    public final Provider f;

    public d_2(i_2 module) {
        f = new Provider(new b_2(module.a));
    }

    public static final class Provider {
        final b_2 manager;

        Provider(b_2 manager) {
            this.manager = manager;
        }

        public Object zza() {
            return manager;
        }
    }
}
