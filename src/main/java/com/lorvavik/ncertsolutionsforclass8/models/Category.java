/*
 * Immutable value for one category: every field is set once through the constructor and read
 * through getters. In the test data, type is "pdf" or "video" and status is "active".
 */
package com.lorvavik.ncertsolutionsforclass8.models;

/** A category of a subject in one class (row of category_table, item of the categories API). */
public class Category {
    private String id;
    private String name;
    private boolean isPaid;
    private String subjectName;
    private String currentClass;
    private boolean hasExercise;
    private String type;
    private String status;

    /**
     * Positional arguments: isPaid comes right after name, and hasExercise comes after
     * currentClass, so two booleans and six strings must keep this order.
     */
    public Category(String id, String name, boolean isPaid, String subjectName, String currentClass,
                    boolean hasExercise, String type, String status) {
        this.id = id;
        this.name = name;
        this.isPaid = isPaid;
        this.subjectName = subjectName;
        this.currentClass = currentClass;
        this.hasExercise = hasExercise;
        this.type = type;
        this.status = status;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public boolean isPaid() { return isPaid; }
    /**
     * Returns subjectName; the getter's name differs from the field's name.
     */
    public String getSubject() { return subjectName; }
    public String getCurrentClass() { return currentClass; }
    /**
     * Named getHasExercise, not isHasExercise as in Chapter, so callers must use this exact name.
     */
    public boolean getHasExercise() { return hasExercise; }
    public String getType() { return type; }
    public String getStatus() { return status; }

    /**
     * Shows only id and name, which is enough to tell rows apart in logs.
     */
    @Override
    public String toString() { return "Category{" + id + ", " + name + "}"; }
}
