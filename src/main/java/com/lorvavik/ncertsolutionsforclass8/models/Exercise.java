/*
 * Immutable value for one exercise PDF: nine fields set once in the constructor and exposed
 * through getters. Besides the DataModel fields it keeps, it records the subject, category,
 * chapter and class it belongs to, and it has no type or hasExercise field.
 */
package com.lorvavik.ncertsolutionsforclass8.models;

/** An exercise PDF of a chapter (row of exercise_table), made from the API's DataModel. */
public class Exercise {
    private String id;
    private String name;
    private String link;
    private int version;
    private boolean isPaid;
    private String subjectName;
    private String categoryName;
    private String chapterName;
    private String currentClass;

    /**
     * Nine positional parameters: isPaid comes between version and the four trailing strings,
     * which go subject, category, chapter, class; swapping two strings still compiles, so order
     * matters.
     */
    public Exercise(String id, String name, String link, int version, boolean isPaid, String subjectName,
                    String categoryName, String chapterName, String currentClass) {
        this.id = id;
        this.name = name;
        this.link = link;
        this.version = version;
        this.isPaid = isPaid;
        this.subjectName = subjectName;
        this.categoryName = categoryName;
        this.chapterName = chapterName;
        this.currentClass = currentClass;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getLink() { return link; }
    /**
     * An int version copied from the API item.
     */
    public int getVersion() { return version; }
    public boolean isPaid() { return isPaid; }
    public String getSubjectName() { return subjectName; }
    public String getCategoryName() { return categoryName; }
    public String getChapterName() { return chapterName; }
    public String getCurrentClass() { return currentClass; }

    /**
     * Shows only id and name, for log lines.
     */
    @Override
    public String toString() { return "Exercise{" + id + ", " + name + "}"; }
}
