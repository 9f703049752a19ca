package app.main;

/** Marker for the screen that hosts a video list; the adapter casts it back to that activity. */
public interface VideoListener {
}
