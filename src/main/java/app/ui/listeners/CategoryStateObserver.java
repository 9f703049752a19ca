/*
 * Renders the state of a category fetch on the category screen and saves successful results.
 * Loading shows the progress bar. Error hides it and shows a message chosen by connectivity.
 * Success drops the excluded categories, inserts the rest into the local category table in the
 * background, and then hides both indicators.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import app.data.Resource;
import app.main.Prefs;
import app.viewmodel.ChapterViewModel;
import app.viewmodel.InsertCategoriesSuccessAction;
import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.activity.CategoryActivity;
import com.lorvavik.ncertsolutionsforclass8.models.Category;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class CategoryStateObserver implements Observer<Resource<List<Category>>> {
    public final CategoryActivity activity;

    public CategoryStateObserver(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource<List<Category>> listResource) {
        // A null resource is ignored and leaves the screen as it was.
        if (listResource != null) {
            switch (listResource.status) {

                case LOADING:
                    Log.d("STATUS", "onChanged: LOADING...");
                    activity.progressBar.setVisibility(View.VISIBLE);
                    break;

                case ERROR:
                    //handle the error and notify user
                    Log.d("STATUS", "onChanged: ERROR..." + listResource.message);
                    activity.progressBar.setVisibility(View.GONE);
                    // With a connection the failure is shown as missing data; without one it is
                    // shown as a connectivity problem.
                    activity.errorText.setText(Prefs.isNetworkConnected(activity) ? R.string.no_data : R.string.internet_error);
                    activity.errorText.setVisibility(View.VISIBLE);
                    break;

                case SUCCESS:
                    Log.d("STATUS", "onChanged: got posts...");
                    Log.d(CategoryActivity.TAG, "getChaptersFromApi: " + listResource.data);
                    List<Category> categories = listResource.data;
                    // A category is kept only if both filters pass: RsAggarwalFilter drops one
                    // excluded name and SolutionsCategoryFilter applies its own test.
                    Predicate<Category> allFilters = RsAggarwalFilter.instance.and(SolutionsCategoryFilter.INSTANCE);

                    if (categories != null) {
                        Log.d(CategoryActivity.TAG, "saveToDatabase: data " + categories);
                        // For example, three fetched categories, one with the excluded name,
                        // become a two-element list to insert. Only the stored table changes here;
                        // the list on screen is not rebuilt.
                        List<Category> filteredCategories = categories.stream().filter(allFilters).collect(Collectors.toList());
                        ChapterViewModel viewModel = activity.viewModel;
                        // The insert runs on the IO scheduler, and only its success is handled, by
                        // the shared InsertCategoriesSuccessAction.
                        viewModel.disposables.add(viewModel.repository.categoryDao.insertCategories(filteredCategories)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(InsertCategoriesSuccessAction.instance));
                    }

                    activity.progressBar.setVisibility(View.GONE);
                    activity.errorText.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
