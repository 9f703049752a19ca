package c.f.a.c.a.d;

/** Stand-in for the older build's install-state listener: a(state), a d_2. */
public interface InstallStateUpdatedListener {
    void a(Object state);
}
