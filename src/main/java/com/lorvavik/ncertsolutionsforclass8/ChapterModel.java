/*
 * Plain holder with public fields, which ChapAdapter reads directly for each row.
 */
package com.lorvavik.ncertsolutionsforclass8;

/** One chapter document of the older chapter list: its name and the PDF file it downloads to. */
public class ChapterModel {
    public String name;
    public String pdf;
}
