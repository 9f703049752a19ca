package app.common.util;

/** Marker for the older chapter screen as the list's data-loaded listener; declares nothing. */
public interface DataLoadListener {
}
