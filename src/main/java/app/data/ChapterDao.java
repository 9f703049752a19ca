package app.data;

import com.lorvavik.ncertsolutionsforclass8.models.Chapter;

import java.util.List;

/**
 * Chapters are keyed by class, subject and category. getChapters names the last one category,
 * deleteChapters names it categoryName.
 */
public interface ChapterDao {

    e.a.a.b.b_2 insertChapters(List<Chapter> chapters);

    e.a.a.b.d_2<List<Chapter>> getChapters(String currentClass, String subjectName, String category);

    e.a.a.b.b_2 deleteChapters(String currentClass, String subjectName, String categoryName);


}
