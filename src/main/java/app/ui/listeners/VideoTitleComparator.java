package app.ui.listeners;

import com.lorvavik.ncertsolutionsforclass8.models.Video;

import java.util.Comparator;
import java.util.Objects;

public final class VideoTitleComparator implements Comparator<Video> {

    public static final VideoTitleComparator TITLE_ORDER = new VideoTitleComparator();

    @Override
    public int compare(Video video1, Video video2) {
        // Keeps digits, '.', '?' and '!'; "Lesson 3.12 Notes" becomes "3.12".
        String title1 = video1.getTitle().replaceAll("[^0-9?!.]", "");
        String title2 = video2.getTitle().replaceAll("[^0-9?!.]", "");

        // The whole string must match, so "1.2.3" or "3.1?" compares as equal to every title.
        if (!(title1.matches("^\\d+\\.\\d+") && title2.matches("^\\d+\\.\\d+"))) {
            return 0;
        }
        if (Objects.equals(title1, "") || Objects.equals(title2, "")) {
            return 0;
        }
        return Double.compare(Double.parseDouble(title1), Double.parseDouble(title2));
    }
}
