package c.f.a.c.a.a;

/** Stand-in for the older build's update info fields (renamed u): c update availability, d install status. */
public class u extends AppUpdateInfo {
    public final int c;
    public final int d;

    public u(int updateAvailability, int installStatus) {
        c = updateAvailability;
        d = installStatus;
    }
}
