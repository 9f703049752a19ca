package d.a.a.a;

/** Stand-in for the billing library's result (renamed d.a.a.a.f_2): response code a_4, debug message b. */
public class f_2 {
    public int a_4;
    public String b;

    public f_2() {
    }

    public f_2(int code, String message) {
        a_4 = code;
        b = message;
    }
}
