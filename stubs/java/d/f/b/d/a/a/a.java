package d.f.b.d.a.a;

import com.google.android.play.core.appupdate.AppUpdateInfo;

/** Stand-in for the app-update library's update info (renamed d.f.b.d.a.a.a): another name of AppUpdateInfo. */
public class a extends AppUpdateInfo {
    public a(int updateAvailability, int installStatus) {
        super(updateAvailability, installStatus);
    }
}
