package d.f.b.b.a.d0;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the ad SDK's native ad (renamed d.f.b.b.a.d0.c_2, another name of NativeAd): plain, no network. */
public abstract class c_2 extends NativeAd {
    /** Destroy. */
    public abstract void a();

    @Override
    public void destroy() {
        a();
    }

    /** Body. */
    public abstract String b();

    /** Call to action. */
    public abstract String c();

    /** Headline. */
    public abstract String d();

    /** Icon. */
    public abstract Object e();

    /** Price. */
    public abstract String f();

    /** Star rating. */
    public abstract Double h();

    /** Store. */
    public abstract String i();

    /** Loaded-ad listener. */
    public interface c_3 {
        void a(c_2 ad);
    }
}
