package c.e.a.a.o;

/** Stand-in for the older build's name of the PDF view's page fit policy (c.e.a.a.o.FitPolicy). */
public enum FitPolicy {
    WIDTH
}
