package c.f.a.c.a.a;

import com.google.android.play.core.appupdate.AppUpdateInfo;

/** Stand-in for the update info as the library makes it (an internal class with no public name): c update availability, d install status. */
public class u extends AppUpdateInfo {
    public final int c;
    public final int d;

    public u(int updateAvailability, int installStatus) {
        super(updateAvailability, installStatus);
        c = updateAvailability;
        d = installStatus;
    }
}
