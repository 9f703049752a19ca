package c.f.c.l;

/** Stand-in for Firestore's metadata-changes option (renamed c.f.c.l.q). */
public enum q {
    EXCLUDE
}
