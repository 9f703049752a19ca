/*
 * RxJava success callback for the categories request. It wraps the returned list, empty or not, in
 * a success Resource. Because it uses setValue, it must run on the main thread.
 */
package app.viewmodel;

import app.data.Resource;
import com.lorvavik.ncertsolutionsforclass8.models.Category;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/** Posts the categories the API returned as a success into the view model's categoryResource. */
public final class CategoriesSuccessConsumer implements Consumer<List<Category>> {
    public final ChapterViewModel viewModel;

    public CategoriesSuccessConsumer(ChapterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(List<Category> categories) {
        viewModel.categoryResource.setValue(Resource.success(categories));
    }
}
