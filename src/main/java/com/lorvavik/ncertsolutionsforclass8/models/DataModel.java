/*
 * Read-only item: there are no setters and no explicit constructor, so until the fields are filled
 * they stay null, 0 and false.
 */
package com.lorvavik.ncertsolutionsforclass8.models;

/** An item of the chapters and exercises API answers (Gson fills the fields by name). */
public class DataModel {
    private String id;
    private String name;
    private String link;
    private int version;
    private boolean isPaid;
    private String type;
    private boolean hasExercise;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getLink() { return link; }
    public int getVersion() { return version; }
    public boolean isPaid() { return isPaid; }
    public String getType() { return type; }
    /**
     * Named getHasExercise, while Chapter's matching getter is isHasExercise.
     */
    public boolean getHasExercise() { return hasExercise; }

    /**
     * Shows only id and name, for log lines.
     */
    @Override
    public String toString() { return "DataModel{" + id + ", " + name + "}"; }
}
