package d.a.a.a;

import java.util.ArrayList;

/** Stand-in for the billing library's purchase-flow parameters (renamed d.a.a.a.e_2): plain fields. */
public class e_2 {
    public boolean a;
    public String b;
    public String c;
    public b_2 d;
    public d.f.b.b.h.h.s e;
    public ArrayList f;
    public boolean g;

    /** Product parameters (never present here). */
    public static class a {
    }

    /** Subscription-update parameters: old purchase token a, proration mode b. */
    public static class b_2 {
        public String a;
        public int b;
    }
}
