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

        // The whole string must match, so "1.2.3" or "3.1?" counts as unnumbered; unnumbered
        // titles come before numbered ones and compare equal among themselves.
        boolean numbered1 = title1.matches("^\\d+\\.\\d+"), numbered2 = title2.matches("^\\d+\\.\\d+");
        if (!(numbered1 && numbered2)) {
            return Boolean.compare(numbered1, numbered2);
        }
        if (Objects.equals(title1, "") || Objects.equals(title2, "")) {
            return 0;
        }
        // Each part is a whole number, so 3.12 comes after 3.2.
        String[] parts1 = title1.split("\\."), parts2 = title2.split("\\.");
        int byChapter = Long.compare(Long.parseLong(parts1[0]), Long.parseLong(parts2[0]));
        return byChapter != 0 ? byChapter : Long.compare(Long.parseLong(parts1[1]), Long.parseLong(parts2[1]));
    }
}
