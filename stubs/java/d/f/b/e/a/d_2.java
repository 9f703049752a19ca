package d.f.b.e.a;

/** Stand-in for the video player (renamed d.f.b.e.a.d_2), its initialization listener a and its provider b_2. */
public interface d_2 {

    interface a {
        void a(b_2 provider, c_2 result);

        void b(b_2 provider, d_2 player, boolean wasRestored);
    }

    interface b_2 {
    }
}
