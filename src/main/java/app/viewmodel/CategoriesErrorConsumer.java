/*
 * RxJava error callback for the categories request. It replaces categoryResource's value with an
 * error that carries the throwable's message and no data.
 */
package app.viewmodel;

import app.data.Resource;

import io.reactivex.rxjava3.functions.Consumer;

/** Posts a failed category request as an error into the view model's categoryResource. */
public final class CategoriesErrorConsumer implements Consumer<Throwable> {
    public final ChapterViewModel viewModel;

    public CategoriesErrorConsumer(ChapterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        // categoryResource must already be assigned, or this throws. A null getMessage gives an
        // error with no message.
        viewModel.categoryResource.setValue(Resource.error(error.getMessage(), null));
    }
}
