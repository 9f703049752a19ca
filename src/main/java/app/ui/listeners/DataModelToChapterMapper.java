/*
 * Converts a fetched DataModel into a Chapter. It copies the model's own fields and adds the
 * subject, category and class held by the chapter screen. The activity fields are read on every
 * call, not captured when the mapper is built. The argument order must match the Chapter
 * constructor's parameter order.
 */
package app.ui.listeners;

import com.lorvavik.ncertsolutionsforclass8.activity.ChapterActivity;
import com.lorvavik.ncertsolutionsforclass8.models.Chapter;
import com.lorvavik.ncertsolutionsforclass8.models.DataModel;

import java.util.function.Function;

public final class DataModelToChapterMapper implements Function<DataModel, Chapter> {
    public final ChapterActivity activity;

    public DataModelToChapterMapper(ChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Chapter apply(DataModel dataModel) {
        return new Chapter(
                dataModel.getId(),
                dataModel.getName(),
                dataModel.getLink(),
                dataModel.getVersion(),
                dataModel.isPaid(),
                dataModel.getType(),
                dataModel.getHasExercise(),
                activity.subjectName,
                activity.categoryName,
                activity.currentClass
        );
    }
}
