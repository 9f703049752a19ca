/*
 * RxJava success callback for the exercises request: it wraps the returned DataModel list in a
 * success Resource and sets it on the view model's exercises LiveData, replacing any earlier
 * loading or error value.
 */
package app.viewmodel;

import app.data.Resource;
import com.lorvavik.ncertsolutionsforclass8.models.DataModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/** Posts the exercises the API returned as a success into the view model's exercises. */
public final class ExercisesSuccessConsumer implements Consumer<List<DataModel>> {
    public final ChapterViewModel viewModel;

    public ExercisesSuccessConsumer(ChapterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(List<DataModel> exercises) {
        // setValue must run on the main thread, so the chain has to deliver the list here on that
        // thread.
        viewModel.exercises.setValue(Resource.success(exercises));
    }
}
