/*
 * Orders chapters by name in descending order, because rhs is compared to lhs: "B" sorts before
 * "A".
 */
package app.ui.listeners;

import com.lorvavik.ncertsolutionsforclass8.models.Chapter;

import java.util.Comparator;

public final class ChapterNameComparator implements Comparator<Chapter> {
    public static final ChapterNameComparator instance = new ChapterNameComparator();

    @Override
    public final int compare(Chapter lhs, Chapter rhs) {
        return rhs.getName().compareTo(lhs.getName());
    }
}
