/*
 * Turns a DataModel into an Exercise by copying its own fields and adding the subject, category
 * and class, read from the activity at call time. The chapter name fixed at construction is added
 * too.
 */
package app.ui.listeners;

import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;
import com.lorvavik.ncertsolutionsforclass8.models.DataModel;
import com.lorvavik.ncertsolutionsforclass8.models.Exercise;

import java.util.function.Function;

public final class ExerciseMapper implements Function {
    public final ExerciseActivity activity;
    public final String chapterName;

    public ExerciseMapper(ExerciseActivity activity, String chapterName) {
        this.activity = activity;
        this.chapterName = chapterName;
    }

    @Override
    public final Object apply(Object it) {
        // An element of any other type throws ClassCastException here.
        DataModel model = (DataModel) it;
        return new Exercise(model.getId(), model.getName(), model.getLink(), model.getVersion(), model.isPaid(),
                activity.subjectName, activity.categoryName, chapterName, activity.currentClass);
    }

}
