/*
 * Declares Rx access to chapter rows: a batch insert, plus a live query and a delete that are both
 * filtered by class, subject and category name.
 */
package app.data;

import com.lorvavik.ncertsolutionsforclass8.models.Chapter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public interface ChapterDao {

    Completable insertChapters(List<Chapter> chapters);

    Flowable<List<Chapter>> getChapters(String currentClass, String subjectName, String category);

    Completable deleteChapters(String currentClass, String subjectName, String categoryName);


}
