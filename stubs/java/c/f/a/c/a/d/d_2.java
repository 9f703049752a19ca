package c.f.a.c.a.d;

import com.google.android.play.core.install.InstallState;

/** Stand-in for the older build's install state as the library makes it (an internal class with no public name): a is the install status. */
public class d_2 extends InstallState {
    public final int a;

    public d_2(int installStatus) {
        super(installStatus);
        a = installStatus;
    }
}
