package d.e.a.a.j;

/** Stand-in for the PDF view's error listener (renamed d.e.a.a.j.c_2): a(error) when a document cannot be opened; ignores it unless overridden. */
public interface c_2 {
    default void a(Throwable error) {
    }
}
