package c.f.a.c.a.d;

/** Stand-in for the older build's install state (renamed d_2): a is the install status. */
public class d_2 {
    public final int a;

    public d_2(int installStatus) {
        a = installStatus;
    }
}
