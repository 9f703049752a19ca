package app.main;

/** Marker for the screen that hosts a category list; the adapter casts it back to that activity. */
public interface CategoryListener {
}
