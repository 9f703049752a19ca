package app.ui.listeners;

/**
 * Stateless, shared through INSTANCE; declares no members of its own.
 */
public final class EmptyListener implements d.e.a.a.j.c_2 {
    public static final EmptyListener INSTANCE = new EmptyListener();
}
