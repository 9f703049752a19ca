package d.f.b.b.a.a0.a;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad SDK's request data (renamed h2): plain, no network. */
public class h2 {
    /** Network extras. */
    public final Bundle b = new Bundle();
    /** Test devices. */
    public final List<String> d = new ArrayList<>();
}
