package com.google.firebase.firestore.model;

/** Stand-in for a Firestore resource path: slash-separated segments. */
public class ResourcePath {
    private final String path;

    public ResourcePath(String path) {
        this.path = path;
    }

    /**
     * No splitting or checks here; Firestore rejects empty segments such as a//b.
     */
    public static ResourcePath fromString(String path) {
        return new ResourcePath(path);
    }

    public ResourcePath append(ResourcePath child) {
        return new ResourcePath(path + "/" + child.path);
    }

    public String canonicalString() {
        return path;
    }

    @Override
    public String toString() {
        return path;
    }
}
