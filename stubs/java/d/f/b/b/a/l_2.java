package d.f.b.b.a;

/** Stand-in for the ad SDK's load error (renamed d.f.b.b.a.l_2): plain, no network. */
public class l_2 {
    /** Message. */
    public String b;
}
