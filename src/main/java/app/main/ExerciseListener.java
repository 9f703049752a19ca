package app.main;

/** Marker for the screen that hosts a exercise list; the adapter casts it back to that activity. */
public interface ExerciseListener {
}
