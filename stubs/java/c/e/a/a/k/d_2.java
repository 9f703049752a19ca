package c.e.a.a.k;

/** Stand-in for another older-build PDF listener (c.e.a.a.k.d_2) that OpenPdf implements; the plain view calls nothing of it. */
public interface d_2 {
}
