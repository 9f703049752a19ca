/*
 * Drives the category screen from the stored category list. A non-empty list is shown at once in a
 * vertical list whose background matches the subject. An empty list starts a network fetch on the
 * IO scheduler, and the view model's success and error consumers get the result on the main
 * thread. The screen then follows the view model's resource through CategoryStateObserver, whose
 * success path writes the fetched categories to the local category table.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CategoryAdapter;
import app.data.ChapterRepository;
import app.data.Resource;
import app.network.ApiClient;
import app.viewmodel.CategoriesErrorConsumer;
import app.viewmodel.CategoriesSuccessConsumer;
import app.viewmodel.ChapterViewModel;
import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.activity.CategoryActivity;
import com.lorvavik.ncertsolutionsforclass8.models.Category;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public final class CategoryListObserver implements Observer<List<Category>> {
    public final CategoryActivity activity;

    public CategoryListObserver(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(List<Category> categories) {
        Log.d(CategoryActivity.TAG, "getCategories:  categories " + categories);

        if (categories.size() != 0) {
            int bgRes;

            // The string switch matches exactly. Any other name, including a differently cased one
            // such as "science", falls to the default gradient.
            switch (activity.subjectName) {
                case "Hindi":
                    bgRes = R.drawable.grad_category_hindi;
                    break;
                case "English":
                    bgRes = R.drawable.grad_category_english;
                    break;
                case "Science":
                    bgRes = R.drawable.grad_category_science;
                    break;
                case "Mathematics":
                    bgRes = R.drawable.grad_category_math;
                    break;
                default:
                    bgRes = R.drawable.grad_category_sst;
                    break;
            }

            CategoryAdapter categoryAdapter = new CategoryAdapter(categories, activity, bgRes);
            activity.categoryRecyclerView.setAdapter(categoryAdapter);
            activity.categoryRecyclerView.setHasFixedSize(true);
            LinearLayoutManager chapterManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            activity.categoryRecyclerView.setLayoutManager(chapterManager);
            // Both indicators are hidden only once data is present, which clears an error text
            // left from an earlier failed fetch.
            activity.progressBar.setVisibility(View.GONE);
            activity.errorText.setVisibility(View.GONE);
        } else {
            // nothing stored yet: fetch the categories from the API
            ChapterViewModel viewModel = activity.viewModel;
            String currentClass = activity.currentClass;
            String subjectName = activity.subjectName;
            // The resource is created once and starts out as loading, so the state observer shows
            // the progress bar first; later empty lists reuse the existing resource.
            if (viewModel.categoryResource == null) {
                (viewModel.categoryResource = new MutableLiveData<>()).setValue(Resource.loading(null));
            }
            ChapterRepository repository = viewModel.repository;
            // A fresh API client is stored on the repository before the call. The subscription
            // goes into the view model's disposables so it can be disposed with the others.
            viewModel.disposables.add((repository.api = ApiClient.getApi()).getCategories(currentClass, subjectName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CategoriesSuccessConsumer(viewModel), new CategoriesErrorConsumer(viewModel)));
            // Each empty list registers another state observer with the activity as lifecycle
            // owner, so it receives updates only while the screen is active.
            viewModel.categoryResource.observe(activity, new CategoryStateObserver(activity));
        }
    }

}
