/*
 * Builds the fixed subject lists shown in the app, where each SubjectModel pairs a display title
 * and a drawable with two further strings. getSubjects and getAlternateSubjects append their
 * entries to a list owned by this catalog and return that list itself rather than a copy.
 */
package app.subjects;

import com.lorvavik.ncertsolutionsforclass8.R;

import app.data.SubjectModel;

import java.util.ArrayList;
import java.util.Arrays;

public class SubjectCatalog {
    public final ArrayList<SubjectModel> subjectList = new ArrayList<>();
    /**
     * Returned by getSubjects; callers share the catalog's own list, so their edits show up here.
     */
    public final ArrayList<SubjectModel> subjects;
    /**
     * Returned by getAlternateSubjects, shared with callers in the same way.
     */
    public final ArrayList<SubjectModel> alternateSubjects;

    public SubjectCatalog() {
        new ArrayList<>();
        new ArrayList<>();
        subjects = new ArrayList<>();
        alternateSubjects = new ArrayList<>();
    }

    public ArrayList<SubjectModel> getSubjects() {
        // Eight entries; the two English books both carry English in the third field, with the
        // book title in the fourth, and the Hindi entry shows a Devanagari title with Hindi in the
        // other fields.
        subjects.addAll(Arrays.asList(
                new SubjectModel("Mathematics", R.drawable.math, "Mathematics", "Mathematics"),
                new SubjectModel("Science", R.drawable.science, "Science", "Science"),
                new SubjectModel("Honeydew", R.drawable.beehive, "English", "Honeydew"),
                new SubjectModel("It So Happened", R.drawable.moments, "English", "It So Happened"),
                new SubjectModel("Civics", R.drawable.civics, "Civics", "Civics"),
                new SubjectModel("Geography", R.drawable.geography, "Geography", "Geography"),
                new SubjectModel("History", R.drawable.history, "History", "History"),
                new SubjectModel("हिंदी", R.drawable.book1, "Hindi", "Hindi"))
        );

        return subjects;
    }

    public ArrayList<SubjectModel> getAlternateSubjects() {
        // Nine entries in the same layout, with Beehive and Moments as the English books and an
        // added Economics entry.
        alternateSubjects.addAll(Arrays.asList(
                new SubjectModel("Mathematics", R.drawable.math, "Mathematics", "Mathematics"),
                new SubjectModel("Science", R.drawable.science, "Science", "Science"),
                new SubjectModel("Beehive", R.drawable.beehive, "English", "Beehive"),
                new SubjectModel("Moments", R.drawable.moments, "English", "Moments"),
                new SubjectModel("Civics", R.drawable.civics, "Civics", "Civics"),
                new SubjectModel("Geography", R.drawable.geography, "Geography", "Geography"),
                new SubjectModel("History", R.drawable.history, "History", "History"),
                new SubjectModel("Economics", R.drawable.economics, "Economics", "Economics"),
                new SubjectModel("हिंदी", R.drawable.book1, "Hindi", "Hindi"))
        );
        return alternateSubjects;
    }

}
