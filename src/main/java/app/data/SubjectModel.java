/*
 * Plain holder set once in the constructor. subjectIcon is an int, and the three strings may be
 * null, since nothing checks them.
 */
package app.data;

/** One subject card of the home screen: its label, icon, subject group and book name. */
public class SubjectModel {
    public final String title;
    public final int subjectIcon;
    public final String subjectName;
    public final String subCategory;

    public SubjectModel(String title, int subjectIcon, String subjectName, String subCategory) {
        this.title = title;
        this.subjectIcon = subjectIcon;
        this.subjectName = subjectName;
        this.subCategory = subCategory;
    }
}
