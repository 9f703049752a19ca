/*
 * Immutable value for one chapter: all ten fields are set once in the constructor and exposed
 * through getters. The first seven fields match DataModel's fields, and the last three record
 * which subject, category and class the chapter belongs to.
 */
package com.lorvavik.ncertsolutionsforclass8.models;

/** A chapter of a category (row of chapter_table), made from the API's DataModel. */
public class Chapter {
    private String id;
    private String name;
    private String link;
    private int version;
    private boolean isPaid;
    private String type;
    private boolean hasExercise;
    private String subjectName;
    private String categoryName;
    private String currentClass;

    /**
     * Ten positional parameters: isPaid comes before type and hasExercise after it, and the three
     * trailing strings are subject, category and class in that order; swapping two strings still
     * compiles, so order must be kept.
     */
    public Chapter(String id, String name, String link, int version, boolean isPaid, String type,
                   boolean hasExercise, String subjectName, String categoryName, String currentClass) {
        this.id = id;
        this.name = name;
        this.link = link;
        this.version = version;
        this.isPaid = isPaid;
        this.type = type;
        this.hasExercise = hasExercise;
        this.subjectName = subjectName;
        this.categoryName = categoryName;
        this.currentClass = currentClass;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getLink() { return link; }
    public int getVersion() { return version; }
    public boolean isPaid() { return isPaid; }
    public String getType() { return type; }
    /**
     * Named isHasExercise, unlike getHasExercise in Category and DataModel.
     */
    public boolean isHasExercise() { return hasExercise; }
    public String getSubjectName() { return subjectName; }
    public String getCategoryName() { return categoryName; }
    public String getCurrentClass() { return currentClass; }

    /**
     * Shows only id and name, for log lines.
     */
    @Override
    public String toString() { return "Chapter{" + id + ", " + name + "}"; }
}
