package c.f.c.l;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Firestore component (renamed c.f.c.l.m): a holds the instances by name; b, c_4, d, e are unused settings. */
public class m {
    public final Map<String, j> a = new HashMap<>();
    public Object b, c_4, d, e;
}
