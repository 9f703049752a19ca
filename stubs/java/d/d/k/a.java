package d.d.k;

import java.util.concurrent.Future;

/**
 * Stand-in for the download queue's request (renamed d.d.k.a): URL a_4, folder b, file name c,
 * sequence d_4, future e, listeners k (progress), l (complete/error), m (cancel), id n, status o.
 */
public class a {
    public final String a_4;
    public final String b;
    public final String c;
    public int d_4;
    public Future<?> e;
    public d.d.c k;
    public d.d.b_2 l;
    public d.d.a m;
    public int n;
    public volatile d.d.e_2 o;

    public a(e_2 builder) {
        this.a_4 = builder.a;
        this.b = builder.b;
        this.c = builder.c;
    }
}
