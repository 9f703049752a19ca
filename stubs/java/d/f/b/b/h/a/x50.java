package d.f.b.b.h.a;

/** Stand-in for the ad SDK's adapter creator (renamed x50): plain, no network. */
public class x50 {
}
