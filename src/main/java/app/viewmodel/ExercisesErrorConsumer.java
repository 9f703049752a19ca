/*
 * RxJava error callback that turns a failed exercises request into an error Resource, carrying the
 * throwable's message and no data, on the view model's exercises LiveData.
 */
package app.viewmodel;

import app.data.Resource;

import io.reactivex.rxjava3.functions.Consumer;

/** Posts a failed exercise request as an error into the view model's exercises. */
public final class ExercisesErrorConsumer implements Consumer<Throwable> {
    public final ChapterViewModel viewModel;

    public ExercisesErrorConsumer(ChapterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        // setValue must run on the main thread, so the chain has to deliver its error here on that
        // thread.
        viewModel.exercises.setValue(Resource.error(error.getMessage(), null));
    }
}
