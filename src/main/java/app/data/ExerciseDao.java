package app.data;

import com.lorvavik.ncertsolutionsforclass8.models.Exercise;

import java.util.List;

/**
 * Exercises add the chapter to the key; getExercises and deleteExercises take their four strings
 * in the same order.
 */
public interface ExerciseDao {

    e.a.a.b.b_2 insertExercises(List<Exercise> exercises);

    e.a.a.b.d_2<List<Exercise>> getExercises(String currentClass, String subjectName, String category, String chapter);

    e.a.a.b.b_2 deleteExercises(String currentClass, String subjectName, String categoryName, String chapterName);


}
