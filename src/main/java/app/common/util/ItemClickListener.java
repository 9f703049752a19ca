package app.common.util;

/** Marker for the older chapter screen as the rows' click listener; declares nothing. */
public interface ItemClickListener {
}
