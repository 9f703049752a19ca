package d.f.b.b.h.a;

import d.f.b.b.a.d0.c_2;

/** Stand-in for the ad SDK's native ad (renamed x80): the plain test ad: plain, no network. */
public class x80 extends c_2 {
    /** Icon: none. */
    public w80 c;

    @Override
    public void a() {
        if (view != null) view.setVisibility(android.view.View.GONE);
    }

    @Override
    public String b() {
        return "Test ad body";
    }

    @Override
    public String c() {
        return "Open";
    }

    @Override
    public String d() {
        return "Test ad";
    }

    @Override
    public Object e() {
        return c;
    }

    @Override
    public String f() {
        return null;
    }

    @Override
    public Double h() {
        return null;
    }

    @Override
    public String i() {
        return null;
    }
}
