package d.f.b.b.h.a;

/** Stand-in for the ad SDK's flag key (renamed pu): plain, no network. */
public class pu {
}
