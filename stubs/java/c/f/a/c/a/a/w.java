package c.f.a.c.a.a;

/** Stand-in for the older build's app-update component holder (renamed w): a is made by the caller under this class's lock. */
public class w {
    public static x a;
}
