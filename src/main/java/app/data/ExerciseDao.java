/*
 * Declares Rx access to exercise rows: a batch insert, plus a live query and a delete that are
 * both narrowed by class, subject, category and chapter.
 */
package app.data;

import com.lorvavik.ncertsolutionsforclass8.models.Exercise;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public interface ExerciseDao {

    Completable insertExercises(List<Exercise> exercises);

    Flowable<List<Exercise>> getExercises(String currentClass, String subjectName, String category, String chapter);

    Completable deleteExercises(String currentClass, String subjectName, String categoryName, String chapterName);


}
