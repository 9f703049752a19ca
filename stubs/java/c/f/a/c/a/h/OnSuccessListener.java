package c.f.a.c.a.h;

/** Stand-in for the older build's task success listener: b(result). */
public interface OnSuccessListener {
    void b(Object result);
}
